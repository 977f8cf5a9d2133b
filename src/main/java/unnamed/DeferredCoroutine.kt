package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectInstance

open class DeferredCoroutine<T>(context: CoroutineContext, active: Boolean) : AbstractCoroutine<T>(context, active), Deferred<T>, SelectClause1<T> {
    /**
     * This class is its own select clause, so onAwait needs no separate object.
     */
    override val onAwait: SelectClause1<T> get() = this

    /**
     * The internal result is untyped, so a wrong type fails where the caller uses it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) =
        registerSelectClause1Internal(select, block)

    /**
     * This throws if the coroutine has not completed yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
}
