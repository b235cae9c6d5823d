/*
 * Holds one structured address parsed by Moshi from JSON, mapping each snake_case key to a Kotlin
 * property. Every property is non-null, so a missing or null key fails parsing.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi's code generator build this class's adapter at compile time instead
 * of using reflection.
 */
@JsonClass(generateAdapter = true)
data class AddressComponent(
    @Json(name = "country") val country: String,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "country_code_iso") val countryCodeIso: String,
    @Json(name = "country_code_iso2") val countryCodeIso2: String,
    @Json(name = "province") val province: String,
    @Json(name = "city") val city: String,
    @Json(name = "city_level") val cityLevel: Int,
    @Json(name = "district") val district: String,
    @Json(name = "town") val town: String,
    @Json(name = "town_code") val townCode: String,
    @Json(name = "distance") val distance: String,
    @Json(name = "direction") val direction: String,
    @Json(name = "adcode") val adcode: String,
    @Json(name = "street") val street: String,
    @Json(name = "street_number") val streetNumber: String
)
