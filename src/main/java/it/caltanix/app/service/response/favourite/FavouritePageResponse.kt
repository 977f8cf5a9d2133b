package it.caltanix.app.service.response.favourite

import com.google.gson.annotations.SerializedName

import it.caltanix.app.service.response.base.BasePageResponse

/**
 * Page response of a favourite items request
 */
data class FavouritePageResponse(
	@SerializedName("content")
	val content: List<FavouriteModel>,
) : BasePageResponse()
