/*
 * Registers a subcomponent that performs member injection for CustomPotColorFragment instances.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.pot.CustomPotColorFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeCustomPotColorFragmentInjector.CustomPotColorFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeCustomPotColorFragmentInjector {
  @Subcomponent
  public interface CustomPotColorFragmentSubcomponent extends AndroidInjector<CustomPotColorFragment> {
    /**
     * This factory takes the specific CustomPotColorFragment and returns the subcomponent that
     * fills its fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomPotColorFragment> {}
  }
}
