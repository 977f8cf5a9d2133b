/*
 * Holds one page of pot results, mapping the JSON content array to PotModel entries.
 */
package it.caltanix.app.service.response.pot

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BasePageResponse

data class PotPageResponse(
	@SerializedName("content") val content: List<PotModel>) : BasePageResponse()
