/*
 * A scenario read by Gson from JSON: its name and image link.
 */
package it.caltanix.app.service.response.scenario

import com.google.gson.annotations.SerializedName

data class ScenarioModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("imageLink")
    val imageLink: String
)
