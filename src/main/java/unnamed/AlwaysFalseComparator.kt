/*
 * Predicate over two declaration descriptors that answers false for every pair, inspecting
 * neither.
 */
package unnamed

import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.DeclarationDescriptor

object AlwaysFalseComparator : Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {
    override fun invoke(a: DeclarationDescriptor, b: DeclarationDescriptor) = false
}
