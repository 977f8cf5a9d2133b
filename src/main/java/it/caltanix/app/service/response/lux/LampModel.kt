/*
 * Describes one lamp catalog entry as Gson reads it from JSON, with each property bound to the key
 * named in its @SerializedName annotation. Text and numeric attributes are nullable, so an absent
 * or null key leaves them null. The feature and shape flags read false when their key is missing.
 * Each lamp carries a list of LampImage media entries and extends BaseResponse.
 */
package it.caltanix.app.service.response.lux

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BaseResponse

/**
 * Weight and estimatedLifeSpan are Strings, unlike height and diameter, so they hold the server's
 * text and must be parsed before any arithmetic. The three shape flags are independent, and
 * nothing here stops more than one from being true.
 */
data class LampModel(
    @SerializedName("catalogId")
    val catalogId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageSrc")
    val imageSrc: String?,
    @SerializedName("installation")
    val installation: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("power")
    val power: Float?,
    @SerializedName("colorTemperature")
    val colorTemperature: Float?,
    @SerializedName("cri")
    val cri: Float?,
    @SerializedName("optics")
    val optics: Float?,
    @SerializedName("finishingColor")
    val finishingColor: String?,
    @SerializedName("lightSourceFlux")
    val lightSourceFlux: Float?,
    @SerializedName("lampFlow")
    val lampFlow: Float?,
    @SerializedName("luminousEfficiency")
    val luminousEfficiency: Float?,
    @SerializedName("estimatedLifeSpan")
    val estimatedLifeSpan: String?,
    @SerializedName("protocol")
    val protocol: String?,
    @SerializedName("energyEfficiencyClass")
    val energyEfficiencyClass: String?,
    @SerializedName("weight")
    val weight: String?,
    @SerializedName("height")
    val height: Float?,
    @SerializedName("diameter")
    val diameter: Float?,
    @SerializedName("protectionDegree")
    val protectionDegree: String?,
    @SerializedName("lightColor")
    val lightColor: String?,
    @SerializedName("intensity")
    val intensity: String?,
    @SerializedName("adjustable")
    val adjustable: Boolean = false,
    @SerializedName("powerSupplyOnBoard")
    val powerSupplyOnBoard: Boolean = false,
    @SerializedName("walkable")
    val walkable: Boolean = false,
    @SerializedName("upAndOver")
    val upAndOver: Boolean = false,
    @SerializedName("circularShape")
    val circularShape: Boolean = false,
    @SerializedName("ovalShape")
    val ovalShape: Boolean = false,
    @SerializedName("squareShape")
    val squareShape: Boolean = false,
    @SerializedName("mediaLightings")
    val mediaLightings: List<LampImage>,
) : BaseResponse() {

    // One media item attached to a lamp. All four fields are nullable, so an entry may arrive
    // without an id, type or path.
    data class LampImage(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("path")
        val path: String?
    )
}
