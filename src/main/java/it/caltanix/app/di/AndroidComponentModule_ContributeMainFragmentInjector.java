/*
 * Despite the module's name, its subcomponent injects a DashboardFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.dashboard.DashboardFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeMainFragmentInjector.DashboardFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeMainFragmentInjector {
  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    /**
     * This factory takes the DashboardFragment instance and builds the injector that fills its
     * fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
