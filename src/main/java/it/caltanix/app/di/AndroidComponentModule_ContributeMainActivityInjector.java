/*
 * Registers a subcomponent that injects members into MainActivity.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.MainActivity;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeMainActivityInjector.MainActivitySubcomponent.class
)
public abstract class AndroidComponentModule_ContributeMainActivityInjector {
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * This factory receives the MainActivity and creates the subcomponent for that activity.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
