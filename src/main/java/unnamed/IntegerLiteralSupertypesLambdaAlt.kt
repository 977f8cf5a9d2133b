package unnamed

import me.eugeniomarletti.kotlin.metadata.shadow.resolve.constants.IntegerLiteralTypeConstructor
import me.eugeniomarletti.kotlin.metadata.shadow.types.SimpleType
import me.eugeniomarletti.kotlin.metadata.shadow.types.TypeProjectionImpl
import me.eugeniomarletti.kotlin.metadata.shadow.types.Variance
import me.eugeniomarletti.kotlin.metadata.shadow.types.replace

class IntegerLiteralSupertypesLambdaAlt(val constructor: IntegerLiteralTypeConstructor) : () -> kotlin.collections.MutableList<SimpleType> {
    override fun invoke(): kotlin.collections.MutableList<SimpleType> {
        // The first element is always Comparable, projected as in constructor.d.
        val result = mutableListOf(constructor.builtIns.comparable.defaultType.replace(listOf(TypeProjectionImpl(Variance.IN_VARIANCE, constructor.d))))
        // Number is added unless isContainsOnlyUnsignedTypes is true, so unsigned-only
        // constructors get Comparable alone.
        if (!constructor.isContainsOnlyUnsignedTypes()) {
            result.add(constructor.builtIns.numberType)
        }
        return result
    }
}
