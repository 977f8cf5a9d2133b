/*
 * Registers a subcomponent that injects the members of PlantFamilyListFragment instances.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.plant.PlantFamilyListFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributePlantFamilyListFragmentInjector.PlantFamilyListFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributePlantFamilyListFragmentInjector {
  @Subcomponent
  public interface PlantFamilyListFragmentSubcomponent extends AndroidInjector<PlantFamilyListFragment> {
    /**
     * This factory creates that subcomponent from the specific PlantFamilyListFragment it is asked
     * to inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlantFamilyListFragment> {}
  }
}
