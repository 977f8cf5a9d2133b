package it.caltanix.app.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager

/**
 * Builds the app's GlideRequest on a Glide RequestManager; the request keeps the manager's lifecycle
 * and default options.
 */
class GlideRequests(private val requestManager: RequestManager) {
    fun load(model: Any?): GlideRequest<Drawable> = GlideRequest(Drawable::class.java, requestManager.load(model))
}
