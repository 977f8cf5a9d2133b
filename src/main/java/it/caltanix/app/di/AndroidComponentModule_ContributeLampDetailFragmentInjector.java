/*
 * Declares a module whose subcomponent injects LampDetailFragment members.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.lighting.LampDetailFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeLampDetailFragmentInjector.LampDetailFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeLampDetailFragmentInjector {
  @Subcomponent
  public interface LampDetailFragmentSubcomponent extends AndroidInjector<LampDetailFragment> {
    /**
     * This factory is given the LampDetailFragment and builds the injector that fills its fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LampDetailFragment> {}
  }
}
