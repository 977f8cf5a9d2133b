/*
 * Describes one catalog entry as seven string fields read from JSON.
 */
package it.caltanix.app.service.response.estimation

import com.google.gson.annotations.SerializedName

/**
 * Every property has an empty-string default, so Kotlin also generates a no-argument constructor,
 * and a key absent from the JSON leaves that field empty rather than null.
 */
data class CatalogItem(
    @SerializedName("catalogId")
    val catalogId: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("imageSrc")
    val imageSrc: String = "",
    @SerializedName("item")
    val item: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("family")
    val family: String = "",
    @SerializedName("description")
    val description: String = "",
)
