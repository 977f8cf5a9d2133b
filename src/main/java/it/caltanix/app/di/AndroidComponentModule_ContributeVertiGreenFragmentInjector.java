/*
 * A Dagger module that declares one subcomponent, which injects dependencies into
 * VertiGreenFragment instances through the AndroidInjector contract.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.vertigreen.VertiGreenFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeVertiGreenFragmentInjector.VertiGreenFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeVertiGreenFragmentInjector {

    @Subcomponent
    public interface VertiGreenFragmentSubcomponent extends AndroidInjector<VertiGreenFragment> {
        /**
         * Dagger implements this factory to create the VertiGreenFragment injector for each
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VertiGreenFragment> { }
    }
}
