/*
 * Declares a module containing a subcomponent that injects FilterPlantFragment members.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.plant.FilterPlantFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeFilterPlantFragmentInjector.FilterPlantFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeFilterPlantFragmentInjector {
  @Subcomponent
  public interface FilterPlantFragmentSubcomponent extends AndroidInjector<FilterPlantFragment> {
    /**
     * This factory receives the FilterPlantFragment and returns the injector built for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FilterPlantFragment> {}
  }
}
