/*
 * Carries a refresh event made of a name plus optional app, object and data strings. Equality and
 * hashing both compare all four fields.
 */
package app.download

import android.text.TextUtils

data class RefreshTypeEntity(
     val appId:String?="",
     val objId:String?="",
     val data:String?="",
    val eventName:String ="refreshWeexList"

) {
    override fun equals(other: Any?): Boolean {
        return other is RefreshTypeEntity && TextUtils.equals(eventName,other.eventName)&& TextUtils.equals(appId,other.appId)&& TextUtils.equals(objId,other.objId)&& TextUtils.equals(data,other.data)
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, and TextUtils.equals treats two nulls as equal, so objects that
        // are equal always get the same hash.
        var result = eventName.hashCode()
        result = 31 * result + (appId?.hashCode() ?: 0)
        result = 31 * result + (objId?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
