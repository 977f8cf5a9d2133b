/*
 * Holds paging counters that Gson fills from JSON keys of the same names; any absent key stays
 * zero.
 */
package it.caltanix.app.service.response.base

import com.google.gson.annotations.SerializedName

open class BasePageResponse(
  @SerializedName("totalElements")
  val totalElements: Int = 0,
  @SerializedName("size")
  val size: Int = 0,
  @SerializedName("number")
  val number: Int = 0,
  @SerializedName("numberOfElements")
  val numberOfElements: Int = 0) {}
