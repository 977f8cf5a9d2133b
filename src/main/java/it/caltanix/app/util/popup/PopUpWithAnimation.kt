/*
 * Shows a popup with a Lottie animation, a title, an optional subtitle and one or two buttons, all
 * set from the argument bundle built by with(). On creation, onViewCreated reads the boolean flags
 * to wire the buttons, then chooses an animation, title colour and button style from the ANIMATION
 * string. Pressing the main button removes the popup and then runs whichever navigations the flags
 * request. The clickContinue and clickReset callbacks are plain fields that the caller assigns
 * after construction; they run only when the estimation flag is set.
 */
package it.caltanix.app.util.popup

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.cytevex.platform.BaseFragment

import it.caltanix.app.R
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.ui.dashboard.DashboardFragment
import it.caltanix.app.ui.plant.LuxFragment

import kotlinx.android.synthetic.main.fragment_popup_lottie.*

class PopUpWithAnimation : BaseFragment() {

    // ANIMATION, TEXT, SUBTEXT and the GO_ keys name bundle entries, while ESTIMATION through LUX
    // and CHECK2 are values for ANIMATION; ESTIMATION is used both as a boolean key and as an
    // animation value.
    companion object {
        const val ANIMATION = "ANIMATION"
        const val TEXT = "TEXT"
        const val SUBTEXT = "SUBTEXT"


        const val ESTIMATION = "ESTIMATION"
        const val ADD_FAVOURITE = "ADD_FAVOURITE"
        const val REMOVE_FAVOURITE = "REMOVE_FAVOURITE"
        const val CHECK = "CHECK"
        const val ERROR = "ERROR"
        const val LUX = "LUX"

        const val CHECK2 = "CHECK2"

        const val GO_LOGIN = "GO_LOGIN"
        const val GO_DASHBOARD = "GO_DASHBOARD"
        const val GO_LUX = "GO_LUX"

        /**
         * Every entry is always written, so each later read finds a value; subtext defaults to an
         * empty string and every flag defaults to false.
         */
        fun with(
                animation: String,
                text: String,
                goLogin: Boolean = false,
                goDashboard: Boolean = false,
                goLux: Boolean = false,
                estimation: Boolean = false,
                subtext: String = ""
        ): PopUpWithAnimation {
            val bundle = Bundle().apply {
                putString(ANIMATION, animation)
                putString(TEXT, text)
                putString(SUBTEXT, subtext)
                putBoolean(GO_LOGIN, goLogin)
                putBoolean(GO_DASHBOARD, goDashboard)
                putBoolean(GO_LUX, goLux)
                putBoolean(ESTIMATION, estimation)
            }

            return PopUpWithAnimation().apply {
                arguments = bundle
            }
        }
    }

    // These are not stored in the arguments, so a fragment rebuilt from its bundle starts with
    // them unassigned, and the isInitialized checks below then skip the call instead of throwing.
    lateinit var clickContinue: () -> Unit
    lateinit var clickReset: () -> Unit

    override fun layoutRes() = R.layout.fragment_popup_lottie

    override fun initObserver() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configura i comportamenti standard
        popup_btn.setOnClickListener {
            // The popup is removed first and each flag is then checked on its own, so if several
            // are true, the login, dashboard and lux navigations all run in that order.
            removeFragment(this)

            if (requireArguments().getBoolean(GO_LOGIN)) {
                loadAndClearFragment(
                    LoginFragment()
                )
            }
            if (requireArguments().getBoolean(GO_DASHBOARD)) {
                loadAndClearFragmentNoAnim(
                    DashboardFragment()
                )
            }
            if (requireArguments().getBoolean(GO_LUX)) {
                loadFragment(
                    LuxFragment.with(true)
                )
            }
            // Continue is delivered only for estimation popups, and only after the removal and any
            // navigation above.
            if (requireArguments().getBoolean(ESTIMATION)) {
                if (::clickContinue.isInitialized) {
                    clickContinue.invoke()
                }
            }
        }
        // The second button's visibility follows the ESTIMATION flag, not the ANIMATION value.
        if (requireArguments().getBoolean(ESTIMATION)) {
            //estimation
            popup_btn2.apply {
                visibility = View.VISIBLE
            }
            popup_btn2.setOnClickListener {
                if (::clickReset.isInitialized) {
                    clickReset.invoke()
                }
            }
        } else {
            //no estimation
            popup_btn2.apply {
                visibility = View.GONE
            }
        }
        // animazione popup passata
        when (requireArguments().getString(ANIMATION)!!) {
            LUX -> {
                popup_animation.setAnimation(R.raw.lux)
                popup_title.text = requireArguments().getString(TEXT)
                // Only the LUX and ESTIMATION branches relabel the main button; the other branches
                // keep the layout's text.
                popup_btn.text = getString(R.string.go_to_luxometer)
                popup_btn.backgroundTintList =
                    ResourcesCompat.getColorStateList(resources, R.color.colorPrimary, null)
            }
            CHECK -> {
                popup_animation.setAnimation(R.raw.check_animation)
                popup_title.text = requireArguments().getString(TEXT)
                popup_btn.backgroundTintList =
                    ResourcesCompat.getColorStateList(resources, R.color.checkColor, null)
            }
            ADD_FAVOURITE -> {
                popup_animation.setAnimation(R.raw.favourite_animation)
                popup_title.text = requireArguments().getString(TEXT)
                popup_btn.backgroundTintList =
                    ResourcesCompat.getColorStateList(resources, R.color.checkColor, null)
            }

            // CHECK2 is the only branch that recolours the title and makes the subtitle visible,
            // showing SUBTEXT even when it is empty.
            CHECK2 -> {
                popup_animation.setAnimation(R.raw.check_animation)
                popup_title.text = requireArguments().getString(TEXT)
                popup_title.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                popup_subtitle.visibility = View.VISIBLE
                popup_subtitle.text = requireArguments().getString(SUBTEXT)
                popup_btn.backgroundTintList =
                    ResourcesCompat.getColorStateList(resources, R.color.checkColor, null)
            }

            ERROR -> {
                popup_animation.setAnimation(R.raw.error_animation)
                popup_title.text = requireArguments().getString(TEXT)
                popup_btn.backgroundTintList =
                    ResourcesCompat.getColorStateList(resources, R.color.errorColor, null)
            }
            REMOVE_FAVOURITE -> {
                popup_animation.setAnimation(R.raw.favourite_del_animation)
                // A speed of -1 plays the animation in reverse.
                popup_animation.speed = -1f
                popup_title.text = requireArguments().getString(TEXT)
                popup_btn.backgroundTintList =
                    ResourcesCompat.getColorStateList(resources, R.color.errorColor, null)
            }
            ESTIMATION -> {
                popup_animation.setAnimation(R.raw.lux)
                popup_title.text = requireArguments().getString(TEXT)
                popup_btn.text = getString(R.string.vertigreen_continue)
                popup_btn.backgroundTintList = ResourcesCompat.getColorStateList(
                    resources,
                    R.color.colorPrimary,
                    null
                )
                // This text and tint are set even when the second button is hidden; for example,
                // with(ESTIMATION, text) with estimation = false styles popup_btn2 but leaves it
                // GONE.
                popup_btn2.text = getString(R.string.vertigreen_restart)
                popup_btn2.backgroundTintList =
                    ResourcesCompat.getColorStateList(resources, R.color.errorColor, null)
            }
        }
    }

    // Only delegates to the superclass; it releases nothing of its own.
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
