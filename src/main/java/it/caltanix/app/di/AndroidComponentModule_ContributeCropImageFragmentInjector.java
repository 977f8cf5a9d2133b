/*
 * Declares a module whose only subcomponent injects the fields of a CropImageFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.profile.CropImageFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeCropImageFragmentInjector.CropImageFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeCropImageFragmentInjector {
  @Subcomponent
  public interface CropImageFragmentSubcomponent extends AndroidInjector<CropImageFragment> {
    /**
     * This factory receives the CropImageFragment instance and creates the injector bound to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CropImageFragment> {}
  }
}
