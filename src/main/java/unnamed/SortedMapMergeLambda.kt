package unnamed

import arrow.core.SortedMapK
import arrow.core.k

class SortedMapMergeLambda<A : Comparable<A>, B>(
    val outer: TraverseScope,
    val sortedMap: SortedMapK<A, B>
) : (B) -> SortedMapK<A, B> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: B): SortedMapK<A, B> {
        val v = mapOf((outer.parent.owner.entry.key as A) to argument).k()
        val plus = v.plus(sortedMap)
        // toSortedMap orders the merged entries by the natural ordering of A.
        return plus.toSortedMap().k()
    }
}
