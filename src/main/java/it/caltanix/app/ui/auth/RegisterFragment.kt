/*
 * Collects the registration form, checks that each text field is non-empty and the terms box is
 * ticked, then sends a RegistrationUser to AuthViewModel.register; otherwise it shows an error
 * popup. initObserver builds the view model from viewModelFactory and subscribes to the
 * registration result (success popup), the busy flag (progress indicator) and failures
 * (handleFailure). The click handler reads authViewModel, so initObserver must have assigned it
 * before the button can be pressed.
 */
package it.caltanix.app.ui.auth

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.platform.BaseFragment
import it.caltanix.app.R
import it.caltanix.app.service.response.auth.RegistrationUser
import it.caltanix.app.util.popup.PopUpWithAnimation

class RegisterFragment : BaseFragment() {

    override fun layoutRes(): Int {
        return R.layout.fragment_register
    }

    override fun initObserver() {

        // The provider is scoped to this fragment, so the same AuthViewModel instance is returned
        // for as long as the fragment's ViewModelStore lives, including across configuration
        // changes.
        authViewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        authViewModel.apply {

            // The emitted value is ignored: any emission of registrationStatus shows the success
            // popup.
            observe(registrationStatus) {
                loadTransparentFragment(
                    PopUpWithAnimation.with(
                        "CHECK", getString(R.string.register_succes), true
                    )
                )
            }

            // Comparing with true treats a null busy value like false, so progress is hidden until
            // the flag is explicitly true.
            observe(authViewModel.isBusy()) { isBusy ->
                if (isBusy == true) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
            failure(authViewModel.failure, ::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.register_btn).setOnClickListener {

            // isNotEmpty only rejects zero-length text, so a field holding just spaces, such as "
            // ", passes this check.
            if (view.findViewById<AppCompatEditText>(R.id.register_name).text.toString().isNotEmpty() &&
                view.findViewById<AppCompatEditText>(R.id.register_surname).text.toString().isNotEmpty() &&
                view.findViewById<AppCompatEditText>(R.id.register_email).text.toString().isNotEmpty() &&
                view.findViewById<AppCompatEditText>(R.id.register_password).text.toString().isNotEmpty() &&
                view.findViewById<AppCompatEditText>(R.id.register_job).text.toString().isNotEmpty() &&
                view.findViewById<AppCompatCheckBox>(R.id.terms_checkbox).isChecked
            ) {

                // Every value is read again from the views at click time, so edits made after the
                // validation above cannot slip in between check and send.
                authViewModel.register(
                    RegistrationUser(
                        view.findViewById<AppCompatEditText>(R.id.register_email).text.toString(),
                        view.findViewById<AppCompatEditText>(R.id.register_name).text.toString(),
                        view.findViewById<AppCompatEditText>(R.id.register_surname).text.toString(),
                        view.findViewById<AppCompatEditText>(R.id.register_job).text.toString(),
                        view.findViewById<AppCompatEditText>(R.id.register_email).text.toString(),
                        view.findViewById<AppCompatEditText>(R.id.register_password).text.toString()
                    )
                )
            } else {
                loadTransparentFragment(PopUpWithAnimation.with("ERROR", getString(R.string.fill_mandatory_data)))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned only in initObserver; reading it earlier throws
     * UninitializedPropertyAccessException, as with any unset lateinit property.
     */
    lateinit var authViewModel: AuthViewModel
}
