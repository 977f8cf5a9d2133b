/*
 * Tests the history screen. It shows completed estimations as stacked cards, newest first. Each
 * card is titled with the date of the estimation's last change and lists its items when it is
 * opened. The completedEstimation helper sets up each estimation on the server through use cases:
 * it logs in, creates a pending estimation and edits it to COMPLETED. It then formats the server's
 * lastModifiedDate as the card title should read, so the expected titles follow the server's
 * clock.
 */
package it.caltanix.app.ui.history

import android.view.ViewGroup
import android.widget.TextView
import arrow.core.Either
import com.loopeer.cardstack.CardStackView
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.di.DaggerApplicationComponent
import it.caltanix.app.di.Injection
import it.caltanix.app.onScreen
import it.caltanix.app.service.response.estimation.EstimationItem
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.service.usecase.auth.LoginUseCase
import it.caltanix.app.service.usecase.estimation.CreateEstimationUseCase
import it.caltanix.app.service.usecase.estimation.EditEstimationUseCase
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.profile.ProfileFragment
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForScreen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val backend = Backend()

    private val component get() = Injection.applicationComponent as DaggerApplicationComponent

    /** The demo user asks for an estimation of the items (catalogId to quantity); gives its date. */
    private fun completedEstimation(vararg items: Pair<Int, Int>): String = runBlocking {
        component.loginUseCaseProvider.get().run(LoginUseCase.Params("demo@example.com", "demo123"))
        // The cast to Either.Right throws when the use case returns a Left, so a setup failure
        // stops the test here.
        val pending = component.createEstimationUseCaseProvider.get().run(CreateEstimationUseCase.Params(
            EstimationModel(null, null, "PENDING", items.map { (id, quantity) -> EstimationItem(id, quantity, null, null, null, null) })
        )) as Either.Right
        // Copies the created estimation, keeping the fields the server filled in, and changes only
        // its status to COMPLETED.
        val done = component.editEstimationUseCaseProvider.get()
            .run(EditEstimationUseCase.Params(pending.b.copy(status = "COMPLETED"))) as Either.Right
        // Gives the day, full month name and four-digit year, in the default locale, of the
        // server's last change.
        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date(done.b.lastModifiedDate!!))
    }

    @Test
    fun theCompletedEstimationsAreCardsTitledByDateWithTheirItems() {
        val older = completedEstimation(1001 to 2, 2003 to 1)
        // Moves the server clock on by 3 days (259200000 ms), so the two estimations get different
        // dates and a clear order.
        backend.server.advanceClock(3 * 24 * 60 * 60 * 1000L)
        val newer = completedEstimation(3001 to 3)
        val activity = startSignedIn()
        activity.tap(R.id.dashboard_profile)
        activity.waitForScreen<ProfileFragment>()
        activity.tap(R.id.request_btn)
        activity.waitForScreen<HistoryFragment>()
        val stack = activity.onScreen<CardStackView>(R.id.history_list)
        // Waits until both estimation cards are in the stack.
        waitFor { stack.childCount == 2 }
        val cards = (0 until stack.childCount).map { stack.getChildAt(it) as ViewGroup }
        // Cards are ordered newest first, so the later estimation is on top.
        assertEquals(listOf(newer, older), cards.map { it.findViewById<TextView>(R.id.text_list_card_title).text.toString() })
        cards[1].performClick()
        // Clicking the older card opens it, and its item texts appear asynchronously.
        waitFor { "2pz" in cards[1].visibleTexts() }
        // Each item is listed as its name followed by its quantity with the pz suffix, in the
        // order the items were created.
        assertEquals(listOf(older, "Ficus lyrata", "2pz", "Tall cylinder", "1pz"), cards[1].visibleTexts())
    }
}
