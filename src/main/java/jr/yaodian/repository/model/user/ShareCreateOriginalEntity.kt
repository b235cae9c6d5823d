/*
 * Holds the share-creation fields under their JSON names, with every field nullable; the adapter
 * below reads and writes these exact names.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCreateOriginalEntity(
    val applet_ext: AppletExt?,
    val content_type: Int?,
    val cover: String?,
    val desc: String?,
    val share_id: Int?,
    val share_link: String?,
    val sign: String?,
    val srd_ext: ShareFriendsEntity?,
    val title: String?,
    val wx_friends_ext: Any?,
    val wx_moments_ext: Any?
)
