/*
 * Declares a module whose subcomponent performs member injection for PlantDetailFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.plant.PlantDetailFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributePlantDetailFragmentInjector.PlantDetailFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributePlantDetailFragmentInjector {
  @Subcomponent
  public interface PlantDetailFragmentSubcomponent extends AndroidInjector<PlantDetailFragment> {
    /**
     * This factory receives the PlantDetailFragment being injected and returns the subcomponent
     * bound to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlantDetailFragment> {}
  }
}
