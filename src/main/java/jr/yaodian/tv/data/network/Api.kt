package jr.yaodian.tv.data.network

/**
 * Addresses of the older version's API domains. Each domain is served from the program's one
 * base address (jr.yaodian.repository.network.Api.baseUrl).
 */
object Api {
    val API_USER_DOMAIN: String get() = jr.yaodian.repository.network.Api.baseUrl
}
