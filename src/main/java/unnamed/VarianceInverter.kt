package unnamed

import me.eugeniomarletti.kotlin.metadata.shadow.types.Variance

/**
 * Any other variance, including INVARIANT itself, passes through unchanged.
 */
class VarianceInverter(val owner : TypeParameterHolder) : (Variance) -> (Variance) {
    // A variance equal to the type parameter's own one is reported as INVARIANT.
    override fun invoke(variance: Variance) = if(variance == owner.typeParameter.variance) Variance.INVARIANT else variance
}
