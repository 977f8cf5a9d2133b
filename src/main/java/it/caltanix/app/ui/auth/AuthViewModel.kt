/*
 * Wraps four authentication use cases (login, registration, password recovery and logout) behind
 * LiveData that fragments observe. Each public method raises the busy flag and calls its use case
 * with a callback, then folds the result. A failure goes to handleFailure. A success writes the
 * outcome into that operation's own LiveData and lowers the busy flag. Fragments get this model
 * from a ViewModelProvider and watch these fields together with isBusy and failure.
 */
package it.caltanix.app.ui.auth

import androidx.lifecycle.MutableLiveData
import com.cytevex.UseCase
import com.cytevex.platform.BaseViewModel
import it.caltanix.app.service.response.auth.RegistrationUser
import it.caltanix.app.service.usecase.auth.ForgottenPwdUseCase
import it.caltanix.app.service.usecase.auth.LoginUseCase
import it.caltanix.app.service.usecase.auth.LogoutUseCase
import it.caltanix.app.service.usecase.auth.RegistrationUseCase
import javax.inject.Inject

class AuthViewModel @Inject constructor(private val loginUseCase: LoginUseCase,
                                        private val registrationUseCase: RegistrationUseCase,
                                        private val forgottenPwdUseCase: ForgottenPwdUseCase,
                                        private val logoutUseCase: LogoutUseCase): BaseViewModel() {

    companion object {
        /**
         * The text the logout use case returns on success; logout() compares its response with
         * this to get a Boolean.
         */
        const val SUCCESS = "SUCCESS"
    }

    /**
     * There is one LiveData per operation, and each is written only by its matching method below,
     * on the success branch.
     */
    var successAuth: MutableLiveData<Boolean> = MutableLiveData()
    var registrationStatus: MutableLiveData<Boolean> = MutableLiveData()
    var forgottenStatus: MutableLiveData<Boolean> = MutableLiveData()
    var successLogout: MutableLiveData<Boolean> = MutableLiveData()

    fun forgottenPwd(email: String) {
        // Set before the call so an observing fragment shows progress while the use case runs.
        isBusy().value = true
        forgottenPwdUseCase(ForgottenPwdUseCase.Params(email)) {
            it.fold(::handleFailure) {
                response ->
                forgottenStatus.value = response
                isBusy().value = false
            }
        }
    }


    fun login(username: String, password: String) {
        isBusy().value = true
        loginUseCase(LoginUseCase.Params(username, password)) {
            it.fold(::handleFailure) {
                response ->
                successAuth.value = response
                isBusy().value = false
            }
        }
    }

    fun logout() {
        isBusy().value = true
        logoutUseCase(UseCase.None()) {
            it.fold(::handleFailure) {
                response ->
                successLogout.value = response == SUCCESS
                isBusy().value = false
            }
        }
    }

    fun register(user: RegistrationUser){
        isBusy().value = true
        registrationUseCase(RegistrationUseCase.Params(user)) {
            it.fold(::handleFailure) {
                response ->
                registrationStatus.value = response
                isBusy().value = false
            }
        }
    }


}
