/*
 * A Dagger module whose one subcomponent injects members into TutorialStepTwoFragment instances
 * through AndroidInjector.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.tutorial.TutorialStepTwoFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeTutorialStepTwoFragmentInjector.TutorialStepTwoFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeTutorialStepTwoFragmentInjector {

    @Subcomponent
    public interface TutorialStepTwoFragmentSubcomponent extends AndroidInjector<TutorialStepTwoFragment> {
        /**
         * Dagger builds the injector for a specific TutorialStepTwoFragment instance through this
         * factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialStepTwoFragment> { }
    }
}
