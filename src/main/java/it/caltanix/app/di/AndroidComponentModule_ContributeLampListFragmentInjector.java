/*
 * Registers a subcomponent for member injection into LampListFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.lighting.LampListFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeLampListFragmentInjector.LampListFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeLampListFragmentInjector {
  @Subcomponent
  public interface LampListFragmentSubcomponent extends AndroidInjector<LampListFragment> {
    /**
     * This factory takes the LampListFragment instance and returns its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LampListFragment> {}
  }
}
