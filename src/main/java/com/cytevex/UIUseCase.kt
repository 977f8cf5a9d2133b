package com.cytevex

import arrow.core.Either
import com.cytevex.shared.exception.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Like [UseCase], but [run] itself runs on the main thread, for work that needs its looper.
 */
abstract class UIUseCase<out Type : Any, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        GlobalScope.launch(Dispatchers.Main) { onResult(run(params)) }
    }
}
