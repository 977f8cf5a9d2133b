/*
 * Returns the given qualifier when any listed annotation name is found in the annotations,
 * otherwise null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class FindAnnotationLambda(val annotations: Annotations) : (List<FqName>, Any?) -> Any? {
    override fun invoke(fqNames: List<FqName>, qualifier: Any?): Any? {
        // An empty name list always yields null.
        return if (fqNames.any { annotations.findAnnotation(it) != null }) qualifier else null
    }
}
