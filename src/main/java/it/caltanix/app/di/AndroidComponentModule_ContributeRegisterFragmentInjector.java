/*
 * Registers a Dagger subcomponent that gives RegisterFragment its injected dependencies through
 * the AndroidInjector interface.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.auth.RegisterFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeRegisterFragmentInjector.RegisterFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeRegisterFragmentInjector {

    @Subcomponent
    public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
        /**
         * Dagger implements this factory to create the RegisterFragment injector for a given
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterFragment> { }
    }
}
