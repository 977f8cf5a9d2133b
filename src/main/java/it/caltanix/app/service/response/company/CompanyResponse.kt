/*
 * Holds company text and contact fields that Gson reads from JSON, with each property bound to the
 * key of the same name.
 */
package it.caltanix.app.service.response.company

import com.google.gson.annotations.SerializedName

/**
 * A missing key keeps the empty-string default, but an explicit JSON null can leave a property
 * null.
 */
data class CompanyResponse(
  @SerializedName("slogan")
  val slogan: String? = "",
  @SerializedName("companyDescription")
  val companyDescription: String? = "",
  @SerializedName("companyQuote")
  val companyQuote: String? = "",
  @SerializedName("companyQuoteUser")
  val companyQuoteUser: String? = "",
  @SerializedName("email")
  val email: String? = "",
  @SerializedName("phone")
  val phone: String? = "",
  @SerializedName("fax")
  val fax: String? = "",
  @SerializedName("street")
  val street: String? = "",
  @SerializedName("cap")
  val cap: String? = "",
  @SerializedName("city")
  val city: String? = "",
  @SerializedName("province")
  val province: String? = "",
  @SerializedName("webSite")
  val webSite: String? = ""
)
