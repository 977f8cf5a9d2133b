/*
 * Validates a password as a use case: null or empty gives PasswordIsRequired, fewer than three
 * characters gives InvalidPasswordLength, and anything else succeeds with Unit.
 */
package com.cytevex.shared.validator

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import javax.inject.Inject

class ValidatePassword @Inject constructor() : UseCase<Unit, ValidatePassword.Params>() {

    class Params(val password: String? = null)

    override suspend fun run(params: Params): Either<Failure, Unit> {
        if (params.password == null) return Either.left(Failure.FeatureFailure.PasswordIsRequired)
        if (params.password.isEmpty()) return Either.left(Failure.FeatureFailure.PasswordIsRequired)
        /**
         * A length of exactly 3, such as abc, already passes.
         */
        if (params.password.length < 3) return Either.left(Failure.FeatureFailure.InvalidPasswordLength)
        return Either.right(Unit)
    }

}
