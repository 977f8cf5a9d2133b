package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.replace

class IntegerLiteralSupertypesLambda(val constructor: IntegerLiteralTypeConstructor) : () -> MutableList<SimpleType> {
    override fun invoke(): MutableList<SimpleType> {
        // The first element is always Comparable, projected as in constructor.d.
        val result = mutableListOf(
                constructor.builtIns.comparable
                        .defaultType.replace(listOf(TypeProjectionImpl(Variance.IN_VARIANCE, constructor.d))))

        // Number is added unless isContainsOnlyUnsignedTypes is true, leaving Comparable alone.
        if (!constructor.isContainsOnlyUnsignedTypes()) {
            result.add(constructor.builtIns.numberType)
        }

        return result
    }
}
