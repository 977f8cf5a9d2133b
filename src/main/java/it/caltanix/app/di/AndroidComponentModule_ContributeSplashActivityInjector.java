/*
 * A Dagger module that registers a subcomponent to inject SplashActivity, so the activity receives
 * its dependencies through dagger.android.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.splash.SplashActivity;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class AndroidComponentModule_ContributeSplashActivityInjector {

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        /**
         * Dagger calls this factory with the activity instance to get that activity's injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> { }
    }
}
