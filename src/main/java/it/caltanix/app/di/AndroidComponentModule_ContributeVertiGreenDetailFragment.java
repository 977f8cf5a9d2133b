/*
 * A Dagger module that registers a subcomponent to inject members into VertiGreenDetailFragment
 * instances through dagger.android.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.vertigreen.VertiGreenDetailFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeVertiGreenDetailFragment.VertiGreenDetailFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeVertiGreenDetailFragment {

    @Subcomponent
    public interface VertiGreenDetailFragmentSubcomponent extends AndroidInjector<VertiGreenDetailFragment> {
        /**
         * Given the VertiGreenDetailFragment being injected, this factory returns the subcomponent
         * that fills its dependencies.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VertiGreenDetailFragment> { }
    }
}
