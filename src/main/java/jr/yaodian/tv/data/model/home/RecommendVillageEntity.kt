package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 首页村落精选数据
 */
@JsonClass(generateAdapter = true)
data class RecommendVillageEntity(
    @Json(name = "city_code") val cityCode : Int,
    @Json(name = "city_name") val cityName : String,
    @Json(name = "country_code") val countryCode : Int,
    @Json(name = "country_name") val countryName : String,
    @Json(name = "dynamic_number") val dynamicNumber : String,
    @Json(name = "intro") val intro : String,
    @Json(name = "joined_number") val joinedNumber : String,
    @Json(name = "latitude") val latitude : String,
    @Json(name = "longitude") val longitude : String,
    @Json(name = "province_code") val provinceCode : Int,
    @Json(name = "province_name") val provinceName : String,
    @Json(name = "rr_id") val rrId : Int,
    @Json(name = "rural_id") val ruralId : Long,
    @Json(name = "rural_name") val ruralName : String,
    @Json(name = "town_code") val townCode : Int,
    @Json(name = "town_name") val townName : String
)
