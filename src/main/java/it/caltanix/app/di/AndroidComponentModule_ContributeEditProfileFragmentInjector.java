/*
 * Registers a subcomponent whose job is member injection into EditProfileFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.profile.EditProfileFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeEditProfileFragmentInjector.EditProfileFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeEditProfileFragmentInjector {
  @Subcomponent
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    /**
     * This factory receives the EditProfileFragment and builds the injector that will fill it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}
  }
}
