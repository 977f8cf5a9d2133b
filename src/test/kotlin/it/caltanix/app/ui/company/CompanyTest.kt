/*
 * Checks the company screen after sign-in. Its texts arrive from the Backend, and each contact
 * button starts an outside activity with the matching intent. When no installed app can take a
 * contact's intent, a popup says so instead. Robolectric's shadow application records every
 * started intent. With checkActivities(true), it makes startActivity fail for intents that no
 * activity resolves.
 */
package it.caltanix.app.ui.company

import android.content.Intent
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.popupTexts
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompanyTest {
    @get:Rule
    val backend = Backend()

    /**
     * A getter, so each use takes the shadow of the current application; each read of
     * nextStartedActivity removes one recorded intent.
     */
    private val application get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun theCompanyFromTheServerAndItsContacts() {
        val activity = startSignedIn()
        activity.tap(R.id.dashboard_company)
        val company = activity.waitForScreen<CompanyFragment>()
        // The phone line appears only once the data has loaded, so waiting on it keeps the next
        // check from reading the placeholder texts.
        waitFor { "Tel: +39 000 0000000" in company.requireView().visibleTexts() }
        assertTrue(company.requireView().visibleTexts().containsAll(listOf(
            "CaltaNix selects indoor plants, pots and grow lamps and designs vertical gardens for homes and offices.",
            "A room with a plant is a room that breathes.", "The CaltaNix team",
            "Via Roma 1 93100 Caltanissetta - CL", "info@example.com", "www.example.com"
        )))

        activity.tap(R.id.caltanix_phone)
        application.nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            // The dial intent keeps the number's spaces just as shown on screen.
            assertEquals("tel:+39 000 0000000", it.dataString)
        }
        activity.tap(R.id.caltanix_mail)
        // The started intent carries the SENDTO intent inside EXTRA_INTENT, so the test unwraps it
        // before checking the action and address.
        application.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:info@example.com", it.dataString)
        }
        activity.tap(R.id.caltanix_site)
        application.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The site text has no scheme, but the VIEW intent opens it with https added.
            assertEquals("https://www.example.com", it.dataString)
        }
    }

    @Test
    fun withNoAppForAContactAPopupSaysSo() {
        val activity = startSignedIn()
        activity.tap(R.id.dashboard_company)
        activity.waitForScreen<CompanyFragment>()
        // Waits for the company data so the contacts have values before they are tapped.
        waitFor { activity.companyInfo != null }
        // No activity is registered here, so the dial and view intents cannot resolve and
        // startActivity fails.
        application.checkActivities(true)
        for (contact in listOf(R.id.caltanix_phone, R.id.caltanix_site)) {
            activity.tap(contact)
            assertEquals("No app available for this action", activity.popupTexts().first())
            // The popup is closed through its button, then the company screen must be back before
            // the next contact is tapped.
            activity.tap(R.id.popup_btn)
            activity.waitForScreen<CompanyFragment>()
        }
    }
}
