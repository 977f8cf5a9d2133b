package it.caltanix.app.util

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.cytevex.platform.BaseFragment
import it.caltanix.app.R

/**
 * A screen with the top bar: its back icon, where the layout has one, goes back.
 */
abstract class MiddleBaseFragment : BaseFragment() {

    /** The manager the screen's own sheets are shown with. */
    fun fragmentManager(): FragmentManager = childFragmentManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.back_icon)?.setOnClickListener { activity?.onBackPressed() }
    }
}
