package jr.yaodian.repository.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 逆地址解析的实体数据
 */
@JsonClass(generateAdapter = true)
data class ReverseGeoEntity(
    @Json(name = "location")
    val location: Location,
    @Json(name = "formatted_address")
    val formattedAddress: String,
    @Json(name = "business")
    val business: String,
    @Json(name = "addressComponent")
    val addressComponent: AddressComponent,
    @Json(name = "cityCode")
    val cityCode: String
)
