/*
 * Declares a module whose subcomponent injects the fields of LuxFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.plant.LuxFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeLuxFragmentInjector.LuxFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeLuxFragmentInjector {
  @Subcomponent
  public interface LuxFragmentSubcomponent extends AndroidInjector<LuxFragment> {
    /**
     * This factory takes the LuxFragment instance and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LuxFragment> {}
  }
}
