// Stand-in for com.github.chrisbanes.photoview.PhotoView (the PhotoView library is not on Maven
// Central): an image view that shows its whole image centred; the app only loads images into it.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
