/*
 * Immutable conversation record; every field defaults to empty, and only extra accepts null.
 */
package app.conversation

data class CustomConversationInfo(
    @JvmField
    val groupId:String="",
    @JvmField
    val userId:String="",
    @JvmField
    val name:String="",
    @JvmField
    val portraitUri:String="",
    @JvmField
    val extra:String?=""
) {
}
