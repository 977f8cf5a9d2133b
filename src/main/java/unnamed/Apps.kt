/*
 * Holds SDK levels, version code, version name and application id as compile-time constants.
 */
package unnamed

object Apps {
    const val compileSdk = 30
    const val minSdk = 21
    const val targetSdk = 30
    const val versionCode = 1
    const val versionName = "0.9.8"
    const val appId = "it.caltanix.app"
}
