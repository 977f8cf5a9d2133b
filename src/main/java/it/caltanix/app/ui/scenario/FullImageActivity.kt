/*
 * Hosts a full-screen image viewer. onCreate first sets light system-bar icons, then picks between
 * a single-image fragment and a swipeable slider, depending on which extras the intent carries. In
 * slider mode the link list, title list and start position are stored in public fields.
 * FullImagesSliderFragment reads them back through its host activity, so they are set before that
 * fragment is loaded.
 */
package it.caltanix.app.ui.scenario

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import com.cytevex.platform.BaseActivity
import com.cytevex.shared.exception.Failure
import it.caltanix.app.R

class FullImageActivity : BaseActivity() {

    /**
     * Filled only in slider mode. The slider fragment reads it by casting its host activity, and
     * its entries pair by index with imageTitle.
     */
    var imageLink: MutableList<String> = mutableListOf()
    var imageTitle: MutableList<String> = mutableListOf()
    /**
     * Index of the page shown first in slider mode. It stays 0 when the intent has no POSITION
     * extra.
     */
    var position = 0

    /**
     * Back closes the activity directly. The back icons in both fragments call this.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getContentId() = R.id.content_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_image)

        // Android 11 and later set the light status bar through the insets controller. Older
        // versions use systemUiVisibility flags, and the light navigation bar flag is added only
        // from Android 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        } else {
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.decorView.systemUiVisibility = flags
        }

        // If Images Array is passed through Intent
        if(intent.hasExtra(LINK_ARRAY)){
            // Both arrays are required once LINK_ARRAY is present, because a missing TITLE_ARRAY
            // throws on the non-null assertion. The fields are set before loadFragment because the
            // slider reads them.
            imageLink = mutableListOf(*intent.getStringArrayExtra(LINK_ARRAY)!!)
            imageTitle = mutableListOf(*intent.getStringArrayExtra(TITLE_ARRAY)!!)
            position = intent.getIntExtra(POSITION,0)
            loadFragment(FullImagesSliderFragment())
        } else {
            // These locals shadow the fields, which stay empty in single-image mode. Both LINK and
            // TITLE must be present.
            val imageLink = intent.getStringExtra(LINK)!!
            val imageTitle = intent.getStringExtra(TITLE)!!
            loadFragment(FullImagesFragment.with(imageLink, imageTitle))
        }


    }

    override fun showProgress() {}
    override fun hideProgress() {}

    override fun handleFailure(failure: Failure) {


    }

    /**
     * Intent extra keys. LINK and TITLE open one image, while LINK_ARRAY, TITLE_ARRAY and POSITION
     * open the slider.
     */
    companion object{
        const val LINK = "LINK"
        const val POSITION = "POSITION"
        const val LINK_ARRAY = "LINK_ARRAY"
        const val TITLE = "TITLE"
        const val TITLE_ARRAY = "TITLE_ARRAY"
    }
}
