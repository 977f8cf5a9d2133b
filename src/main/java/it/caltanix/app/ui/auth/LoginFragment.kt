/*
 * Login screen that can also log in at once with credentials kept in SharedPreferences. When the
 * view is created, it wires links to registration and password recovery. If a saved username
 * exists, it calls login straight away with the saved password; otherwise the button reads the
 * typed email and password and calls login. A true successAuth stores the credentials only when
 * they came from the form, then loads DashboardFragment through loadAndClearFragment.
 */
package it.caltanix.app.ui.auth

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.platform.BaseFragment
import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.dashboard.DashboardFragment
import it.caltanix.app.util.ServiceUtils.Companion.getPassword
import it.caltanix.app.util.ServiceUtils.Companion.getUsername
import it.caltanix.app.util.ServiceUtils.Companion.savePassword
import it.caltanix.app.util.ServiceUtils.Companion.saveUsername
import javax.inject.Inject

class LoginFragment : BaseFragment() {
    @Inject
    lateinit var  preferences: SharedPreferences
    private lateinit var authViewModel: AuthViewModel
    /**
     * Assigned only by the login button, so both stay uninitialized during an automatic login with
     * saved credentials.
     */
    private lateinit var email: String
    private lateinit var password: String

    override fun initObserver() {
        authViewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        observe(this, authViewModel.successAuth){
            if(it == true) {
                // On an automatic login, email was never assigned, so the stored credentials are
                // left unchanged. Because password is always assigned together with email,
                // checking one is enough.
                if(this::email.isInitialized){
                    saveUsername(preferences, email)
                    savePassword(preferences, password)
                }
                loadAndClearFragment(DashboardFragment())
            }
        }
        observe(this, authViewModel.isBusy()) {
            if(it == true)
                showProgress()
            else
                hideProgress()
        }
        failure(this, authViewModel.failure, ::handleFailure)
    }

    /**
     * Each time the screen resumes, it calls isStatusLight(false) on the host activity, which must
     * be a MainActivity or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).isStatusLight(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatTextView>(R.id.create_account).setOnClickListener {
            loadFragment(RegisterFragment())
        }

        view.findViewById<AppCompatTextView>(R.id.forgotten_password).setOnClickListener {
            loadFragment(ForgottenPwdFragment())
        }

        // Automatic login: a non-empty saved username triggers login at once. The !! requires that
        // a password was saved along with it, and it throws if getPassword returns null.
        val savedUsername = getUsername(preferences)
        if(!savedUsername.isNullOrEmpty()) {
            authViewModel.login(savedUsername, getPassword(preferences)!!)
        }

        val btn = view.findViewById<MaterialButton>(R.id.login_btn)
        btn.setOnClickListener {
            // Stored before the call so the successAuth observer saves exactly what was submitted;
            // empty values are sent as they are.
            email = view.findViewById<AppCompatEditText>(R.id.login_email).text.toString()
            password = view.findViewById<AppCompatEditText>(R.id.login_password).text.toString()
            authViewModel.login(email, password)
        }
    }
    override fun layoutRes(): Int = R.layout.fragment_login
}
