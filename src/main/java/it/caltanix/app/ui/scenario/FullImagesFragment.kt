/*
 * Shows one image in a zoomable PhotoView, with its title and a back icon that forwards to the
 * host activity's back handling. The with factory packs the image link, title and a hide-back flag
 * into the arguments bundle. onViewCreated reads them back under the same string keys. An empty
 * title switches the back view for the back_bg image, and an empty or missing link starts no image
 * load.
 */
package it.caltanix.app.ui.scenario

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.github.chrisbanes.photoview.PhotoView
import com.cytevex.platform.BaseFragment
import it.caltanix.app.R
import it.caltanix.app.util.GlideApp

class FullImagesFragment : BaseFragment() {

    companion object {
        /**
         * hide defaults to false. The slider passes true, so each of its pages hides its own back
         * icon.
         */
        fun with(image: String, title: String, hide: Boolean = false): FullImagesFragment {
            return FullImagesFragment().apply {
                arguments = Bundle().apply {
                    putString("URL_IMAGE", image)
                    putString("TITLE", title)
                    putBoolean("HIDE_BACK", hide)
                }

            }
        }
    }

    override fun initObserver() {

    }

    override fun layoutRes(): Int {
        return R.layout.fragment_image_full_screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups target back_icon with different view classes. This works because
        // AppCompatImageView extends ImageView.
        requireView().findViewById<AppCompatImageView>(R.id.back_icon).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<ImageView>(R.id.back_icon).visibility =
                if (requireArguments().getBoolean("HIDE_BACK", false)) View.GONE else View.VISIBLE
        // Glide loads only a non-empty link and shows ic_placeholder_image while loading. For
        // example, with "" no request starts.
        val imageLink: String? = requireArguments().getString("URL_IMAGE", "")
        if (!imageLink.isNullOrEmpty()) {
            GlideApp.with(requireActivity()).load(imageLink).placeholder(R.drawable.ic_placeholder_image)
                    .into(requireView().findViewById<PhotoView>(R.id.image))
        }

        val imageTitle = requireView().findViewById<AppCompatTextView>(R.id.image_title)
        imageTitle.text = requireArguments().getString("TITLE", "")


        // An empty title hides the back view and shows back_bg instead. A non-empty title does the
        // reverse.
        if(requireArguments().getString("TITLE", "").isEmpty()){
            requireView().findViewById<View>(R.id.back).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.back_bg).visibility = View.VISIBLE
        }else {
            requireView().findViewById<View>(R.id.back).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.back_bg).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
