/*
 * Registers a subcomponent that injects the fields of HistoryFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.history.HistoryFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeHistoryFragmentInjector.HistoryFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeHistoryFragmentInjector {
  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    /**
     * This factory creates that subcomponent for one HistoryFragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }
}
