/*
 * Closed hierarchy of singleton failure values carried on the left side of Either results. General
 * failures sit at the top level, and feature failures sit in a nested sealed class, so a when over
 * either level can be exhaustive.
 */
package com.cytevex.shared.exception

sealed class Failure {
    object NetworkConnection: Failure()
    object ServerError: Failure()
    object GeneralError: Failure()
    object SessionExpired: Failure()

    /** * Extend this class for feature specific failures. */
    sealed class FeatureFailure: Failure() {
        object InvalidEmail: FeatureFailure()
        object EmailIsRequired: FeatureFailure()
        object InvalidPasswordLength: FeatureFailure()
        object PasswordIsRequired: FeatureFailure()
        object InvalidCredentials: FeatureFailure()

        /**
         * Produced by GetCurrentPosition when the GPS provider is off, or when it is disabled
         * while a fix is pending.
         */
        object GPSIsDisabled: FeatureFailure()
        /**
         * Returned by GetLocationNameFromPosition when the geocoder lookup throws an IOException.
         */
        object CouldNotRetrieveLocationInfo: FeatureFailure()

        // auth
        object Register: FeatureFailure()
        object Forgot : FeatureFailure()

        // shop feature
        object AddToCart : FeatureFailure()
        object AddToFavourite : FeatureFailure()
        object ImageToHeavy : FeatureFailure()
    }
}
