/*
 * Registers a subcomponent that performs member injection for FavouriteFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.favourite.FavouriteFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeFavouriteFragmentInjector.FavouriteFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeFavouriteFragmentInjector {
  @Subcomponent
  public interface FavouriteFragmentSubcomponent extends AndroidInjector<FavouriteFragment> {
    /**
     * This factory creates that subcomponent for one given FavouriteFragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FavouriteFragment> {}
  }
}
