/*
 * Shows the tutorial steps in a ViewPager2 with one next button and one skip view. The adapter
 * builds each page from the steps list, and a page-change callback relabels the button. Both
 * buttons end in finishTutorial, which stores the preference flag and then replaces the screen
 * with the login.
 */
package it.caltanix.app.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cytevex.platform.BaseFragment
import com.cytevex.shared.persistance.SharedPreferencesStorage
import com.google.android.material.button.MaterialButton
import it.caltanix.app.R
import it.caltanix.app.ui.auth.LoginFragment
import javax.inject.Inject

/**
 * Pages through the three tutorial steps. At the end, or on skip, it is marked as shown and the
 * login opens.
 */
class TutorialFragment : BaseFragment() {

    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage

    /**
     * These are constructor references, not instances. FragmentStateAdapter asks createFragment
     * for a fragment whenever it needs a page, and the list size is the page count.
     */
    private val steps = listOf(::TutorialStepOneFragment, ::TutorialStepTwoFragment, ::TutorialStepThreeFragment)

    override fun layoutRes() = R.layout.fragment_tutorial

    override fun initObserver() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.tutorial_pager)
        val next = view.findViewById<MaterialButton>(R.id.tutorial_next)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = steps.size
            override fun createFragment(position: Int): Fragment = steps[position]()
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the last index reads as start, which is index 2 with three steps. Every
                // other page shows the next label.
                next.setText(if (position == steps.lastIndex) R.string.tutorial_start else R.string.tutorial_next)
            }
        })
        next.setOnClickListener {
            // On index 0 or 1 a tap moves one page on. On the last index the same tap finishes the
            // tutorial instead, so the button never runs past the end.
            if (pager.currentItem < steps.lastIndex) pager.currentItem++ else finishTutorial()
        }
        view.findViewById<View>(R.id.tutorial_skip).setOnClickListener { finishTutorial() }
    }

    // MainActivity reads the same key and opens the login from now on
    private fun finishTutorial() {
        // The flag is written before the screen changes, so skip and start leave the same stored
        // state.
        sharedPreferencesStorage["JUST_SHOWED_TUTORIAL"] = true
        loadAndClearFragment(LoginFragment())
    }
}
