/*
 * A Dagger module whose only job is to register a subcomponent that injects members into
 * PopUpWithAnimation instances.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.util.popup.PopUpWithAnimation;

@dagger.Module(subcomponents = AndroidComponentModule_ContributePopUpWithAnimationInjector.PopUpWithAnimationSubcomponent.class)
public abstract class AndroidComponentModule_ContributePopUpWithAnimationInjector {

    @Subcomponent
    public interface PopUpWithAnimationSubcomponent extends AndroidInjector<PopUpWithAnimation> {
        /**
         * Dagger builds one subcomponent from this factory for each PopUpWithAnimation instance it
         * injects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopUpWithAnimation> { }
    }
}
