/*
 * Represents one estimation with its catalog entries; status and info are var, so they can change
 * after parsing.
 */
package it.caltanix.app.service.response.estimation

import com.google.gson.annotations.SerializedName

/**
 * Only info has a default, null.
 */
data class EstimationModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long?,
    @SerializedName("status")
    var status: String,
    @SerializedName("estimationCatalogs")
    val estimationCatalogs: List<EstimationItem>,
    @SerializedName("info")
    var info: String? = null
)
