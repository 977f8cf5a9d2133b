/*
 * Runs GetCurrentPosition under Robolectric against the shadowed LocationManager. The tests switch
 * the GPS provider on and off and post fixes by hand. After each change, idle drains the main
 * looper so that the use case sees the change before the next step.
 */
package com.cytevex.shared.platform

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import arrow.core.Either
import com.cytevex.shared.exception.Failure
import com.cytevex.shared.exception.Failure.FeatureFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetCurrentPositionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val gps = shadowOf(manager)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks that turning the provider off while waiting gives exactly one failure.
     */
    @Test
    fun aGpsTurnedOffWhileWaitingFailsOnceAndALaterFixIsIgnored() {
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var results = listOf<Either<Failure, GetCurrentPosition.Response>>()
        // Every callback result is collected into a list, so a single failure can be told apart
        // from several results.
        GetCurrentPosition()(GetCurrentPosition.Params(context)) { results = results + it }
        idle()
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        idle()
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This fix arrives after the failure, when the provider is back on. It must add nothing to
        // the results.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.0; longitude = 9.0 })
        idle()
        assertEquals(listOf(Either.left(FeatureFailure.GPSIsDisabled)), results)
    }

    /**
     * Checks that cancelling the coroutine that runs the use case removes its location listener.
     */
    @Test
    fun aCancelledWaitStopsListening() {
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The run is launched on the main dispatcher, so the idle calls below drive it.
        val wait = GlobalScope.launch(Dispatchers.Main) { GetCurrentPosition().run(GetCurrentPosition.Params(context)) }
        idle()
        wait.cancel()
        idle()
        // After the cancel, no listener registered by the wait may remain on the manager.
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
    }
}
