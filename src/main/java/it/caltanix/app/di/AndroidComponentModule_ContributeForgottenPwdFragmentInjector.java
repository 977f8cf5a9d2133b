/*
 * Declares a module whose subcomponent injects the fields of a ForgottenPwdFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.auth.ForgottenPwdFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeForgottenPwdFragmentInjector.ForgottenPwdFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeForgottenPwdFragmentInjector {
  @Subcomponent
  public interface ForgottenPwdFragmentSubcomponent extends AndroidInjector<ForgottenPwdFragment> {
    /**
     * This factory takes the ForgottenPwdFragment instance and creates its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ForgottenPwdFragment> {}
  }
}
