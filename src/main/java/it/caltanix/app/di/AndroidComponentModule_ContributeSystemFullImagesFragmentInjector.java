/*
 * A Dagger module with one subcomponent that injects members into FullImagesFragment instances
 * through the AndroidInjector contract.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.scenario.FullImagesFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeSystemFullImagesFragmentInjector.FullImagesFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeSystemFullImagesFragmentInjector {

    @Subcomponent
    public interface FullImagesFragmentSubcomponent extends AndroidInjector<FullImagesFragment> {
        /**
         * Creates the FullImagesFragment injector from the fragment being injected, and Dagger
         * supplies the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullImagesFragment> { }
    }
}
