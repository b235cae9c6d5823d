/*
 * An immutable record holding four strings: avatar, name, fans and hot.
 */
package app.live

data class LiveHotEntity(
    val avatar: String,
    val name: String,
    val fans: String,
    val hot: String
)
