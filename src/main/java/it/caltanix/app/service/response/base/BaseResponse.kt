package it.caltanix.app.service.response.base

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep 0, an empty string or false.
 */
open class BaseResponse(
  @SerializedName("id")
  val id: Int = 0,
  @SerializedName("version")
  val version: String = "",
  @SerializedName("flagValid")
  val flagValid: String = "",
  @SerializedName("flagDeleted")
  val flagDeleted: String = "",
  @SerializedName("createdBy")
  val createdBy: String = "",
  @SerializedName("createdDate")
  val createdDate: Long = 0,
  @SerializedName("lastModifiedBy")
  val lastModifiedBy: String = "",
  @SerializedName("lastModifiedDate")
  val lastModifiedDate: Long = 0,
  @SerializedName("flagActive")
  val flagActive: String = "",
  @SerializedName("pageable")
  val pageable: String = "",
  @SerializedName("valid")
  val valid: Boolean = false
) {}
