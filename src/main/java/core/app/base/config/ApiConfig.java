package core.app.base.config;

import jr.yaodian.repository.network.Api;

/** The legacy version's server addresses: the program's backend address (Api.baseUrl), ending in "/". */
public class ApiConfig {

    public static String getBaseUrl() {
        return Api.baseUrl.endsWith("/") ? Api.baseUrl : Api.baseUrl + "/";
    }

    /** The web pages (share pages) are served from the same backend. */
    public static String getWebUrl() {
        return getBaseUrl();
    }
}
