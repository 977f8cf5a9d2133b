/*
 * Gives each injected screen its view model factory and forwards progress, failures and fragment
 * navigation to the host activity.
 */
package com.cytevex.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cytevex.shared.exception.Failure
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A screen: inflates layoutRes() and wires its observers in initObserver(), which runs in
 * onCreate, before any view exists. Navigation and errors go to the hosting BaseActivity.
 */
abstract class BaseFragment : DaggerFragment() {

    /**
     * DaggerFragment injects in onAttach, before onCreate, so this is set by the time initObserver
     * runs.
     */
    @Inject
    @get:JvmName("viewModelFactoryValue")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The property getter is renamed to viewModelFactoryValue, so this method can take the JVM
     * name getViewModelFactory without a clash.
     */
    fun getViewModelFactory() = viewModelFactory

    abstract fun layoutRes(): Int

    abstract fun initObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserver()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes(), container, false)

    /**
     * Evaluated on each use. requireActivity throws when the fragment is detached, and the cast
     * throws if the host isn't a BaseActivity.
     */
    private val baseActivity get() = requireActivity() as BaseActivity

    /**
     * A null failure is dropped, so a LiveData that emits null reaches no handler.
     */
    open fun handleFailure(failure: Failure?) {
        failure?.let { baseActivity.handleFailure(it) }
    }

    fun showProgress() = baseActivity.showProgress()

    fun hideProgress() = baseActivity.hideProgress()

    fun loadFragment(fragment: Fragment) = baseActivity.loadFragment(fragment)

    fun loadTransparentFragment(fragment: Fragment) = baseActivity.loadTransparentFragment(fragment)

    fun loadAndClearFragment(fragment: Fragment) = baseActivity.loadAndClearStackFragment(fragment)

    fun loadAndClearFragmentNoAnim(fragment: Fragment) = baseActivity.loadAndClearFragmentNoAnim(fragment)

    fun removeFragment(fragment: Fragment) = baseActivity.removeFragment(fragment)
}
