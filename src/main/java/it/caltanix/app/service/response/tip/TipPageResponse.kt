/*
 * Holds one page of tips as a list of TipModel under the JSON key "content" and extends
 * BasePageResponse.
 */
package it.caltanix.app.service.response.tip

import com.google.gson.annotations.SerializedName

import it.caltanix.app.service.response.base.BasePageResponse

data class TipPageResponse (
        @SerializedName("content")
        val content: List<TipModel>
): BasePageResponse()
