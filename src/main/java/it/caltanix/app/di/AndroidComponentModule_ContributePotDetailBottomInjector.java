/*
 * A Dagger module that registers a subcomponent to inject dependencies into PotDetailBottom
 * instances through the AndroidInjector contract.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.plant.PotDetailBottom;

@dagger.Module(subcomponents = AndroidComponentModule_ContributePotDetailBottomInjector.PotDetailBottomSubcomponent.class)
public abstract class AndroidComponentModule_ContributePotDetailBottomInjector {

    @Subcomponent
    public interface PotDetailBottomSubcomponent extends AndroidInjector<PotDetailBottom> {
        /**
         * Its create call takes the PotDetailBottom instance and returns the injector subcomponent
         * for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PotDetailBottom> { }
    }
}
