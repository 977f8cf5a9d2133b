/*
 * Use case that suspends for 3000 ms without blocking the thread, then always returns
 * Either.right(Unit).
 */
package com.cytevex.shared.platform

import arrow.core.Either
import com.cytevex.UIUseCase
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import javax.inject.Inject
import kotlinx.coroutines.delay

class GetSplashContent @Inject constructor(): UIUseCase<Unit, UseCase.None>() {
    override suspend fun run(params: UseCase.None): Either<Failure, Unit> {
        delay(3000L)

        return Either.right(Unit)
    }
}
