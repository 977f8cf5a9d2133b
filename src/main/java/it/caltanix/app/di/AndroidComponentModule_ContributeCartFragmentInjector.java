/*
 * Declares a module whose subcomponent injects the members of a CartFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.cart.CartFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeCartFragmentInjector.CartFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeCartFragmentInjector {
  @Subcomponent
  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    /**
     * This factory takes a CartFragment and builds the injector for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CartFragment> {}
  }
}
