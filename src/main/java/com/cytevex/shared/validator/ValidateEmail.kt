/*
 * Validates an email as a use case, returning Right(Unit) when it matches the address pattern and
 * a Failure on the left otherwise.
 */
package com.cytevex.shared.validator

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import java.util.regex.Pattern
import javax.inject.Inject

class ValidateEmail @Inject constructor() : UseCase<Unit, ValidateEmail.Params>() {

    class Params(val email: String? = null)

    override suspend fun run(params: Params): Either<Failure, Unit> {
        /**
         * Null gives InvalidEmail, but empty gives EmailIsRequired.
         */
        if (params.email == null) return Either.left(Failure.FeatureFailure.InvalidEmail)
        if (params.email.isEmpty()) return Either.left(Failure.FeatureFailure.EmailIsRequired)
        val emailPattern =
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        val pattern = Pattern.compile(emailPattern)
        val matcher = pattern.matcher(params.email)
        if (matcher.matches())
            return Either.right(Unit)
        return Either.left(Failure.FeatureFailure.InvalidEmail)
    }
}
