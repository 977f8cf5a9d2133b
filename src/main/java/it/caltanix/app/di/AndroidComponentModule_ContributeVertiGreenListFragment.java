/*
 * Registers with Dagger a subcomponent that injects members into VertiGreenListFragment instances.
 */
package it.caltanix.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.caltanix.app.ui.vertigreen.VertiGreenListFragment;

@dagger.Module(subcomponents = AndroidComponentModule_ContributeVertiGreenListFragment.VertiGreenListFragmentSubcomponent.class)
public abstract class AndroidComponentModule_ContributeVertiGreenListFragment {

    @Subcomponent
    public interface VertiGreenListFragmentSubcomponent extends AndroidInjector<VertiGreenListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VertiGreenListFragment> { }
    }
}
