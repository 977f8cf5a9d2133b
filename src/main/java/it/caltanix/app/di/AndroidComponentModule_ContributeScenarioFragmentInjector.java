/*
 * A Dagger module that declares one subcomponent, which injects members into ScenarioFragment when
 * its injector is invoked.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.scenario.ScenarioFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeScenarioFragmentInjector.ScenarioFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeScenarioFragmentInjector {

    @Subcomponent
    public interface ScenarioFragmentSubcomponent extends AndroidInjector<ScenarioFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScenarioFragment> { }
    }
}
