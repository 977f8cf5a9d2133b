/*
 * Registers a subcomponent that performs member injection on a CompanyFragment instance.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.company.CompanyFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeCompanyFragmentInjector.CompanyFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeCompanyFragmentInjector {
  @Subcomponent
  public interface CompanyFragmentSubcomponent extends AndroidInjector<CompanyFragment> {
    /**
     * This factory is given the CompanyFragment to inject and returns its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompanyFragment> {}
  }
}
