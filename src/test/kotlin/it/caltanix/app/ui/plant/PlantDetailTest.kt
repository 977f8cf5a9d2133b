/*
 * Walks from the dashboard through the plant families and plant names to a plant's detail. From
 * there it checks a pot sheet's add-to-cart and the lux meter, which is fed by a shadow light
 * sensor. A light sensor is registered before each test so that the meter has one to listen to.
 * read() pushes one reading to every listener. The cart is checked through the catalog ids of the
 * activity's pending estimation.
 */
package it.caltanix.app.ui.plant

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.closePopup
import it.caltanix.app.popupTexts
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.lighting.LampListFragment
import it.caltanix.app.waitFor
import it.caltanix.app.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder

/** From a plant's detail: the sheet of one of its pots, and the lux meter for the plant. */
@RunWith(RobolectricTestRunner::class)
class PlantDetailTest {
    @get:Rule
    val backend = Backend()

    /**
     * Read afresh on each access from the Robolectric application. The sensor added in lightSensor
     * and the readings sent in read both go through this manager.
     */
    private val sensors get() = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Before
    fun lightSensor() = shadowOf(sensors).addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_LIGHT).build())

    /**
     * Each list fills after its screen appears, so every row tap first waits for that list to have
     * rows. The method returns only once the detail's pot list is filled too.
     */
    private fun MainActivity.openDetail(family: String, plant: String): PlantDetailFragment {
        findViewById<View>(R.id.dashboard_plants_all).tap()
        val families = waitForScreen<PlantFamilyListFragment>()
        waitFor { families.list.rows().isNotEmpty() }
        families.list.row(family).tap()
        val names = waitForScreen<PlantNameListFragment>()
        waitFor { names.list.rows().isNotEmpty() }
        names.list.row(plant).tap()
        val detail = waitForScreen<PlantDetailFragment>()
        waitFor { detail.pots.rows().isNotEmpty() }
        return detail
    }

    private val PlantDetailFragment.pots get() = requireView().findViewById<RecyclerView>(R.id.pot_list)

    private fun PlantDetailFragment.openPot(name: String): PotDetailBottom {
        pots.row(name).tap()
        // The pot sheet lives in the detail's child fragment manager. sheetIn returns only after
        // its dialog shows.
        return sheetIn(childFragmentManager)
    }

    private fun MainActivity.openLuxMeter(family: String, plant: String): LuxFragment {
        openDetail(family, plant).tap(R.id.plant_lux_btn)
        return waitForScreen()
    }

    /**
     * A light event carrying a single value, the lux figure. It is sent to every listener on the
     * shadow manager.
     */
    private fun read(lux: Float) {
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_LIGHT), floatArrayOf(lux)).build()
        )
        // The condition already holds, so this wait is only a pause before the caller reads the
        // screen.
        waitFor { true }
    }

    /**
     * The colour is compared as a resolved colour int, so expected values go through colour() with
     * the application context.
     */
    private val LuxFragment.cardColour get() = requireView().findViewById<CardView>(R.id.lux_card).cardBackgroundColor.defaultColor
    private val LuxFragment.progress get() = requireView().findViewById<ProgressBar>(R.id.lux_progress).progress
    private fun colour(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    @Test
    fun aPotOfThePlantGoesToTheCartOnce() {
        val activity = startSignedIn()
        val detail = activity.openDetail("Ficus", "Ficus elastica")
        val sheet = detail.openPot("Low cylinder")
        // Labels and values alternate down the sheet, and the button's text comes last.
        assertEquals(listOf("Low cylinder", "Colour", "Terracotta", "Diameter (cm)", "30.0", "Height (cm)", "20.0",
            "Weight (kg)", "4.0", "Add to the cart"), sheet.texts())

        sheet.tap(R.id.add_to_cart_btn)
        assertEquals(listOf("Added to the cart", "OK"), activity.popupTexts())
        waitFor { sheet.closed }
        // The cart holds this one pot, catalog id 2004.
        assertEquals(listOf(2004), activity.currentPendingEstimation!!.estimationCatalogs.map { it.catalogId })

        activity.closePopup()
        // Adding the same pot again gives a different message. The sheet is already closed by the
        // time that popup shows.
        val again = activity.waitForScreen<PlantDetailFragment>().openPot("Low cylinder")
        again.tap(R.id.add_to_cart_btn)
        assertEquals(listOf("Already in the cart", "OK"), activity.popupTexts())
        assertTrue(again.closed)
    }

    @Test
    fun theLuxMeterMeasuresAgainstThePlantRangeAndAddsThePlant() {
        val activity = startSignedIn()
        val lux = activity.openLuxMeter("Ficus", "Ficus elastica") // 500/1500 lux
        // Calibrating starts the readings, and the button then reads Stop. The plant's range is
        // 500-1500.
        lux.tap(R.id.calibrate_lux_btn)
        read(300f)
        read(900f)
        // The card shows the last value, 200. Min 200 and max 900 are kept across all three
        // readings. 200 is below 500, so the message asks for at least 500 lux and the card turns
        // to the error colour.
        read(200f)
        assertEquals(listOf("Lux meter", "200", "lux", "Min", "200", "Max", "900",
            "There is not enough light here for this plant. Move it nearer to a window, or give it a good grow light - " +
                "see our lamps! It needs at least 500 lux.", "Stop", "Add to the cart"), lux.texts())
        assertEquals(colour(R.color.errorColor), lux.cardColour)

        // 1000 sits halfway through 500-1500: (1000 - 500) / (1500 - 500) = 50 %, which matches
        // the progress of 50.
        read(1000f)
        assertEquals("This spot gets enough light for the plant.", lux.texts()[7])
        assertEquals(colour(R.color.colorPrimary), lux.cardColour)
        assertEquals(50, lux.progress)

        read(250f)
        // Below the range again, the message leads to the lamp list. Back returns to the meter,
        // whose add-to-cart adds the plant itself, catalog id 1003.
        lux.tap(R.id.lux_message)
        activity.waitForScreen<LampListFragment>()
        activity.onBackPressed()
        activity.waitForScreen<LuxFragment>().tap(R.id.add_to_cart_btn)
        assertEquals(listOf("Added to the cart", "OK"), activity.popupTexts())
        waitFor { activity.currentPendingEstimation?.estimationCatalogs?.map { it.catalogId } == listOf(1003) }
    }

    @Test
    fun aSingleLuxValueIsTheMiddleOfARangeOf200() {
        val activity = startSignedIn()
        val lux = activity.openLuxMeter("Monstera", "Monstera adansonii") // 400 lux
        lux.tap(R.id.calibrate_lux_btn)
        // A single value of 400 becomes the range 300-500. 350 gives (350 - 300) / 200 = 25 %,
        // inside the range, so the message says there is enough light.
        read(350f)
        assertEquals("This spot gets enough light for the plant.", lux.texts()[7])
        assertEquals(25, lux.progress)
        read(250f)
        // 250 is below 300, the low end of that derived range.
        assertTrue(lux.texts()[7].endsWith("It needs at least 300 lux."))
        lux.tap(R.id.lux_message)
        activity.waitForScreen<LampListFragment>()
        assertTrue(activity.screen is LampListFragment)
    }
}
