/*
 * Declares a module whose subcomponent injects the fields of an ExploreDetailFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.explore.ExploreDetailFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeExploreDetailFragmentInjector.ExploreDetailFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeExploreDetailFragmentInjector {
  @Subcomponent
  public interface ExploreDetailFragmentSubcomponent extends AndroidInjector<ExploreDetailFragment> {
    /**
     * This factory takes the ExploreDetailFragment being set up and returns the subcomponent for
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExploreDetailFragment> {}
  }
}
