package com.cytevex.platform

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.cytevex.shared.exception.Failure
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Hosts the screens as fragments in the container getContentId().
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    @get:JvmName("viewModelFactoryValue")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun getViewModelFactory() = viewModelFactory

    abstract fun getContentId(): Int

    abstract fun handleFailure(failure: Failure)

    abstract fun showProgress()

    abstract fun hideProgress()

    /** Replaces the content; back returns to the previous screen. */
    fun loadFragment(fragment: Fragment) {
        val name = nameOf(fragment)
        supportFragmentManager.beginTransaction()
            .replace(getContentId(), fragment, name)
            .addToBackStack(name)
            .commit()
    }

    /** Adds the fragment over the content, which stays beneath it; back removes it. */
    fun loadTransparentFragment(fragment: Fragment) {
        val name = nameOf(fragment)
        supportFragmentManager.beginTransaction()
            .add(getContentId(), fragment, name)
            .addToBackStack(name)
            .commit()
    }

    /** Clears the back stack and shows the fragment alone. */
    fun loadAndClearStackFragment(fragment: Fragment) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(getContentId(), fragment)
            .commit()
    }

    fun loadAndClearFragmentNoAnim(fragment: Fragment) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(getContentId(), fragment).commit()
    }

    /** Takes the fragment away together with its back-stack entry, if it has one. */
    fun removeFragment(fragment: Fragment) {
        val manager = supportFragmentManager
        if ((0 until manager.backStackEntryCount).any { manager.getBackStackEntryAt(it).name == fragment.tag }) {
            manager.popBackStack(fragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            manager.beginTransaction().remove(fragment).commit()
        }
    }

    private fun nameOf(fragment: Fragment) = fragment.javaClass.simpleName + "@" + System.identityHashCode(fragment)
}
