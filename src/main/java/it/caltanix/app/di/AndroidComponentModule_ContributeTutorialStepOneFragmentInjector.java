/*
 * A Dagger module that registers a subcomponent to inject members into TutorialStepOneFragment
 * through the dagger.android AndroidInjector interface.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.tutorial.TutorialStepOneFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeTutorialStepOneFragmentInjector.TutorialStepOneFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeTutorialStepOneFragmentInjector {

    @Subcomponent
    public interface TutorialStepOneFragmentSubcomponent extends AndroidInjector<TutorialStepOneFragment> {
        /**
         * Dagger implements this factory, and calling create with a TutorialStepOneFragment
         * returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialStepOneFragment> { }
    }
}
