/*
 * Holds the lists of pot filter options that Gson reads from JSON. Each upper-case key maps to one
 * property through its SerializedName annotation. Every value arrives as a list of strings,
 * including measurements such as diameter, weight or liters.
 */
package it.caltanix.app.service.response.pot

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves that property null rather
 * than an empty list, and callers must handle both cases.
 */
data class PotFilterModel
    (
    @SerializedName("DIAMETER")
    val diameter: List<String>?,
    @SerializedName("APERTURE_DIAMETER")
    val apertureDiameter: List<String>?,
    @SerializedName("BOTTOM_DIAMETER")
    val bottomDiameter: List<String>?,
    @SerializedName("HEIGHT")
    val height: List<String>?,
    @SerializedName("WIDTH")
    val width: List<String>?,
    @SerializedName("DEEP")
    val deep: List<String>?,
    @SerializedName("WEIGHT")
    val weight: List<String>?,
    @SerializedName("INTERNAL_APERTURE_DIAMETER")
    val internalApertureDiameter: List<String>?,
    @SerializedName("INTERNAL_BOTTOM_DIAMETER")
    val internalBottomDiameter: List<String>?,
    @SerializedName("INTERNAL_WIDTH")
    val internalWidth: List<String>?,
    @SerializedName("INTERNAL_DEEP")
    val internalDeep: List<String>?,
    @SerializedName("INTERNAL_HEIGHT")
    val internalHeight: List<String>?,
    @SerializedName("LITERS")
    val liters: List<String>?,
    @SerializedName("COLOR")
    val color: List<String>?,
    @SerializedName("COLORHEX")
    val colorHex: List<String>?,
    @SerializedName("COLOR_COLOR_HEX")
    val colorColorHex: List<String>?,
    @SerializedName("MATERIAL")
    val material: List<String>?,
)
