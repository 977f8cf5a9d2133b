/*
 * Shows a live ambient light reading against the lux range of the plant held in MainActivity, and
 * lets the user add that plant to the pending estimation. onViewCreated derives the plant's range
 * and looks up the light sensor, and onResume registers this fragment as the sensor listener while
 * onPause unregisters it. Readings reach onSensorChanged, which only updates the gauge, sun icons
 * and warning colors while the calibrate button has switched calibration on. Add-to-cart clicks go
 * through the CartViewModel set up in initObserver, whose observers push the pending estimation
 * back into MainActivity.
 */
package it.caltanix.app.ui.plant

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartViewModel
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.popup.PopUpWithAnimation
import kotlin.properties.Delegates

class LuxFragment : MiddleBaseFragment(), SensorEventListener {

    private lateinit var estimationViewModel: CartViewModel

    companion object {
        const val SHOW_ADD_CART = "SHOW_ADD_CART"
        /**
         * Builds the fragment with its only argument; onViewCreated calls requireArguments() and
         * reads SHOW_ADD_CART to decide whether the add-to-cart button is visible or gone.
         */
        fun with(show: Boolean): LuxFragment {
            val fragment = LuxFragment()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_ADD_CART, show)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var sensorManager: SensorManager
    var lightSensor: Sensor? = null

    /**
     * Last reading in lux, truncated to Int; onResume and onSensorChanged compare it with
     * plantMinLux to pick the error or primary color.
     */
    var currentLux = 0
    /**
     * Running total of readings taken while calibrating; onResume uses it together with
     * sampleCount to tell whether any calibrated sample exists yet.
     */
    var luxSum: Int = 0

    /**
     * Turned on and off by the calibrate button and forced off on every onResume, so samples only
     * accumulate after a fresh tap once the screen comes back.
     */
    var calibrating = false
    var sampleCount: Int = 0

    private lateinit var activity: MainActivity

    override fun initObserver() {
        //ViewModel
        val factory = getViewModelFactory()
        // The ViewModel is scoped to this fragment, so the observers below and the add-to-cart
        // click share one instance.
        val viewModel = ViewModelProvider(this, factory).get(CartViewModel::class.java)

        observe(
            this,
            viewModel.estimation
        ) {
            it?.let {
                // A non-null estimation means an item was inserted, so the pending estimation of
                // the current profile is fetched again, and the second observer below stores the
                // response in the activity.
                estimationViewModel.getPendingEstimation(
                    (requireActivity() as MainActivity).currentProfile.id)
                loadTransparentFragment(PopUpWithAnimation.with("CHECK", getString(R.string.added_to_card)))
            }
        }

        observe(
            this,
            viewModel.estimationListResponse
        ) {
            it?.let {
                when {
                    // Only the first entry of the response is kept as the pending estimation; an
                    // empty list clears it, so the next add-to-cart click passes null to
                    // insertItemEstimation.
                    it.content.isNotEmpty() -> {
                        (requireActivity() as MainActivity).apply {
                            currentPendingEstimation = it.content[0]
                        }
                    }
                    else -> {
                        (requireActivity() as MainActivity).apply {
                            currentPendingEstimation = null
                        }
                    }
                }
            }
        }

        observe(this, viewModel.isBusy) {
            if (it == true) showProgress() else hideProgress()
        }
        failure(this, viewModel.failure, ::handleFailure)

        // The add-to-cart click listener and the estimation observer both use this field, so a
        // click before initObserver has run would find the lateinit property unset.
        estimationViewModel = viewModel
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor callbacks while the fragment is not in the foreground; onResume registers
        // again.
        sensorManager.unregisterListener(this)
        activity.isStatusLight(false)
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Gives the status bar back the neutral background color that is used outside this
            // screen.
            statusBarColor = ResourcesCompat.getColor(resources, R.color.background, null)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The error color is restored only if at least one calibrated sample was taken and the
            // last reading was below the plant minimum; otherwise the primary color is used, as it
            // is before any calibration.
            statusBarColor = if (luxSum != 0 && sampleCount != 0 && currentLux < plantMinLux) {
                ResourcesCompat.getColor(resources, R.color.errorColor, null)
            } else {
                ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
            }
        }
        // Calibration always restarts in the off state, and the button label is reset to match so
        // the toggle in onViewCreated stays in step with the text.
        calibrating = false
        requireView().findViewById<MaterialButton>(R.id.calibrate_lux_btn).text =
            getString(R.string.lux_calibrate_btn)
        activity.isStatusLight(true)

        // Readings arrive through onSensorChanged at the normal sensor delay.
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * The four bounds use notNull delegates, so reading one before it is assigned throws; the
     * plant bounds are set in onViewCreated and the observed bounds on the first sensor event.
     */
    private var plantMaxLux by Delegates.notNull<Int>()
    private var plantMinLux by Delegates.notNull<Int>()
    private var minLuxValue by Delegates.notNull<Int>()
    private var maxLuxValue by Delegates.notNull<Int>()

    /**
     * Makes the first reading seed both observed bounds, whether or not calibration is on.
     */
    private var firstReading = true

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Ignores events from any sensor other than the light sensor, and does nothing further unless
     * calibration is on.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor?.type == Sensor.TYPE_LIGHT) {
            // values[0] is the illuminance in lux for the light sensor; the fraction is dropped,
            // so 350.9 becomes 350.
            currentLux = event.values?.get(0)!!.toInt()

            if (firstReading) {
                firstReading = false
                minLuxValue = currentLux
                maxLuxValue = currentLux
            }

            if (calibrating) {
                luxSum += currentLux
                sampleCount++
                if (currentLux > maxLuxValue) maxLuxValue = currentLux else if (currentLux < minLuxValue) minLuxValue = currentLux

                requireView().findViewById<AppCompatTextView>(R.id.max_value).text = "$maxLuxValue"
                requireView().findViewById<AppCompatTextView>(R.id.min_value).text = "$minLuxValue"
                requireView().findViewById<AppCompatTextView>(R.id.lux_value).text = "$currentLux"

                // Position of the current reading within the plant's lux range, in percent
                requireView().findViewById<ProgressBar>(R.id.lux_progress).apply {
                    // Integer percent of the plant range: with range 800..1000 and a reading of
                    // 900, (100 * 100) / 200 = 50. Readings below the minimum give negative values
                    // and readings above the maximum give values over 100, which the ProgressBar
                    // clamps to its own range before it is read back below.
                    progress = (((currentLux - plantMinLux) * 100) / (plantMaxLux - plantMinLux))
                }

                requireView().findViewById<ProgressBar>(R.id.lux_progress).apply {
                    // The eleven sun icons light up at steps of about one twelfth of the range: a
                    // progress of 50 lights sun_30 through sun_150 at full alpha, while sun_180,
                    // whose threshold is strictly above 50, stays dimmed at 0.3.
                    progress.let {
                        if (it > 8) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_30).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_30).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 16) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_60).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_60).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 25) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_90).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_90).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 33) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_120).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_120).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 41) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_150).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_150).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 50) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_180).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_180).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 58) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_210).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_210).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 66) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_240).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_240).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 75) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_270).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_270).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 83) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_300).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_300).apply {
                                alpha = 0.3f
                            }
                        }
                        if (it > 91) {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_330).apply {
                                alpha = 1.0f
                            }
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.sun_330).apply {
                                alpha = 0.3f
                            }
                        }

                    }
                }

                requireActivity().window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // Only readings under the plant minimum count as too dark; readings above the
                    // maximum still take the primary-color branch.
                    if (currentLux < plantMinLux) {
                        statusBarColor = ResourcesCompat.getColor(resources, R.color.errorColor, null)
                        requireView().findViewById<MaterialButton>(R.id.calibrate_lux_btn).apply {
                            backgroundTintList = ResourcesCompat.getColorStateList(
                                resources,
                                R.color.errorColor,
                                null
                            )
                        }
                        requireView().findViewById<MaterialButton>(R.id.add_to_cart_btn).apply {
                            backgroundTintList = ResourcesCompat.getColorStateList(
                                resources,
                                R.color.errorColor,
                                null
                            )
                        }

                        // The plant minimum is put into the warning text, and the accent span
                        // below covers fixed character offsets 106 to 120 of the result, so
                        // changing the string resource or the length of the number moves the
                        // colored text, and setSpan throws if the message is shorter than 120
                        // characters.
                        val string = String.format(getString(R.string.lux_message_not_ok), plantMinLux.toString())
                        val spannableString = SpannableString(string)
                        val foregroundColorSpan = ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.colorAccent,
                                null
                            )
                        )
                        spannableString.setSpan(foregroundColorSpan, 106, 120, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        requireView().findViewById<CardView>(R.id.lux_card)
                            .setCardBackgroundColor(
                                ResourcesCompat.getColorStateList(
                                    resources,
                                    R.color.errorColor,
                                    null
                                )
                            )
                        requireView().findViewById<AppCompatTextView>(R.id.lux_message).text =
                            spannableString
                        requireView().findViewById<AppCompatImageView>(R.id.plant_image).apply {
                            setColorFilter(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.errorColor,
                                    null
                                )
                            )
                        }
                        // Each branch sets its own click listener on the message, replacing the
                        // one the other branch set, so the listener always matches the current
                        // state.
                        requireView().findViewById<AppCompatTextView>(R.id.lux_message).setOnClickListener(
                            LuxMessageClickListener(this@LuxFragment)
                        )
                    } else {
                        // The primary-color branch resets every element the warning branch tinted:
                        // the status bar, both buttons, the card, the message and the plant image.
                        statusBarColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
                        requireView().findViewById<MaterialButton>(R.id.calibrate_lux_btn).apply {
                            backgroundTintList = ResourcesCompat.getColorStateList(
                                resources,
                                R.color.colorPrimary,
                                null
                            )
                        }
                        requireView().findViewById<MaterialButton>(R.id.add_to_cart_btn).apply {
                            backgroundTintList = ResourcesCompat.getColorStateList(
                                resources,
                                R.color.colorPrimary,
                                null
                            )
                        }
                        requireView().findViewById<CardView>(R.id.lux_card)
                            .setCardBackgroundColor(
                                ResourcesCompat.getColorStateList(
                                    resources,
                                    R.color.colorPrimary,
                                    null
                                )
                            )
                        requireView().findViewById<AppCompatTextView>(R.id.lux_message).text =
                            getString(R.string.lux_message_ok)
                        requireView().findViewById<AppCompatImageView>(R.id.plant_image).setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.colorPrimary,
                                null
                            )
                        )
                        requireView().findViewById<AppCompatTextView>(R.id.lux_message)
                            .setOnClickListener(NoOpClickListener())
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached for onPause and onResume, which run after this method and call activity methods
        // through it.
        activity = requireActivity() as MainActivity
        // Read once here; both the click handler and the range parsing below use this captured
        // value.
        val plant = (requireActivity() as MainActivity).plantToDetail
        if (requireArguments().getBoolean(SHOW_ADD_CART)) {
            requireView().findViewById<MaterialButton>(R.id.add_to_cart_btn).visibility = View.VISIBLE
        } else {
            requireView().findViewById<MaterialButton>(R.id.add_to_cart_btn).visibility = View.GONE
        }

        requireView().findViewById<MaterialButton>(R.id.add_to_cart_btn).setOnClickListener {

            if (plant != null) {
                var isPlantInCart = false

                // Compares catalog ids as strings, because the estimation item's id is converted
                // with toString while the plant's catalogId is used as a string; no pending
                // estimation means the plant is treated as absent.
                activity.currentPendingEstimation?.let {
                    it.estimationCatalogs?.forEach { estimationItem ->
                        if (estimationItem.catalogId.toString() == plant.catalogId) {
                            isPlantInCart = true
                        }
                    }
                }
                if (!isPlantInCart) {
                    // Passes the pending estimation, which may be null, with the catalog id parsed
                    // to Int; a non-numeric catalogId throws here.
                    estimationViewModel.insertItemEstimation(
                        activity.currentPendingEstimation,
                        plant.catalogId.toInt()
                    )
                }
                else {
                    loadTransparentFragment(
                        PopUpWithAnimation.with(
                            "CHECK",
                            getString(R.string.already_in_cart)
                        )
                    )
                }
            } else {
                // With no plant to detail, the button only shows an informational popup and
                // inserts nothing.
                loadTransparentFragment(
                    PopUpWithAnimation.with(
                        "CHECK2",
                        getString(R.string.vertigreen_in_cart_add),
                        false,
                        false,
                        false,
                        false,
                        getString(R.string.vertigreen_in_cart_add_sub)
                    )
                )
            }
        }

        if (plant != null) {
            // A value with a slash is read as "min/max", so "500/2000" gives min 500 and max 2000;
            // a single value becomes a window of 100 lux either side, so "500" gives 400..600.
            // Non-numeric parts throw NumberFormatException.
            if (plant.lux.contains("/")) {
                val subStrings = plant.lux.split("/")
                plantMaxLux = subStrings[1].toInt()
                plantMinLux = subStrings[0].toInt()
            }
            else {
                plantMaxLux = (plant.lux.toFloat() + 100).toInt()
                plantMinLux = (plant.lux.toFloat() - 100).toInt()
            }
        } else {
            // With no plant the gauge falls back to a fixed 800..1000 lux range.
            plantMaxLux = 1000
            plantMinLux = 800
        }

        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Null when the device has no light sensor, in which case onResume passes null to
        // registerListener and no readings arrive.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)

        requireView().findViewById<MaterialButton>(R.id.calibrate_lux_btn).setOnClickListener {
            // Each tap flips calibration and swaps the label between stop and calibrate; onResume
            // sets both back to the off state.
            calibrating = !calibrating
            requireView().findViewById<Button>(R.id.calibrate_lux_btn).text =
                getString(if (calibrating) R.string.common_stop else R.string.lux_calibrate_btn)
        }
    }

    override fun layoutRes(): Int {
        // Layout that must contain every view id looked up by findViewById in this fragment.
        return R.layout.fragment_luxometer
    }

    /**
     * Only calls super; the sensor listener is already removed in onPause before the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
