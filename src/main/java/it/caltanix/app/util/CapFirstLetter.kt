package it.caltanix.app.util

/**
 * The text with its first letter in upper case, the rest as it is: "rosaceae" gives "Rosaceae".
 */
fun capFirstLetter(text: String): String = text.replaceFirstChar { it.uppercase() }

@JvmName("capFirstLetterOf")
fun String.capFirstLetter(): String = capFirstLetter(this)
