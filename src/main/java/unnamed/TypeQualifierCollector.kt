package unnamed

import java.util.ArrayList

import me.eugeniomarletti.kotlin.metadata.shadow.load.java.AnnotationTypeQualifierResolver
import me.eugeniomarletti.kotlin.metadata.shadow.load.java.lazy.copyWithNewDefaultTypeQualifiers
import me.eugeniomarletti.kotlin.metadata.shadow.load.java.lazy.LazyJavaResolverContext
import me.eugeniomarletti.kotlin.metadata.shadow.types.KotlinType

/**
 * Flattens a type and its type arguments into list, parent before children, pairing each with its
 * TYPE_USE default qualifiers.
 */
class TypeQualifierCollector(val list : ArrayList<QualifiedTypeEntry>) : (KotlinType, LazyJavaResolverContext) -> Unit {
    fun collectTypeQualifiers(type: KotlinType, ownerContext : LazyJavaResolverContext) {
        // This type's annotations extend the context, and nested arguments receive the extended
        // one, so defaults accumulate down the tree.
        val newContext = ownerContext.copyWithNewDefaultTypeQualifiers(type.annotations)
        val typeQualifiers = newContext.defaultTypeQualifiers
        // Null when no defaults apply; the entry is still added.
        val typeUseTypeQualifiers = typeQualifiers?.get(AnnotationTypeQualifierResolver.QualifierApplicabilityType.TYPE_USE)
        list.add(QualifiedTypeEntry(type, typeUseTypeQualifiers))

        for(typeArgument in type.arguments) {
            val argumentType = when {
                typeArgument.isStarProjection() -> null
                else -> typeArgument.getType()
            }
            // Star projections are recorded with null qualifiers and not descended into.
            if(argumentType == null) {
                list.add(QualifiedTypeEntry(typeArgument.getType(), null))
            } else {
                this.collectTypeQualifiers(argumentType, newContext)
            }
        }

    }

    override fun invoke(p1: KotlinType, p2: LazyJavaResolverContext) = collectTypeQualifiers(p1, p2)
}
