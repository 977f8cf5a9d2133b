/*
 * A Dagger module that registers a subcomponent to inject members into PotNameListFragment
 * instances.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.pot.PotNameListFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributePotListFragmentInjector.PotNameListFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributePotListFragmentInjector {

    @Subcomponent
    public interface PotNameListFragmentSubcomponent extends AndroidInjector<PotNameListFragment> {
        /**
         * Creates the PotNameListFragment injector from the fragment instance it is given.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PotNameListFragment> { }
    }
}
