/*
 * Hosts one fragment container and acts as a shared hub: its public mutable fields hold server
 * data and in-progress selections, so any code holding the activity can pass them between screens.
 * It also offers helpers for popups, progress, status bar styling, permissions, image saving and
 * full-screen image viewing. On start it opens the tutorial or the login screen, based on a stored
 * flag. Failures arriving through handleFailure are turned into localized text and shown as
 * PopUpWithAnimation overlays. Back presses and the storage permission result both look at the
 * fragment currently in the content container, so their effect depends on which screen is on top.
 */
package it.caltanix.app.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.airbnb.lottie.LottieAnimationView
import com.cytevex.platform.BaseActivity
import com.cytevex.shared.exception.Failure
import com.cytevex.shared.exception.Failure.FeatureFailure.AddToCart
import com.cytevex.shared.exception.Failure.FeatureFailure.AddToFavourite
import com.cytevex.shared.exception.Failure.FeatureFailure.EmailIsRequired
import com.cytevex.shared.exception.Failure.FeatureFailure.Forgot
import com.cytevex.shared.exception.Failure.FeatureFailure.ImageToHeavy
import com.cytevex.shared.exception.Failure.FeatureFailure.InvalidCredentials
import com.cytevex.shared.exception.Failure.FeatureFailure.InvalidEmail
import com.cytevex.shared.exception.Failure.FeatureFailure.InvalidPasswordLength
import com.cytevex.shared.exception.Failure.FeatureFailure.PasswordIsRequired
import com.cytevex.shared.exception.Failure.FeatureFailure.Register
import com.cytevex.shared.exception.Failure.ServerError
import com.cytevex.shared.exception.Failure.SessionExpired
import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.R
import it.caltanix.app.service.response.company.CompanyResponse
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.service.response.explore.ExploreModel
import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.service.response.lux.LampModel
import it.caltanix.app.service.response.plant.PlantModel
import it.caltanix.app.service.response.profile.ProfileModel
import it.caltanix.app.service.response.scenario.ScenarioModel
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.ui.pot.CustomPotColorFragment
import it.caltanix.app.ui.pot.FilterPotFragment
import it.caltanix.app.ui.pot.PotFamilyListFragment
import it.caltanix.app.ui.pot.PotNameListFragment
import it.caltanix.app.ui.profile.EditProfileFragment
import it.caltanix.app.ui.scenario.FullImageActivity
import it.caltanix.app.ui.tutorial.TutorialFragment
import it.caltanix.app.util.popup.CustomDialog
import it.caltanix.app.util.popup.DialogUiModel
import it.caltanix.app.util.popup.PopUpWithAnimation
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras; callers start it themselves.
         */
        fun callingIntent(context: Context) = Intent(context, MainActivity::class.java)

        const val MIN_DISTANCE_SWIPE = 100    //swipe sensitivity
        const val STORAGE_PERMISSION = 1                  //code for photo permission from gallery
        /**
         * Subfolder that saveImageInAppMemory creates under the app-specific external Pictures
         * directory.
         */
        const val IMAGES_FOLDER_NAME = "VENICE_IMAGES"    //folder name for saved image for app
    }

    /**
     * Filled by field injection; it must be set before onCreate reads it, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage

    /**
     * Container id for fragment loading; onBackPressed and onRequestPermissionsResult query the
     * same id to find the screen on top.
     */
    override fun getContentId() = R.id.content

    //data from server
    lateinit var currentProfile: ProfileModel                               //profile data
    var companyInfo: CompanyResponse? = null                  //company services info
    /**
     * The list fields start as empty ArrayLists but are typed as read-only List, so through this
     * type they are replaced as a whole rather than edited in place.
     */
    var plantFamily: List<FamilyModel> = arrayListOf()       //plant families
    var potFamily: List<FamilyModel> = arrayListOf()          //pot families
    var dashboardScenario: List<ScenarioModel> = arrayListOf()        //first scenario for dashboard
    var dashboardExplore: List<ExploreModel> = arrayListOf()          //first explore for dashboard

    //event data
    var currentPendingEstimation: EstimationModel? = null      //current pending estimation
    var plantToDetail: PlantModel? = null                     //plant to detail
    /**
     * Unlike the nullable fields above, exploreToDetail and lampToDetail are lateinit and throw if
     * read before something assigns them.
     */
    lateinit var exploreToDetail: ExploreModel                  //explore to detail
    lateinit var lampToDetail: LampModel                       //lamp to detail

    //SHARED BETWEEN PLANT OPERATION FLOWS
    var vertiGreenFamilyNumber: Double = 0.0
    /**
     * These values live on the activity so they outlive any single fragment; nothing in this class
     * resets them, so they keep whatever was last written.
     */
    var vertiGreenWidth: Int = 0
    var vertiGreenHeight: Int = 0
    var vertiGreenBox: Int = 0

    //swipe event parameter
    var dashboardScroll: Int = 0

    //SHARED BETWEEN POT ORDER FLOWS
    var colorComboList: List<String> = arrayListOf()                  //color combination
    var dashboardPotFamily: List<FamilyModel> = arrayListOf()        //first pot family
    var dashboardPlantFamily: List<FamilyModel> = arrayListOf()      //first plant family
    /**
     * The bounds are text and start as the literal four-letter string "null", not Kotlin null, so
     * a null or isEmpty test will not treat them as unset.
     */
    var potMinWidth: String = "null"
    var potMaxWidth: String = "null"
    var potMinHeight: String = "null"
    var potMaxHeight: String = "null"

    //CUSTOM POPUP
    fun buildPopup(
        title: String,
        desc: String,
        byErrorOnConfirm: Boolean = false,
        byCartLoad: Boolean = false
    ) {
        // Only a confirm label, the shared close string, is given; no cancel label is passed.
        val model =
            DialogUiModel(title = title, message = desc, confirmButtonLabel = getString(R.string.common_close), cancelable = true)
        CustomDialog.newInstance(model).apply {
            show(supportFragmentManager, CustomDialog::class.java.simpleName)
            // Cancel only dismisses; the back-navigation flags apply to confirm alone.
            setCancelListener(DismissListener)
            // Confirm dismisses first, then goes back through this class's own onBackPressed: one
            // step for byErrorOnConfirm, two for byCartLoad, three if both are true. Because the
            // override is used, reaching an EditProfileFragment on the way shows its exit dialog
            // instead of popping.
            setConfirmListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    if (byErrorOnConfirm) {
                        onBackPressed()
                    }
                    if(byCartLoad){
                        onBackPressed()
                        onBackPressed()
                    }
                }
            })
        }
    }

    //ERROR HANDLER
    override fun handleFailure(failure: Failure) {
        // Starts as ERROR and becomes CHECK only for the two positive notices below, added to cart
        // and already in favourites.
        var type = "ERROR"
        // AddToCart, AddToFavourite and ImageToHeavy fall to the generic string here, but the
        // branches below give them their own text, so this value matters only for the last two
        // branches and the comparison.
        val failureString = when (failure) {
            ServerError -> getString(R.string.failure_network)
            InvalidEmail -> getString(R.string.failure_invalid_email)
            EmailIsRequired -> getString(R.string.failure_email_required)
            InvalidPasswordLength -> getString(R.string.failure_invalid_password)
            PasswordIsRequired -> getString(R.string.failure_password_required)
            InvalidCredentials -> getString(R.string.failure_invalid_credentials)
            SessionExpired -> getString(R.string.failure_session_expired)
            Register -> getString(R.string.failure_register)
            Forgot -> getString(R.string.failure_forgot)
            else -> getString(R.string.failure_generic)
        }
        // Type checks run before the string comparison. Example: ServerError resolves to the
        // network string, passes the first four checks, matches failure_network and gets the extra
        // true argument; an unmapped failure gets the generic text and the plain popup.
        if (failure is AddToCart) {
            type = "CHECK"
            loadTransparentFragment(
                PopUpWithAnimation.with(type, getString(R.string.added_to_card))
            )
        } else if (failure is AddToFavourite) {
            type = "CHECK"
            loadTransparentFragment(
                PopUpWithAnimation.with(type, getString(R.string.already_in_favourite))
            )
        } else if (failure is SessionExpired) {
            // Session expiry passes true as the third argument, the same as the network case.
            loadTransparentFragment(
                PopUpWithAnimation.with(
                    type,
                    getString(R.string.failure_session_expired),
                    true
                )
            )
        } else if (failure is ImageToHeavy) {
            loadTransparentFragment(PopUpWithAnimation.with(type, getString(R.string.image_to_heavy)))
        } else if (failureString == getString(R.string.failure_network)) {
            loadTransparentFragment(PopUpWithAnimation.with(type, failureString, true))
        } else {
            loadTransparentFragment(PopUpWithAnimation.with(type, failureString))
        }
    }

    //progress management
    override fun showProgress() {
        // The animation is set again on every call before the overlay appears; hideProgress only
        // changes the layer's visibility.
        findViewById<LottieAnimationView>(R.id.progress_bar).setAnimation(R.raw.loading)
        findViewById<ConstraintLayout>(R.id.progress_layer).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ConstraintLayout>(R.id.progress_layer).visibility = View.GONE
    }

    //light or dark system bar icons
    fun isStatusLight(light: Boolean) {
        // Here light means light icons: true clears the APPEARANCE_LIGHT_STATUS_BARS bit and false
        // sets it. The mask limits the change to that bit, leaving other appearance flags
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                if (light) 0 else APPEARANCE_LIGHT_STATUS_BARS,
                APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Before API 30 the whole systemUiVisibility value is replaced, so true clears every
            // flag, not only the light-bar ones.
            window.decorView.systemUiVisibility = if (light) {
                0
            } else {
                // From API 26 the dark-icon request also covers the navigation bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    //on back pressed confirm
    override fun onBackPressed() {

        // The action depends on the fragment in the content container at the moment of the press.
        val fragment = supportFragmentManager.findFragmentById(R.id.content)

        when (fragment) {
            is EditProfileFragment -> {
                val model = DialogUiModel(
                    title = getString(R.string.common_warning),
                    message = getString(R.string.exit_confirm_message),
                    confirmButtonLabel = getString(R.string.common_confirm),
                    cancelButtonLabel = getString(R.string.common_cancel),
                    cancelable = true
                )
                CustomDialog.newInstance(model).apply {
                    show(supportFragmentManager, CustomDialog::class.java.simpleName)
                    // Cancel only dismisses, so the profile editor stays on screen.
                    setCancelListener(ExitDismissListener)
                    // Confirm calls the superclass directly so the press does not reenter this
                    // override, which would show the same dialog again.
                    setConfirmListener(object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            super@MainActivity.onBackPressed()
                        }
                    })
                }
            }
            is CustomPotColorFragment -> {
                // Pops first, then inspects the newly exposed fragment to reopen the matching
                // filter sheet in FAMILY or NAME mode.
                super.onBackPressed()
                val backFragment = supportFragmentManager.findFragmentById(R.id.content)
                if (backFragment is PotFamilyListFragment) FilterPotFragment().newInstance("FAMILY")
                    .show(supportFragmentManager, "FilterPotFragment")
                // The NAME filter is shown through the list fragment's child manager, while the
                // FAMILY filter uses the activity's manager.
                if (backFragment is PotNameListFragment) FilterPotFragment().newInstance("NAME")
                    .show(backFragment.childFragmentManager, "FilterPotFragment")
            }
            else -> super.onBackPressed()
        }
    }

    //ON-CREATE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)                             // Always call the superclass first
        setContentView(R.layout.activity_main)                         // Set the activity content from a layout resource

        //load the tutorial until it has been shown, then the login

        if (!sharedPreferencesStorage.get("JUST_SHOWED_TUTORIAL",false)) {
            // The flag is read with a default of false, so when no value is stored yet, as on a
            // first launch, the tutorial opens.
            loadAndClearStackFragment(TutorialFragment())
        } else {
            loadAndClearStackFragment(LoginFragment())
        }
    }

    //PHOTO PERMISSION CALLBACK
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only STORAGE_PERMISSION is handled; results for any other code passed to
        // requirePermission are ignored.
        when (requestCode) {
            STORAGE_PERMISSION -> {
                // Only the first result is checked. An empty array, which the platform delivers
                // for an interrupted request, or a denial does nothing. A grant also does nothing
                // unless the profile editor is still on top.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val fragment = supportFragmentManager.findFragmentById(R.id.content)
                    if (fragment is EditProfileFragment) {
                        fragment.selectPhoto()
                    }
                }
            }
        }
    }

    //request runtime permissions
    fun requirePermission(permission: Array<String>, permissionCode: Int) {
        // The outcome arrives later in onRequestPermissionsResult with the same code.
        ActivityCompat.requestPermissions(
            this,
            permission,
            permissionCode
        )
    }

    //decode the image from the given uri and save it into the app pictures folder
    fun saveImageInAppMemory(context: Context, name: String, dataImage: Uri?) {
        // Decode errors are printed and caught here, leaving bitmap null, and then nothing is
        // saved.
        var bitmap: Bitmap? = null
        var fos: FileOutputStream? = null
        try {
            // From API 29 the image is decoded through ImageDecoder with the caller's context
            // resolver, and a null uri leaves bitmap null. Older versions use MediaStore.getBitmap
            // with the application context's resolver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    bitmap = context.contentResolver?.let { dataImage?.let { it1 -> ImageDecoder.createSource(it, it1) } }
                        ?.let { ImageDecoder.decodeBitmap(it) }                           //create bitmap for current image
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(
                        applicationContext.contentResolver,
                        dataImage
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // folder stays null when external storage is not mounted; File(null, name) then acts
            // like File(name), a path relative to the process working directory.
            var folder: String? = null
            Environment.isExternalStorageRemovable()
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {   //check for folder address
                // The directory is created before the bitmap null check, so it exists even when
                // nothing gets saved.
                folder = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    IMAGES_FOLDER_NAME
                ).apply { mkdirs() }.absolutePath
            }
            val imageFile = File(folder, name)                                 //new path

            // The image is compressed in memory as JPEG at quality 40 on the 0 to 100 scale. The
            // file is opened only after encoding, and a null bitmap returns before any file is
            // written.
            val stream = ByteArrayOutputStream()

            (bitmap ?: return).compress(Bitmap.CompressFormat.JPEG, 40, stream)

            val byteArray = stream.toByteArray()

            // FileOutputStream truncates an existing file of the same name. use closes the stream
            // even if write throws, and the outer catch covers open failures such as a missing
            // folder.
            fos = FileOutputStream(imageFile)                                 //stream
            fos.use { it.write(byteArray) }                                  //save bitmap in stream and close it
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens FullImageActivity for one image; putExtra returns the same Intent, so the nested apply
     * puts both LINK and TITLE on it.
     */
    fun startImageActivity(link: String, title:String) {
        val imageIntent =
            Intent(this, FullImageActivity::class.java).apply { putExtra("LINK", link).apply { putExtra("TITLE", title) } }
        startActivity(imageIntent)
    }

    fun startImageActivity(imageArray: List<String>,titleArray :List <String>, position :Int) {
        // Lists become String arrays because Bundle stores string arrays. position is passed as
        // given, with no check against the array sizes or that both arrays have the same length.
        val bundle = Bundle()
        val stringArray: Array<String> = imageArray.toTypedArray()
        bundle.putStringArray("LINK_ARRAY",stringArray)
        val titleStringArray: Array<String> = titleArray.toTypedArray()
        bundle.putStringArray("TITLE_ARRAY",titleStringArray)
        bundle.putInt("POSITION", position)
        val imageIntent =
            Intent(this, FullImageActivity::class.java).apply { putExtras(bundle)  }
        startActivity(imageIntent)
    }

}
