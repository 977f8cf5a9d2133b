/*
 * Registers a subcomponent that performs member injection on LoginFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.auth.LoginFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeLoginFragmentInjector {
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * This factory builds the subcomponent from the LoginFragment to be injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
