/*
 * Holds the dashboard payload that Gson reads from JSON as four lists, keyed by the SerializedName
 * names; plant and pot families share the FamilyModel element type.
 */
package it.caltanix.app.service.response.dashboard

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BaseResponse
import it.caltanix.app.service.response.explore.ExploreModel
import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.service.response.scenario.ScenarioModel

/**
 * Extends BaseResponse, so it can be passed wherever a BaseResponse is expected.
 */
data class DashboardResponse(
    @SerializedName("familyPlants")
    val familyPlants: List<FamilyModel>,
    @SerializedName("familyPots")
    val familyPots: List<FamilyModel>,
    @SerializedName("explore")
    val explore: List<ExploreModel>,
    @SerializedName("scenarios")
    val scenarios: List<ScenarioModel>,
) : BaseResponse()
