/*
 * A Dagger module that lists a single subcomponent, used to inject members into
 * PotFamilyListFragment through dagger.android.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.pot.PotFamilyListFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributePotFamilyListFragmentInjector.PotFamilyListFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributePotFamilyListFragmentInjector {

    @Subcomponent
    public interface PotFamilyListFragmentSubcomponent extends AndroidInjector<PotFamilyListFragment> {
        /**
         * Builds the subcomponent from the fragment instance being injected, so each fragment gets
         * its own injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PotFamilyListFragment> { }
    }
}
