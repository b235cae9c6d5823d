/*
 * Forwards the query, region and coordinates to api.suggestPlaces and returns its result untyped.
 */
package jr.yaodian.repository

suspend fun HomeRepository.requestInputPrompt(
    query: String,
    region: String,
    lng: String,
    lat: String
): Any = api.suggestPlaces(query, region, lng, lat)
