/*
 * Keeps the version strings for the build tool, Kotlin and each library as compile-time constants
 * in one place.
 */
package unnamed

object Versions {
    const val gradle = "4.1.0"
    const val kotlin = "1.4.31"
    const val arrow = "0.11.0"
    const val retrofit = "2.9.0"
    const val glide = "4.11.0"
    const val androidX = "1.1.0"
    const val coroutines = "1.3.9"
    const val dagger = "2.29.1"
    const val room = "2.2.5"
    const val archLifecycle = "2.2.0"
}
