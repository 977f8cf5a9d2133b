package it.caltanix.app.service.response.favourite

import com.google.gson.annotations.SerializedName

import it.caltanix.app.service.response.estimation.CatalogItem

/**
 * Item inside the favorites page that mirrors the WS response.
 */
data class FavouriteModel(
	@SerializedName("catalogId")
	val catalogId: Int,
	@SerializedName("userId")
	val userId: Int,
	@SerializedName("id")
	val id: Int?,
	@SerializedName("item")
	val item: CatalogItem?,
)
