/*
 * Calls ValidateEmail and ValidatePassword directly, wrapping each run in runBlocking, and
 * compares the Either results.
 */
package com.cytevex.shared.validator

import arrow.core.Either
import com.cytevex.shared.exception.Failure.FeatureFailure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidatorsTest {

    private fun email(value: String?) = runBlocking { ValidateEmail().run(ValidateEmail.Params(value)) }

    private fun password(value: String?) = runBlocking { ValidatePassword().run(ValidatePassword.Params(value)) }

    @Test
    fun emailRules() {
        assertEquals(Either.right(Unit), email("mario.rossi@caltanix.it"))
        // For emails, empty and null give different failures. Empty is EmailIsRequired and null is
        // InvalidEmail, whereas the password check treats both as PasswordIsRequired.
        assertEquals(Either.left(FeatureFailure.EmailIsRequired), email(""))
        assertEquals(Either.left(FeatureFailure.InvalidEmail), email(null))
        assertEquals(Either.left(FeatureFailure.InvalidEmail), email("mario.rossi"))
        // A domain without a dot is refused.
        assertEquals(Either.left(FeatureFailure.InvalidEmail), email("mario@caltanix"))
    }

    @Test
    fun passwordRules() {
        // Three characters is the shortest password accepted here, and two gives
        // InvalidPasswordLength.
        assertEquals(Either.right(Unit), password("abc"))
        assertEquals(Either.left(FeatureFailure.InvalidPasswordLength), password("ab"))
        assertEquals(Either.left(FeatureFailure.PasswordIsRequired), password(""))
        assertEquals(Either.left(FeatureFailure.PasswordIsRequired), password(null))
    }
}
