package it.caltanix.app.util

/**
 * Text for a spec value: a missing value (null, empty or the text "null" of a null number) shows
 * as "-".
 */
fun checkText(text: String?): String = if (text.isNullOrEmpty() || text == "null") "-" else text
