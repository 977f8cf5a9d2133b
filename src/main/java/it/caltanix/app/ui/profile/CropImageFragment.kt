/*
 * Lets the user crop an image, given as a URI string in the fragment arguments, to a fixed square
 * and upload it as the profile picture. initObserver wires up ProfileViewModel. A non-null profile
 * result is stored on MainActivity and closes the screen, isBusy drives the progress indicator,
 * and failures go to handleFailure. A tap on confirm encodes the crop as PNG, then Base64, and
 * sends it with the user id and a derived file name through profileViewModel.
 */
package it.caltanix.app.ui.profile

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.theartofdev.edmodo.cropper.CropImageView
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.auth.UpdateUserImage
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.MiddleBaseFragment
import java.io.ByteArrayOutputStream

class CropImageFragment : MiddleBaseFragment() {
    private lateinit var profileViewModel: ProfileViewModel

    override fun layoutRes(): Int {
        return R.layout.fragment_crop_image
    }

    override fun initObserver() {
        val viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]

        // A profile result here means the upload finished. It becomes the activity's current
        // profile before the screen navigates back.
        observe(viewModel.profile) {
            if (it != null) {
                (requireActivity() as MainActivity).currentProfile = it
                requireActivity().onBackPressed()
            }

        }

        observe(viewModel.isBusy) {
            if (it == true) showProgress() else hideProgress()
        }

        failure(viewModel.failure, ::handleFailure)

        // Assigned last. The confirm click listener reads this lateinit field, so it must be set
        // before that button is used.
        profileViewModel = viewModel
    }

    @SuppressLint("SetTextI18n", "SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity

        val window: Window = requireActivity().window

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color:
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.background, null)

        val cropper = requireView().findViewById<CropImageView>(R.id.cropImageView)
        // Throws if the fragment was built without a URI argument, so create it through with(uri).
        // Loading runs asynchronously, so croppedImage can still be null when confirm is tapped.
        cropper.setImageUriAsync(Uri.parse(requireArguments().getString(URI)!!))

        // Locks the crop frame to a 1:1 square that the user cannot reshape.
        requireView().findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(1, 1)
        requireView().findViewById<CropImageView>(R.id.cropImageView).setFixedAspectRatio(true)

        requireView().findViewById<AppCompatImageView>(R.id.crop_confirm)
            .setOnClickListener {
                // No image yet, or none that could be loaded: the tap does nothing.
                val croppedImage = requireView().findViewById<CropImageView>(R.id.cropImageView).croppedImage
                    ?: return@setOnClickListener

                val baos = ByteArrayOutputStream()

                // PNG is lossless, so the quality value of 100 has no effect on the output.
                croppedImage.compress(Bitmap.CompressFormat.PNG, 100, baos);

                val imageBytes = baos.toByteArray();

                // Base64.DEFAULT wraps its output with newlines, and these are stripped below to
                // send one continuous string.
                val imageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT)

                val userId: String = (requireActivity() as MainActivity).currentProfile.id.toString()

                // Derives the file name from the profile id: id 42 gives "42_profile_image.png".
                val userImage: String = String.format(USER_IMAGE_FORMAT, activity.currentProfile.id.toString())

                val image = imageBase64.replace("\n", "")

                profileViewModel.updateImage(
                    UpdateUserImage(userId, userImage, image)
                )


            }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val URI = "URI"

        const val USER_IMAGE_FORMAT = "%s_profile_image.png"

        /**
         * Factory that stores the URI string under the URI key, where onViewCreated reads it back.
         */
        fun with(uri: String) = CropImageFragment().apply {
            arguments = Bundle().apply {
                putString(URI, uri)
            }
        }
    }
}
