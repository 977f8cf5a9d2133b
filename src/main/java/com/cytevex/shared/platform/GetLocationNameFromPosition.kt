/*
 * Use case that reverse-geocodes a Location into a city name with the platform Geocoder and the
 * default locale. A null location, or one with a zero coordinate, short-circuits to an empty name.
 * Otherwise the lookup runs inside suspendCoroutine and resumes with one of three results: the
 * first address's locality, an empty name when there is none, or a ResponseError on IOException,
 * which run maps to Either.left.
 */
package com.cytevex.shared.platform

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import com.cytevex.shared.exception.Failure.FeatureFailure
import com.cytevex.shared.exception.Failure.FeatureFailure.CouldNotRetrieveLocationInfo
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetLocationNameFromPosition @Inject constructor(): UseCase<GetLocationNameFromPosition.Response, GetLocationNameFromPosition.Params>() {
    override suspend fun run(params: Params): Either<Failure, Response> {
        // A zero coordinate counts as no fix. For example, latitude 0.0 with longitude 12.5 still
        // yields an empty name without a lookup.
        if (params.location == null
                || params.location.latitude == 0.0
                || params.location.longitude == 0.0) return Either.right(Response(""))

        val result = suspendCoroutine<Response> { continuation ->
            try {
                val geocoder = Geocoder(params.context, Locale.getDefault())
                // Asks for at most one result. This call blocks the current thread until the
                // geocoder answers.
                val addresses: MutableList<Address>? = geocoder.getFromLocation(params.location.latitude, params.location.longitude, 1)
                if (addresses != null && addresses.size > 0) {
                    val city = addresses[0].locality
                    if (city != null) {
                        continuation.resume(Response(city))
                        // Leaves the lambda so the fallback resume below does not run too, since a
                        // second resume would throw IllegalStateException.
                        return@suspendCoroutine
                    }
                }
                // No address or locality found: resume anyway so the caller does not wait forever
                continuation.resume(Response(""))
            } catch (e: IOException) {
                continuation.resume(ResponseError(CouldNotRetrieveLocationInfo))
            }
        }

        return when (result) {
            is ResponseError -> Either.left(result.failure)
            else -> Either.right(result)
        }
    }

    class Params(val context: Context, val location: Location?)
    open class Response(val cityName: String)
    /**
     * Failure sentinel whose empty cityName is never returned, because run maps it to Either.left.
     */
    class ResponseError(val failure: FeatureFailure): Response("")
}
