/*
 * Exercises the custom pot configurator, reached through the pot family and pot name lists. The
 * configurator shows dimension rows, each with a selector: a picker dialog for most dimensions,
 * and a colour picker screen for the colour. Below them is a radio group of the pots that still
 * match, and each choice narrows that group. The Backend rule adds one more tall cylinder, so the
 * group starts with four pots. Ticking a pot shows the bottom actions, which add it to the cart or
 * to the favourites and refuse a second add.
 */
package it.caltanix.app.ui.pot

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.closePopup
import it.caltanix.app.popupTexts
import it.caltanix.app.rows
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.plant.list
import it.caltanix.app.ui.plant.pickInDialog
import it.caltanix.app.ui.plant.row
import it.caltanix.app.ui.scenario.FullImagesFragment
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The custom pot configurator of a pot name. */
@RunWith(RobolectricTestRunner::class)
class CustomPotTest {
    /** A fourth tall cylinder, in terracotta. */
    @get:Rule
    val backend = Backend(mapOf("pots" to listOf(JsonParser.parseString(
        """{"catalogId": 2009, "company": "CaltaNix", "code": "PT-TC-30-TE", "item": "POT", "name": "Tall cylinder",
        "family": "cylinder", "material": "Terracotta", "color": "White", "colorHex": "#F2F2F2", "diameter": 25,
        "apertureDiameter": 24, "bottomDiameter": 22, "height": 30, "width": 25, "deep": 25, "weight": 3.5,
        "intApertureDiameter": 23, "intBottomDiameter": 21, "intWidth": 23, "intDeep": 23, "intHeight": 28, "liters": 11,
        "imageSrc": "images/pots/tall-cylinder-white.png"}"""
    ).asJsonObject)))

    /**
     * Waits for each list to fill before tapping its row. The configurator is ready once it shows
     * four radio choices.
     */
    private fun MainActivity.openConfigurator(): CustomPotFragment {
        findViewById<View>(R.id.dashboard_pots_all).tap()
        val families = waitForScreen<PotFamilyListFragment>()
        waitFor { families.list.rows().isNotEmpty() }
        families.list.row("Cylinder").tap()
        val pots = waitForScreen<PotNameListFragment>()
        waitFor { pots.list.rows().isNotEmpty() }
        pots.list.row("Tall cylinder").tap()
        val custom = waitForScreen<CustomPotFragment>()
        waitFor { custom.choices.childCount == 4 }
        return custom
    }

    private val CustomPotFragment.choices get() = requireView().findViewById<RadioGroup>(R.id.pot_config_list)

    /** The dimension row [label]: its text and the value shown. */
    private fun CustomPotFragment.dimension(label: String) =
        requireView().findViewById<RecyclerView>(R.id.config_list).rows().first { label in it.visibleTexts() }

    /**
     * Opens the picker dialog for the dimension and picks the entry whose text equals value.
     */
    private fun CustomPotFragment.choose(label: String, value: String) {
        dimension(label).findViewById<View>(R.id.configuration_selector).tap()
        pickInDialog(value)
    }

    /**
     * The radio labels, in group order.
     */
    private fun CustomPotFragment.choiceTexts() = (0 until choices.childCount).map { (choices.getChildAt(it) as RadioButton).text.toString() }

    @Test
    fun choosingDimensionsNarrowsThePotsAndThePickedOneGoesToCartAndFavourites() {
        val activity = startSignedIn()
        val custom = activity.openConfigurator()
        // A dimension with nothing chosen shows "Select" as its value.
        assertEquals(listOf("Height (cm)", "Select"), custom.dimension("Height (cm)").visibleTexts())
        custom.choose("Height (cm)", "40")
        // A height of 40 leaves two of the four pots.
        waitFor { custom.choices.childCount == 2 }
        assertEquals(listOf("Height (cm)", "40"), custom.dimension("Height (cm)").visibleTexts())

        custom.dimension("Colour").findViewById<View>(R.id.configuration_selector).tap()
        val colours = activity.waitForScreen<CustomPotColorFragment>().requireView().findViewById<RecyclerView>(R.id.color_list)
        // the "Select" row's holder, recycled for a colour, shows the colour's dot
        val holder = (colours.adapter as CustomPotColorFragment.Adapter).run {
            // The holder is created for view type 0 and bound to position 0, the "Select" row. It
            // is then rebound to position 1, a colour, as a recycled holder would be. The dot must
            // be visible after the second bind.
            onCreateViewHolder(colours, 0).apply { onBindViewHolder(this, 0); onBindViewHolder(this, 1) }
        }
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.color_dot).visibility)
        colours.row("Anthracite").tap()
        // Picking a colour returns to the configurator, which is the same instance held in custom.
        activity.waitForScreen<CustomPotFragment>()
        waitFor { custom.choices.childCount == 1 }
        assertEquals(listOf("Colour", "Anthracite"), custom.dimension("Colour").visibleTexts())
        // The one remaining pot's label names the chosen colour.
        assertTrue(custom.choiceTexts().single().contains("- Colour: Anthracite"))
        // The bottom actions stay hidden until a pot is ticked.
        assertEquals(View.GONE, custom.requireView().findViewById<View>(R.id.bottom_action).visibility)

        custom.choices.getChildAt(0).tap()
        custom.tap(R.id.add_to_cart_btn)
        assertEquals(listOf("Added to the cart", "OK"), activity.popupTexts())
        // The ticked pot, catalog id 2003, is the only entry in the cart.
        waitFor { activity.currentPendingEstimation?.estimationCatalogs?.map { it.catalogId } == listOf(2003) }
        activity.closePopup()
        activity.waitForScreen<CustomPotFragment>().tap(R.id.add_to_cart_btn)
        assertEquals(listOf("Already in the cart", "OK"), activity.popupTexts())
        activity.closePopup()

        activity.waitForScreen<CustomPotFragment>().tap(R.id.add_favourite_btn)
        assertEquals(listOf("Added to your favourites", "OK"), activity.popupTexts())
        activity.closePopup()
        activity.waitForScreen<CustomPotFragment>().tap(R.id.add_favourite_btn)
        assertEquals(listOf("Already in your favourites", "OK"), activity.popupTexts())
    }

    @Test
    fun theImageOpensFullScreenAndClearingStartsAgain() {
        val activity = startSignedIn()
        val custom = activity.openConfigurator()
        // Height 30 and Terracotta together match only the added pot, catalog id 2009.
        custom.choose("Height (cm)", "30")
        custom.choose("Material", "Terracotta")
        waitFor { custom.choices.childCount == 1 }
        custom.choices.getChildAt(0).tap()
        assertEquals(View.VISIBLE, custom.requireView().findViewById<View>(R.id.bottom_action).visibility)

        // Clearing brings back all four pots and "Select", and hides the actions again.
        custom.tap(R.id.clear_filter)
        waitFor { custom.choices.childCount == 4 }
        assertEquals(listOf("Height (cm)", "Select"), custom.dimension("Height (cm)").visibleTexts())
        assertEquals(View.GONE, custom.requireView().findViewById<View>(R.id.bottom_action).visibility)

        custom.tap(R.id.pot_image)
        val image = activity.waitForScreen<FullImagesFragment>()
        // The image screen gets the pot's image link as its URL_IMAGE argument.
        assertTrue(image.requireArguments().getString("URL_IMAGE")!!.endsWith("images/pots/tall-cylinder-white.png"))
    }
}
