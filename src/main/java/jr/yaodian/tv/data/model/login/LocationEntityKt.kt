/*
 * Holds a shared key constant; JvmName fixes its Java-visible class name.
 */
@file:JvmName("LocationEntityKt")

package jr.yaodian.tv.data.model.login

const val DATA_STORE_LOCATION ="location" //经纬度位置
