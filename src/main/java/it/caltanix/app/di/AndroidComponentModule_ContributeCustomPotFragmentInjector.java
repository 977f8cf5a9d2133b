/*
 * Declares a module that attaches a subcomponent for injecting CustomPotFragment members.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.pot.CustomPotFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeCustomPotFragmentInjector.CustomPotFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeCustomPotFragmentInjector {
  @Subcomponent
  public interface CustomPotFragmentSubcomponent extends AndroidInjector<CustomPotFragment> {
    /**
     * This factory creates that subcomponent from the CustomPotFragment instance being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomPotFragment> {}
  }
}
