/*
 * Registers a Dagger subcomponent that injects members into ExploreFragment instances.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.explore.ExploreFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeTipsFragmentInjector.ExploreFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeTipsFragmentInjector {

    @Subcomponent
    public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
        /**
         * Dagger generates this factory, and given an ExploreFragment it returns the subcomponent
         * that injects exactly that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExploreFragment> { }
    }
}
