/*
 * Passes query and coordinates to api.searchPlaces, returning its result unchanged.
 */
package jr.yaodian.repository

internal suspend fun HomeRepository.searchPlaceCall(
    query: String,
    lng: String,
    lat: String
) = api.searchPlaces(query, lng, lat)
