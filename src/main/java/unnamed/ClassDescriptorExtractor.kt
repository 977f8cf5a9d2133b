/*
 * Maps a Kotlin type to the class descriptor declared by its type constructor, and can be passed
 * as a plain function value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ClassDescriptorExtractor : (KotlinType) -> ClassDescriptor? {
    override fun invoke(o: KotlinType): ClassDescriptor? {
        val descriptor = o.constructor.declarationDescriptor
        // Yields null when the constructor has no declaration or the declaration is not a
        // ClassDescriptor.
        return descriptor as? ClassDescriptor
    }
}
