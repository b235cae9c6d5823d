/*
 * Passes app, business, comment and reply ids unchanged to api.deleteCommentReply, so any failure
 * reaches the caller.
 */
package jr.yaodian.repository.network

internal suspend fun commonRepositoryDeleteReply(
    commonRepository: CommonRepository,
    appId: String,
    bizId: String,
    commentId: String,
    id: String
) = commonRepository.api.deleteCommentReply(appId, bizId, commentId, id)
