/*
 * Runs the splash content use case and turns its result into one signal. Success or a
 * network-connection failure posts Unit to contentIsRefreshed, while any other failure goes to
 * handleFailure.
 */
package it.caltanix.app.ui.splash

import androidx.lifecycle.MutableLiveData
import com.cytevex.UseCase
import com.cytevex.platform.BaseViewModel
import com.cytevex.shared.exception.Failure
import com.cytevex.shared.platform.GetSplashContent
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val getSplashContent: GetSplashContent) : BaseViewModel() {

    // MODEL
    var contentIsRefreshed: MutableLiveData<Unit> = MutableLiveData()

    fun load() {
        getSplashContent(UseCase.None()) {
            it.fold(
                { failure ->
                    when (failure) {
                        is Failure.NetworkConnection -> this.contentIsRefreshed.value = Unit
                        else -> handleFailure(failure)
                    }
                },
                { this.contentIsRefreshed.value = Unit })
        }
    }
}
