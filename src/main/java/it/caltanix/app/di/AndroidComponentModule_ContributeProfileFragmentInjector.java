/*
 * A Dagger module whose subcomponent fills the @Inject members of ProfileFragment through
 * AndroidInjector.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.profile.ProfileFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeProfileFragmentInjector {

    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        /**
         * This factory takes a ProfileFragment and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> { }
    }
}
