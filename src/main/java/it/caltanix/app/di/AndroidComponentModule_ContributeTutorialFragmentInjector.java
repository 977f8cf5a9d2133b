/*
 * A Dagger module whose single subcomponent injects TutorialFragment, in the same dagger.android
 * pattern as the tutorial step modules.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.tutorial.TutorialFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeTutorialFragmentInjector.TutorialFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeTutorialFragmentInjector {

    @Subcomponent
    public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {
        /**
         * This factory takes the TutorialFragment instance and returns the injector subcomponent
         * made for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialFragment> { }
    }
}
