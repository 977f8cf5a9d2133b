/*
 * Adapts a no-argument action to a function taking Unit.
 */
package unnamed

class UnitAdapterLambda(val action: () -> Unit) : (Unit) -> Unit {
  override fun invoke(p1: Unit) {
    action()
  }
}
