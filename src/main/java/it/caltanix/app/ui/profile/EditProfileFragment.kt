/*
 * Lets the user edit the first name, last name and job of the profile held by MainActivity,
 * optionally set a new password, and pick a new photo. Fields are filled from
 * activity.currentProfile in onViewCreated, and the save button sends an UpdateUser or
 * UpdateUserWithPwd to ProfileViewModel. When ProfileViewModel emits a profile, DashboardViewModel
 * is asked to reload it, and that reloaded profile replaces activity.currentProfile and triggers a
 * success popup. Photo picking goes through a storage permission check, the system picker and
 * onActivityResult, which stores the image and opens CropImageFragment.
 */
package it.caltanix.app.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.auth.UpdateUser
import it.caltanix.app.service.response.auth.UpdateUserWithPwd
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.dashboard.DashboardViewModel
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.popup.PopUpWithAnimation

class EditProfileFragment : MiddleBaseFragment() {
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var dashViewModel: DashboardViewModel
    /**
     * Assigned in onViewCreated, which runs before onResume and onPause, so the status bar calls
     * there can rely on it; the observer lambdas also read it when they fire.
     */
    private lateinit var activity: MainActivity

    override fun layoutRes() = R.layout.fragment_profile_edit


    /**
     * Compares the two fields' text exactly, so two empty fields count as a match and let an empty
     * password through to UpdateUserWithPwd.
     */
    private fun checkPwd(): Boolean =
        requireView()
            .findViewById<AppCompatEditText>(R.id.edit_profile_password)
            .text
            .toString() ==
                requireView()
                    .findViewById<AppCompatEditText>(R.id.edit_profile_password_confirm)
                    .text
                    .toString()

    override fun initObserver() {
        dashViewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java].apply {
            // Last step of the save chain: the reloaded profile becomes the activity's shared
            // currentProfile before the success popup is shown.
            observe(profile) {
                it?.let {
                    activity.currentProfile = it
                    loadTransparentFragment(PopUpWithAnimation.with("CHECK", getString(R.string.edit_success)))
                }
            }
            // A null or false value hides the progress indicator; only true shows it.
            observe(isBusy) { if (it == true) showProgress() else hideProgress() }
            failure(failure, ::handleFailure)
        }
        profileViewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java].apply {
            observe(profile) {
                it?.let {
                    // A successful update does not set currentProfile directly; it asks
                    // DashboardViewModel to fetch the profile again, and the observer above then
                    // stores it.
                    dashViewModel.getProfile()
                }
            }
            observe(isBusy) { if (it == true) showProgress() else hideProgress() }
            failure(failure, ::handleFailure)
        }
        dashViewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the picker request with a returned intent is handled; a
        // cancelled pick leaves everything unchanged.
        if (requestCode == LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            (requireActivity() as MainActivity).also { mActivity ->
                mActivity.saveImageInAppMemory(
                    requireContext(),
                    mActivity.currentProfile.id.toString(),
                    data.data
                )
            }
            // The picked content URI is passed as a string to the crop screen.
            loadFragment(CropImageFragment.with(data.data.toString()))
        }

    }

    override fun onPause() {
        super.onPause()
        // Undoes the light status bar set in onResume, so other screens get the dark style back.
        activity.isStatusLight(false)
    }

    override fun onResume() {
        super.onResume()
        activity.isStatusLight(true)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity() as MainActivity

        requireActivity().window.apply {
            // The statusBarColor assignment below only takes effect while the window draws the
            // system bar background.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
        }

        // Captured once, so the save button below keeps sending the id and email from this profile
        // even after an update replaces activity.currentProfile.
        val currentProfile = activity.currentProfile

        GlideApp.with(requireContext())
            .load(currentProfile.imageSrc)
            .into(requireView().findViewById<AppCompatImageView>(R.id.user_photo))

        // The password and confirmation fields are shown only while the switch is on; their state
        // on first display comes from the layout.
        requireView().findViewById<SwitchMaterial>(R.id.pwd_switch).setOnCheckedChangeListener { _, status ->
            requireView().findViewById<LinearLayout>(R.id.pwd_info).visibility =
                if (status) View.VISIBLE else View.GONE

        }

        requireView().findViewById<AppCompatEditText>(R.id.edit_profile_name).setText(
            currentProfile.firstName,
        )

        requireView().findViewById<AppCompatEditText>(R.id.edit_profile_surname).setText(
            currentProfile.lastName
        )

        requireView().findViewById<AppCompatEditText>(R.id.edit_profile_job).setText(
            currentProfile.job,
        )

        requireView().findViewById<AppCompatTextView>(R.id.change_photo)
            .setOnClickListener {
                // With permission already granted the picker opens at once; otherwise the activity
                // asks for it under STORAGE_PERMISSION and this click does not open the picker.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    selectPhoto()
                } else {
                    activity.requirePermission(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        MainActivity.STORAGE_PERMISSION
                    )
                }
            }
        requireView().findViewById<MaterialButton>(R.id.edit_btn).setOnClickListener {
            // Switch off: the password fields are ignored even if filled, and only the name,
            // surname and job are sent, with the email in two positions.
            if (!requireView().findViewById<SwitchMaterial>(R.id.pwd_switch).isChecked) {
                profileViewModel.updateProfile(
                    UpdateUser(
                        currentProfile.id.toString(),
                        currentProfile.email,
                        requireView().findViewById<AppCompatEditText>(R.id.edit_profile_name).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.edit_profile_surname).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.edit_profile_job).text.toString(),
                        currentProfile.email
                    )
                )
            } else {

                // Switch on: the request carries the password only when both fields match;
                // otherwise an error popup is shown and nothing is sent.
                if (checkPwd()) {
                    profileViewModel.updateProfile(
                        UpdateUserWithPwd(
                            currentProfile.id.toString(),
                            currentProfile.email,
                            requireView().findViewById<AppCompatEditText>(R.id.edit_profile_name).text.toString(),
                            requireView().findViewById<AppCompatEditText>(R.id.edit_profile_surname).text.toString(),
                            requireView().findViewById<AppCompatEditText>(R.id.edit_profile_job).text.toString(),
                            currentProfile.email,
                            requireView().findViewById<AppCompatEditText>(R.id.edit_profile_password).text.toString()
                        )
                    )
                } else loadTransparentFragment(
                    PopUpWithAnimation.with(
                        "ERROR",
                        getString(R.string.pwd_not_matched)
                    )
                )
            }
        }
    }

    fun selectPhoto() {
        // The result comes back to onActivityResult under the LOAD_IMAGE request code.
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), LOAD_IMAGE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code that onActivityResult checks to recognise the image picker's result.
         */
        const val LOAD_IMAGE = 1
    }
}
