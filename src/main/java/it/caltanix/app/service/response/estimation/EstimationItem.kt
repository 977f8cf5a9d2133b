/*
 * Links a catalog entry to an estimation with a quantity; catalogId is an Int here but a String in
 * CatalogItem.
 */
package it.caltanix.app.service.response.estimation

import com.google.gson.annotations.SerializedName

/**
 * Only id and isVerti are val; the other fields can be reassigned after parsing.
 */
data class EstimationItem(
    @SerializedName("catalogId")
    var catalogId: Int,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("estimationId")
    var estimationId: Int?,
    @SerializedName("item")
    var item: CatalogItem?,
    @SerializedName("isVerti")
    val isVerti: Boolean?,
)
