/*
 * Supplies the layout for the first tutorial step; it observes nothing and adds no teardown of its
 * own.
 */
package it.caltanix.app.ui.tutorial

import com.cytevex.platform.BaseFragment
import it.caltanix.app.R

class TutorialStepOneFragment: BaseFragment() {
    override fun initObserver() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_tutorial_step_one
    }
}
