/*
 * Lets plain Kotlin maps use zip and zipWith by wrapping both maps in MapK, delegating to a shared
 * MapKZip and casting the result back to Map.
 */
package arrow.core.extensions.map.zip

import arrow.core.MapK
import arrow.core.Tuple2
import arrow.core.extensions.MapKZip

/**
 * One instance serves every key type, since generic casts are erased at runtime.
 */
@PublishedApi
internal val zip_singleton: MapKZip<Any?> = object : MapKZip<Any?> {}

@JvmName("zip")
fun <K, A, B> kotlin.collections.Map<K, A>.zip(arg1: kotlin.collections.Map<K, B>): kotlin.collections.Map<K, Tuple2<A, B>> =
  (zip_singleton as MapKZip<K>).run { MapK(this@zip).zip(MapK(arg1)) } as kotlin.collections.Map<K, Tuple2<A, B>>

@JvmName("zipWith")
fun <K, A, B, C> kotlin.collections.Map<K, A>.zipWith(arg1: kotlin.collections.Map<K, B>, arg2: Function2<A, B, C>): kotlin.collections.Map<K, C> =
  (zip_singleton as MapKZip<K>).run { MapK(this@zipWith).zipWith(MapK(arg1), arg2) } as kotlin.collections.Map<K, C>
