/*
 * Wraps the pot filter option lists found under the JSON key filters.
 */
package it.caltanix.app.service.response.pot

import com.google.gson.annotations.SerializedName

data class PotFilterResponse(
    @SerializedName("filters")
    val filters: PotFilterModel
)
