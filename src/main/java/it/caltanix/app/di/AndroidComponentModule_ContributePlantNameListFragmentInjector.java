/*
 * Declares a module with one subcomponent for member injection into PlantNameListFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.plant.PlantNameListFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributePlantNameListFragmentInjector.PlantNameListFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributePlantNameListFragmentInjector {
  @Subcomponent
  public interface PlantNameListFragmentSubcomponent extends AndroidInjector<PlantNameListFragment> {
    /**
     * This factory takes the PlantNameListFragment instance and returns the injector built for
     * that fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlantNameListFragment> {}
  }
}
