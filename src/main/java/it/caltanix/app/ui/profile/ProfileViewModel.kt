/*
 * Holds the user profile as LiveData and updates it through UpdateProfileUseCase. Each update sets
 * isBusy to true and puts its body into one Param field: plain user data, data with a password, or
 * an image. On success it publishes the returned model and clears isBusy; a failure goes to
 * handleFailure.
 */
package it.caltanix.app.ui.profile

import androidx.lifecycle.MutableLiveData
import com.cytevex.platform.BaseViewModel
import it.caltanix.app.service.response.auth.UpdateUser
import it.caltanix.app.service.response.auth.UpdateUserImage
import it.caltanix.app.service.response.auth.UpdateUserWithPwd
import it.caltanix.app.service.response.profile.ProfileModel
import it.caltanix.app.service.usecase.profile.UpdateProfileUseCase
import javax.inject.Inject

class ProfileViewModel @Inject constructor(private val editProfileUseCase: UpdateProfileUseCase) :
    BaseViewModel() {
    private val profileLiveData = MutableLiveData<ProfileModel>()

    /**
     * Returns the same mutable LiveData object as the property below.
     */
    fun getProfile() = profileLiveData

    /**
     * Without this the property getter would compile to getProfile() and clash with the function
     * above on the JVM.
     */
    @get:JvmName("profileValue")
    val profile get() = profileLiveData

    fun updateProfile(user: UpdateUser) {
        isBusy().value = true
        editProfileUseCase.invoke(UpdateProfileUseCase.Param(body = user)) { it ->
            it.fold(::handleFailure) {
                profileLiveData.value = it
                isBusy().value = false
            }
        }
    }

    fun updateProfile(user: UpdateUserWithPwd) {
        isBusy().value = true
        editProfileUseCase.invoke(UpdateProfileUseCase.Param(bodyPwd = user)) { it ->
            it.fold(::handleFailure) {
                profileLiveData.value = it
                isBusy().value = false
            }
        }
    }

    fun updateImage(user: UpdateUserImage) {
        isBusy().value = true
        editProfileUseCase.invoke(UpdateProfileUseCase.Param(bodyImage = user)) { it ->
            it.fold(::handleFailure) {
                // Here busy is cleared before the model is published, the reverse of the two
                // methods above.
                isBusy().value = false
                profileLiveData.value = it
            }
        }
    }

}
