/*
 * Applies the processor's unary plus to a parameter's name within that processor's scope, and
 * returns whatever that call yields.
 */
package unnamed

import arrow.core.extensions.ExtensionProcessor
import arrow.meta.ast.Parameter

class UnaryPlusLambda(val receiver: ExtensionProcessor) : (Parameter) -> Any? {
    override fun invoke(parameter: Parameter): Any? = with(receiver) { +parameter.name }
}
