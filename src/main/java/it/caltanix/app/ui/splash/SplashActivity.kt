/*
 * Shows the splash layout, asks the splash view model to load content, then opens the main screen
 * and closes itself. Both observers are registered before load is called, so a result posted
 * during loading is still seen. Success and failure take the same exit, and Hawk storage is
 * initialised before loading starts.
 */
package it.caltanix.app.ui.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.platform.BaseActivity
import com.cytevex.shared.exception.Failure
import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity

class SplashActivity : BaseActivity() {

    private lateinit var splashViewModel: SplashViewModel

    override fun getContentId(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val viewModelFactory = getViewModelFactory()
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        observe(viewModel.contentIsRefreshed) {
            startActivity(MainActivity.callingIntent(this))
            finish()
        }
        failure(viewModel.failure, ::handleRefreshFailure)

        splashViewModel = viewModel

        Hawk.init(this).build()

        splashViewModel.load()
    }

    /**
     * A failed refresh leads to the main screen just like a success, so the splash never waits on
     * an error.
     */
    private fun handleRefreshFailure(failure: Failure?) {
        startActivity(MainActivity.callingIntent(this))
        finish()
    }

    /**
     * Left empty because failures arrive through handleRefreshFailure instead.
     */
    override fun handleFailure(failure: Failure) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

}
