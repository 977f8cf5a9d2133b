/*
 * Holds one catalog pot entry read from JSON by Gson, with each property filled from the key named
 * in its SerializedName annotation.
 */
package it.caltanix.app.service.response.pot

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BaseResponse

/**
 * Every property is nullable, so a key that is absent or null in the JSON leaves that field null
 * instead of failing; sizes, weight and liters arrive as Float. As a data class, its equals,
 * hashCode and copy use only these constructor properties, not anything inherited from
 * BaseResponse.
 */
data class PotModel(
	@SerializedName("catalogId") val catalogId: Int?,
	@SerializedName("company") val company: String?,
	@SerializedName("code") val code: String?,
	@SerializedName("imageSrc") val imageSrc: String?,
	@SerializedName("item") val item: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("diameter") val diameter: Float?,
	@SerializedName("apertureDiameter") val apertureDiameter: Float?,
	@SerializedName("bottomDiameter") val bottomDiameter: Float?,
	@SerializedName("height") val height: Float?,
	@SerializedName("width") val width: Float?,
	@SerializedName("deep") val deep: Float?,
	@SerializedName("weight") val weight: Float?,
	@SerializedName("intApertureDiameter") val intApertureDiameter: Float?,
	@SerializedName("intBottomDiameter") val intBottomDiameter: Float?,
	@SerializedName("intWidth") val intWidth: Float?,
	@SerializedName("intDeep") val intDeep: Float?,
	@SerializedName("intHeight") val intHeight: Float?,
	@SerializedName("liters") val liters: Float?,
	@SerializedName("color") val color: String?,
	@SerializedName("colorHex") val colorHex: String?,
	@SerializedName("family") val family: String?,
	@SerializedName("material") val material: String?) : BaseResponse()
