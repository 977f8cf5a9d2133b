/*
 * Screen where the user asks for a password-recovery email. Tapping the button passes a non-empty
 * email to AuthViewModel.forgottenPwd. The fragment then reacts to forgottenStatus: true shows a
 * confirmation popup, and anything else is handled as a Forgot failure. It also toggles progress
 * from the busy flag and routes the model's failures to handleFailure. authViewModel is lateinit
 * and is set only in initObserver, so the click handler relies on that having run first.
 */
package it.caltanix.app.ui.auth

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.platform.BaseFragment
import com.cytevex.shared.exception.Failure
import it.caltanix.app.R
import it.caltanix.app.util.popup.PopUpWithAnimation

class ForgottenPwdFragment : BaseFragment() {

    lateinit var authViewModel: AuthViewModel

    override fun initObserver() {
        // Scoped to this fragment, so this AuthViewModel instance is separate from the one
        // LoginFragment creates.
        authViewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)

        observe(this, authViewModel.forgottenStatus){
            // Only a true answer means the email went out; false is a failed recovery.
            if (it == true) loadTransparentFragment(PopUpWithAnimation.with("CHECK", getString(R.string.email_sended), true))
            else handleFailure(Failure.FeatureFailure.Forgot)
        }

        observe(this, authViewModel.isBusy()) {
            // Any value other than true, null included, hides the progress indicator.
            if(it == true)
                showProgress()
            else
                hideProgress()
        }

        failure(this, authViewModel.failure, ::handleFailure)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btn = view.findViewById<MaterialButton>(R.id.forgotten_password_btn)
        btn.setOnClickListener {
            val email = view.findViewById<AppCompatEditText>(R.id.forgotten_password_email)
            // An empty field does nothing: no request is sent, no message is shown, and the busy
            // flag is left alone.
            if(email.text.toString().isNotEmpty())
                authViewModel.forgottenPwd(email.text.toString())
        }
    }
    override fun layoutRes(): Int = R.layout.fragment_forgotten_pwd
}
