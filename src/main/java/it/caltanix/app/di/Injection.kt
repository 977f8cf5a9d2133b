/*
 * Static holders that CaltaNixApp.onCreate fills; both stay null until then, and setContext keeps
 * the application context rather than the caller.
 */
package it.caltanix.app.di

import android.content.Context

class Injection {
    companion object {
        var applicationContext: Context? = null
            private set
        var applicationComponent: ApplicationComponent? = null
        fun setContext(context: Context) {
            applicationContext = context.applicationContext
        }
    }
}
