/*
 * Declares a module whose subcomponent injects a LampSpecBottom.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.lighting.LampSpecBottom;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeLampSpecBottomInjector.LampSpecBottomSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeLampSpecBottomInjector {
  @Subcomponent
  public interface LampSpecBottomSubcomponent extends AndroidInjector<LampSpecBottom> {
    /**
     * This factory receives the LampSpecBottom instance and creates the injector bound to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LampSpecBottom> {}
  }
}
