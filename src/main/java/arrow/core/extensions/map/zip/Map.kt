/*
 * Hands out the one shared MapKZip instance, cast to the caller's key type.
 */
package arrow.core.extensions.map.zip

import arrow.core.extensions.MapKZip

object Map {
  fun <K> zip(): MapKZip<K> = zip_singleton as MapKZip<K>
}
