package com.cytevex

import arrow.core.Either
import com.cytevex.shared.exception.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * A unit of work that returns Either a Failure or a result of Type. invoke runs [run] on a
 * background thread and hands the result to onResult on the main thread, so callers may set
 * LiveData values inside it.
 */
abstract class UseCase<out Type : Any, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        val job = GlobalScope.async(Dispatchers.IO) { run(params) }
        GlobalScope.launch(Dispatchers.Main) { onResult(job.await()) }
    }

    /** Params of a use case that needs none. */
    class None
}
