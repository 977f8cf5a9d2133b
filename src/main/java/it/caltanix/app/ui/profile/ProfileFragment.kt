/*
 * Shows the signed-in user's profile, read from the hosting MainActivity, and wires buttons to the
 * edit, history and logout screens plus a switch for the tutorial. initObserver creates the
 * AuthViewModel and subscribes to its logout result, busy flag and failures. The logout click in
 * onViewCreated then calls that same view model, so it relies on initObserver having assigned it.
 * A successful logout wipes the stored credentials and the pending estimation, then sends the user
 * to LoginFragment.
 */
package it.caltanix.app.ui.profile

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.platform.BaseFragment
import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.R
import it.caltanix.app.service.response.profile.ProfileModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.auth.AuthViewModel
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.ui.history.HistoryFragment
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.ServiceUtils
import javax.inject.Inject

class ProfileFragment : BaseFragment() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage

    /**
     * Assigned only in initObserver, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authViewModel: AuthViewModel

    override fun initObserver() {
        authViewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        authViewModel.run {
            observe(this@ProfileFragment, successLogout) {
                // Comparing with true makes a null value act like false, which leaves the screen
                // as it is.
                if (it == true) {
                    // The saved email and password are removed before the activity state is
                    // cleared and navigation moves to login.
                    ServiceUtils.removeEmail(sharedPreferences)
                    ServiceUtils.removePassword(sharedPreferences)
                    (requireActivity() as MainActivity).currentPendingEstimation = null
                    (requireActivity() as MainActivity).hideProgress()
                    // Goes through loadAndClearFragment rather than loadFragment, the call the
                    // other buttons use.
                    loadAndClearFragment(LoginFragment())
                }
            }
            // The busy flag drives the progress indicator both ways, so any view model call
            // toggles it.
            observe(this@ProfileFragment, isBusy) { if (it == true) showProgress() else hideProgress() }
            // Failures from the view model go to this fragment's handleFailure.
            this@ProfileFragment.failure(failure, this@ProfileFragment::handleFailure)
        }
    }

    /**
     * Pause passes false and resume passes true, so the status bar style set by this screen lasts
     * only while it is in front.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).isStatusLight(false)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).isStatusLight(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.back_icon).setOnClickListener { activity?.onBackPressed() }

        // Android applies statusBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first. Neither change is undone when the screen is left.
        with(requireActivity().window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
        }
        // Read once per view creation, so edits show up only after the view is rebuilt; the cast
        // throws ClassCastException if the host is not MainActivity.
        val currentProfile: ProfileModel = (requireActivity() as MainActivity).currentProfile
        requireView().findViewById<AppCompatImageView>(R.id.edit_profile).setOnClickListener {
            loadFragment(EditProfileFragment())
        }

        requireView().findViewById<MaterialButton>(R.id.request_btn).setOnClickListener {
            loadFragment(
                HistoryFragment()
            )
        }

        // For example, "Anna" and "Bianchi" are shown as "Anna Bianchi".
        requireView().findViewById<AppCompatTextView>(R.id.user_name).text =
            String.format("%s %s", currentProfile.firstName, currentProfile.lastName)
        requireView().findViewById<AppCompatTextView>(R.id.user_job).text = currentProfile.job
        requireView().findViewById<AppCompatTextView>(R.id.email_value).text = currentProfile.email

        // The stored flag is the inverse of the switch: checked writes JUST_SHOWED_TUTORIAL =
        // false. The switch starts from the stored flag, and the listener fires only on a change.
        requireView().findViewById<SwitchMaterial>(R.id.tutorial_switch).isChecked =
            !sharedPreferencesStorage.get("JUST_SHOWED_TUTORIAL", false)
        requireView().findViewById<SwitchMaterial>(R.id.tutorial_switch).setOnCheckedChangeListener { _, show ->
            sharedPreferencesStorage["JUST_SHOWED_TUTORIAL"] = !show
        }

        // Glide loads the image off the main thread and fills the view when it arrives.
        GlideApp.with(requireContext()).load(currentProfile.imageSrc)
            .into(requireView().findViewById<AppCompatImageView>(R.id.user_photo))

        // The progress shown here is hidden once the logout answers or fails.
        requireView().findViewById<AppCompatTextView>(R.id.logout_btn).setOnClickListener {
            (requireActivity() as MainActivity).showProgress()
            // The result comes back through the successLogout, isBusy and failure observers set up
            // in initObserver.
            authViewModel.logout()
        }

    }

    override fun layoutRes(): Int = R.layout.fragment_profile
}
