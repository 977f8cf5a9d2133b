/*
 * Holds one plant record that Gson decodes from JSON, with each property bound to its key through
 * @SerializedName and nested lists of pot and scenario models.
 */
package it.caltanix.app.service.response.plant

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BaseResponse
import it.caltanix.app.service.response.pot.PotModel
import it.caltanix.app.service.response.scenario.ScenarioModel

/**
 * Every scalar property defaults to an empty string, zero or false, but pots and scenarios have no
 * default, so Kotlin callers must pass them; as they are nullable, a response without those keys
 * can leave them null.
 */
data class PlantModel(
    @SerializedName("catalogId")
    val catalogId: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("imageSrc")
    val imageSrc: String = "",
    @SerializedName("imageLeafSrc")
    val imageLeafSrc: String = "",
    @SerializedName("item")
    val item: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("potDimension")
    val potDimension: String = "",
    @SerializedName("width")
    val width: Float = 0f,
    @SerializedName("height")
    val height: Float = 0f,
    @SerializedName("lux")
    val lux: String = "",
    @SerializedName("family")
    val family: String = "",
    @SerializedName("place")
    val place: String = "",
    @SerializedName("vertigreenAvailable")
    val vertigreenAvailable: Boolean = false,
    @SerializedName("pots")
    val pots: List<PotModel>?,
    @SerializedName("scenarios")
    val scenarios: List<ScenarioModel>?,
) : BaseResponse()
