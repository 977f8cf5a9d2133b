/*
 * Declares to Dagger a subcomponent that injects the @Inject members of TutorialStepThreeFragment
 * instances.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.tutorial.TutorialStepThreeFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeTutorialStepThreeFragmentInjector.TutorialStepThreeFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeTutorialStepThreeFragmentInjector {

    /**
     * It inherits inject from AndroidInjector, which fills the dependencies of the
     * TutorialStepThreeFragment passed in.
     */
    @Subcomponent
    public interface TutorialStepThreeFragmentSubcomponent extends AndroidInjector<TutorialStepThreeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialStepThreeFragment> { }
    }
}
