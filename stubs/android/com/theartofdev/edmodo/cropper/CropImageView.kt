// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper is not on Maven
// Central): shows an image from a URI with a crop window of a fixed aspect ratio, which a drag moves,
// and returns the part of the image inside the window. Only the members the app calls.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import kotlin.math.roundToInt

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    private var fixedAspectRatio = false

    /** The crop window, in pixels of the bitmap. */
    private val cropRect = RectF()

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }
    private var lastX = 0f
    private var lastY = 0f

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Decodes the image off the main thread and shows it once decoded. */
    fun setImageUriAsync(uri: Uri) {
        val resolver = context.applicationContext.contentResolver
        val main = Handler(Looper.getMainLooper())
        Thread {
            val decoded = try {
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (decoded != null) main.post { setImageBitmap(decoded) }
        }.start()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
        resetCropRect()
    }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        require(aspectRatioX > 0 && aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        resetCropRect()
    }

    fun setFixedAspectRatio(fixAspectRatio: Boolean) {
        fixedAspectRatio = fixAspectRatio
        resetCropRect()
    }

    /** The part of the image inside the crop window; null while no image is shown. */
    val croppedImage: Bitmap?
        get() {
            val source = bitmap ?: return null
            val width = cropRect.width().roundToInt().coerceIn(1, source.width)
            val height = cropRect.height().roundToInt().coerceIn(1, source.height)
            val left = cropRect.left.roundToInt().coerceIn(0, source.width - width)
            val top = cropRect.top.roundToInt().coerceIn(0, source.height - height)
            return Bitmap.createBitmap(source, left, top, width, height)
        }

    /** The largest centred window of the ratio, or the whole image when the ratio is free. */
    private fun resetCropRect() {
        val source = bitmap ?: return
        val width = source.width.toFloat()
        val height = source.height.toFloat()
        if (fixedAspectRatio) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            val cropWidth = min(width, height * ratio)
            val cropHeight = cropWidth / ratio
            cropRect.set(
                (width - cropWidth) / 2, (height - cropHeight) / 2,
                (width + cropWidth) / 2, (height + cropHeight) / 2
            )
        } else {
            cropRect.set(0f, 0f, width, height)
        }
        invalidate()
    }

    /** The crop window in view coordinates. */
    private fun windowOnScreen(): RectF = RectF(cropRect).also {
        imageMatrix.mapRect(it)
        it.offset(paddingLeft.toFloat(), paddingTop.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) return
        val window = windowOnScreen()
        val shade = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(window, Path.Direction.CW)
        }
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(window, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // view pixels to bitmap pixels: the image's scale on screen
                val scale = imageMatrix.mapRadius(1f).takeIf { it > 0f } ?: 1f
                val dx = ((event.x - lastX) / scale)
                    .coerceIn(-cropRect.left, source.width - cropRect.right)
                val dy = ((event.y - lastY) / scale)
                    .coerceIn(-cropRect.top, source.height - cropRect.bottom)
                cropRect.offset(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
