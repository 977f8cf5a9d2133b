/*
 * Registers a subcomponent for member injection into FilterPotFragment instances.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.pot.FilterPotFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeFilterPotFragmentInjector.FilterPotFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeFilterPotFragmentInjector {
  @Subcomponent
  public interface FilterPotFragmentSubcomponent extends AndroidInjector<FilterPotFragment> {
    /**
     * This factory builds the subcomponent from the FilterPotFragment it is asked to inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FilterPotFragment> {}
  }
}
