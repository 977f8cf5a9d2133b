package it.caltanix.app.util

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Entry point of the app's Glide requests, written by hand in place of the generated one: each
 * request is a GlideRequest, bound to the lifecycle of the given context.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context) = GlideRequests(Glide.with(context))
}
