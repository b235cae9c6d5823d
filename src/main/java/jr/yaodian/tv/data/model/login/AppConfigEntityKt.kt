/*
 * Exposes the app_config name constant to Java as AppConfigEntityKt.
 */
@file:JvmName("AppConfigEntityKt")

package jr.yaodian.tv.data.model.login

const val DATA_STORE_APP_CONFIG = "app_config"
