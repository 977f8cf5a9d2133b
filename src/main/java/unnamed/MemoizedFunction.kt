package unnamed

import arrow.syntax.internal.Platform

class MemoizedFunction<F, K : FunctionApplier<F, R>, R>(val input: F) {
  val cache: Platform.ConcurrentMap<K, R> = Platform.newConcurrentMap()
  /**
   * Two threads missing the same key may both run k.invoke.
   */
  fun compute(k: K): R = cache[k] ?: cache.putSafely(k, k.invoke(input))
}
