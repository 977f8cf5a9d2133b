/*
 * Wraps TextWatcher so that callers get only the field's final text after each edit, as a String,
 * and ignore the other two callbacks.
 */
package it.caltanix.app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls afterTextChanged with the field's whole text after every change.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // A null Editable becomes the empty string, so the callback never receives null.
        override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s?.toString() ?: "")
    })
}
