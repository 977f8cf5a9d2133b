/*
 * Declares a module whose subcomponent performs member injection on FullImagesSliderFragment.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.scenario.FullImagesSliderFragment;

@dagger.Module(
    subcomponents = AndroidComponentModule_ContributeFullImagesSliderFragmentInjector.FullImagesSliderFragmentSubcomponent.class
)
public abstract class AndroidComponentModule_ContributeFullImagesSliderFragmentInjector {
  @Subcomponent
  public interface FullImagesSliderFragmentSubcomponent extends AndroidInjector<FullImagesSliderFragment> {
    /**
     * This factory receives the FullImagesSliderFragment to inject and returns the subcomponent
     * bound to that instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullImagesSliderFragment> {}
  }
}
