/*
 * Hides the soft keyboard that belongs to a fragment's window.
 */
package com.cytevex.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun hideKeyboard(fragment: Fragment) {
    // Returns without doing anything when there is no view, for example before onCreateView or
    // after onDestroyView.
    val view = fragment.view ?: return
    (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
