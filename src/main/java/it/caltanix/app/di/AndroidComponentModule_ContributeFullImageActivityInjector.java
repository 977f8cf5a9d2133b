/*
 * Registers a subcomponent that injects members into a FullImageActivity, the only activity target
 * among these modules besides MainActivity.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.scenario.FullImageActivity;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeFullImageActivityInjector.FullImageActivitySubcomponent.class
)
public abstract class AndroidComponentModule_ContributeFullImageActivityInjector {
  @Subcomponent
  public interface FullImageActivitySubcomponent extends AndroidInjector<FullImageActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullImageActivity> {}
  }
}
