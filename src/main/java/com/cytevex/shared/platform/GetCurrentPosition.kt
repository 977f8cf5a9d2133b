/*
 * Use case that obtains one GPS fix and returns its latitude and longitude. run first checks that
 * the GPS provider is enabled. It then bridges the callback-based single-update request into a
 * suspending call. A disabled provider is signalled through the continuation as a ResponseError
 * subtype of Response, which the final when turns into Either.left. The caller supplies a Context
 * through Params and must already hold location permission, because the lint check is suppressed
 * and the platform rejects unpermitted requests.
 */
package com.cytevex.shared.platform

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import arrow.core.Either
import com.cytevex.UIUseCase
import com.cytevex.shared.exception.Failure
import com.cytevex.shared.exception.Failure.FeatureFailure
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetCurrentPosition @Inject constructor(): UIUseCase<GetCurrentPosition.Response, GetCurrentPosition.Params>() {

    @SuppressLint("MissingPermission")
    override suspend fun run(params: Params): Either<Failure, Response> {
        val locationManager = params.context
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Fails fast without registering a listener when GPS is already off.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return Either.left(FeatureFailure.GPSIsDisabled)
        }

        // Suspends until the first fix arrives or the provider is disabled, and each path resumes
        // once: a disabled provider or a cancelled caller removes the listener. The null looper
        // delivers callbacks on the calling thread's looper.
        val location = suspendCancellableCoroutine<Response> { continuation ->
            val listener = object: LocationListener {
                override fun onLocationChanged(location: Location) {
                    continuation.resume(
                            Response(location.latitude, location.longitude))
                }

                override fun onProviderDisabled(provider: String) {
                    locationManager.removeUpdates(this)
                    continuation.resume(
                            ResponseError(FeatureFailure.GPSIsDisabled))
                }

                // No-ops: status changes and re-enabling never resume the continuation.
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) { }
                override fun onProviderEnabled(provider: String) { }
            }
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, listener, null)
            continuation.invokeOnCancellation { locationManager.removeUpdates(listener) }
        }

        // The smart cast separates the failure sentinel from a real fix of the same Response type.
        return when (location) {
            is ResponseError -> Either.left(location.failure)
            else -> Either.right(location)
        }
    }

    class Params(val context: Context)
    open class Response(val latitude: Double, val longitude: Double)
    /**
     * Sentinel that carries a failure through the Response-typed continuation. Its 0.0 coordinates
     * never reach callers, because run maps it to Either.left.
     */
    class ResponseError(val failure: FeatureFailure): Response(0.0, 0.0)
}
