/*
 * Tests the profile screen and its edit screen in a signed-in app. It covers saving the name,
 * surname and job, changing the password and then signing in with it, and choosing a profile
 * picture. The picture goes through a storage permission request, a pick intent and a crop screen.
 * Leaving the edit screen with back brings up a confirmation dialog, which answerExit finds and
 * answers. The uploaded picture is read back from the profile's image link and decoded to check
 * its size and pixels.
 */
package it.caltanix.app.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.logIn
import it.caltanix.app.popupTexts
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.type
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.util.popup.PopUpWithAnimation
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForDashboard
import it.caltanix.app.waitForScreen
import java.io.File
import java.net.URL
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

// native graphics: the picked picture is decoded, cropped and encoded for real
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    @get:Rule
    val backend = Backend()

    /**
     * Opens the profile from the dashboard, then its edit screen, waiting for each one.
     */
    private fun MainActivity.openEdit(): EditProfileFragment {
        tap(R.id.dashboard_profile)
        waitForScreen<ProfileFragment>()
        tap(R.id.edit_profile)
        return waitForScreen()
    }

    private fun MainActivity.profileTexts() = waitForScreen<ProfileFragment>().requireView().visibleTexts()

    /** The exit confirmation dialog, answered. */
    private fun MainActivity.answerExit(confirm: Boolean) {
        // The dialog is found by its tag. The wait lasts until its view exists, so the text and
        // buttons can be read.
        waitFor { supportFragmentManager.findFragmentByTag("CustomDialog")?.view != null }
        val dialog = supportFragmentManager.findFragmentByTag("CustomDialog") as DialogFragment
        assertTrue(dialog.requireView().visibleTexts().contains("Leave without saving your changes?"))
        dialog.requireView().findViewById<View>(if (confirm) R.id.dialog_confirm_button else R.id.dialog_cancel_button).performClick()
    }

    @Test
    fun theUserIsShownAndNamesAndJobAreSavedAndBackAsksFirst() {
        val activity = startSignedIn()
        activity.tap(R.id.dashboard_profile)
        assertTrue(activity.profileTexts().containsAll(listOf("Demo User", "Gardener", "demo@example.com")))
        activity.tap(R.id.edit_profile)
        activity.waitForScreen<EditProfileFragment>()
        activity.type(R.id.edit_profile_name, "Maria")
        activity.type(R.id.edit_profile_surname, "Rossi")
        activity.type(R.id.edit_profile_job, "Florist")
        activity.tap(R.id.edit_btn)
        assertEquals("Your profile has been updated.", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        activity.waitForScreen<EditProfileFragment>()
        activity.onBackPressed()
        // Cancelling keeps the user on the edit screen.
        activity.answerExit(confirm = false)
        waitFor { true }
        assertTrue(activity.screen is EditProfileFragment)
        activity.onBackPressed()
        activity.answerExit(confirm = true)
        // The profile shows the saved name and surname joined, along with the new job.
        assertTrue(activity.profileTexts().containsAll(listOf("Maria Rossi", "Florist", "demo@example.com")))
    }

    @Test
    fun aNewPasswordIsSavedOnlyWhenBothFieldsMatch() {
        val activity = startSignedIn()
        activity.openEdit()
        activity.tap(R.id.pwd_switch)
        activity.type(R.id.edit_profile_password, "newpass1")
        activity.type(R.id.edit_profile_password_confirm, "newpass2")
        // When the two password fields differ, the save is refused with a message.
        activity.tap(R.id.edit_btn)
        assertEquals("The passwords do not match.", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        activity.waitForScreen<EditProfileFragment>()
        activity.type(R.id.edit_profile_password_confirm, "newpass1")
        activity.tap(R.id.edit_btn)
        assertEquals("Your profile has been updated.", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        activity.waitForScreen<EditProfileFragment>()
        activity.onBackPressed()
        activity.answerExit(confirm = true)
        activity.waitForScreen<ProfileFragment>()
        activity.tap(R.id.logout_btn)
        activity.waitForScreen<LoginFragment>()
        // Reaching the dashboard after logging in with newpass1 shows that the new password was
        // saved.
        activity.logIn("demo@example.com", "newpass1")
        activity.waitForDashboard()
    }

    /** A picture in the gallery. */
    private fun picture(bitmap: Bitmap): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picture.png")
        // The bitmap is written as a PNG in the cache directory, and its file Uri stands for the
        // gallery pick.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** From the edit screen: the storage permission granted and the file picked; the crop screen. */
    private fun MainActivity.pick(file: Uri): CropImageFragment {
        // as on a device, where the app's copy of the picture goes to its external pictures folder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        tap(R.id.change_photo)
        // Checks that exactly READ_EXTERNAL_STORAGE was asked for, grants it, and delivers the
        // grant by calling onRequestPermissionsResult with the request's own code.
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The grant leads to an ACTION_PICK started for a result. That result is fed back with the
        // file's Uri as its data.
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(file))
        return waitForScreen()
    }

    /** From the edit screen: the picture picked and cropped. */
    private fun MainActivity.choosePicture(bitmap: Bitmap) {
        val crop = pick(picture(bitmap))
        // Confirm is tapped only once the crop view has loaded the picture.
        waitFor { crop.requireView().findViewById<ImageView>(R.id.cropImageView).drawable != null }
        tap(R.id.crop_confirm)
    }

    @Test
    fun aPictureIsChosenCroppedSquareAndUploaded() {
        val activity = startSignedIn()
        activity.openEdit()
        // a wide picture, left half red, right half blue
        val wide = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        // Columns 0-149 are red and columns 150-299 are blue.
        for (x in 0 until 300) for (y in 0 until 200) wide.setPixel(x, y, if (x < 150) Color.RED else Color.BLUE)
        activity.choosePicture(wide)
        activity.waitForScreen<EditProfileFragment>()
        // the app's copy of the picture, under the profile id
        assertTrue(File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "VENICE_IMAGES/1").length() > 0)
        // the server has the middle square
        val png = URL(activity.currentProfile.imageSrc).readBytes()
        val uploaded = BitmapFactory.decodeByteArray(png, 0, png.size)
        // The 300x200 picture cropped to its middle square is 200x200, taken from x 50-249. Pixel
        // x 10 is original x 60, which is red. Pixel x 190 is original x 240, which is blue.
        assertEquals(listOf(200, 200), listOf(uploaded.width, uploaded.height))
        assertEquals(listOf(Color.RED, Color.BLUE), listOf(uploaded.getPixel(10, 100), uploaded.getPixel(190, 100)))
        activity.onBackPressed()
        activity.answerExit(confirm = true)
        val profile = activity.waitForScreen<ProfileFragment>()
        // Back on the profile, the new photo is shown.
        waitFor { profile.requireView().findViewById<ImageView>(R.id.user_photo).drawable != null }
    }

    @Test
    fun aPickedFileThatIsNoPictureIsNeitherSavedNorUploaded() {
        val activity = startSignedIn()
        activity.openEdit()
        val text = File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("no picture") }
        val crop = activity.pick(Uri.fromFile(text))
        // With a file that is not a picture, confirming leaves the crop screen in place and no
        // copy is written.
        crop.tap(R.id.crop_confirm)
        waitFor { true }
        assertTrue(activity.screen is CropImageFragment)
        assertFalse(File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "VENICE_IMAGES/1").exists())
    }

    @Test
    fun anUploadThatTimesOutIsAnImageTooHeavy() {
        val activity = startSignedIn()
        activity.openEdit()
        // noise: its PNG stays large, and the server takes longer than the app's 30 s to process it
        val random = Random(1)
        // Random(1) gives the same noise on every run. The or with 0xff shl 24 sets each pixel's
        // alpha byte to 255, so every pixel is opaque.
        val large = Bitmap.createBitmap(IntArray(600 * 600) { random.nextInt() or (0xff shl 24) }, 600, 600, Bitmap.Config.ARGB_8888)
        activity.choosePicture(large)
        // The longer wait leaves room for the app's 30 s upload timeout to pass before the popup
        // shows.
        waitFor(45) { activity.screen is PopUpWithAnimation }
        assertEquals("The image is too large", activity.popupTexts().first())
    }
}
