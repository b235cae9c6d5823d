/*
 * Passes the app, business and comment ids unchanged to api.deleteComment, with no error handling.
 */
package jr.yaodian.repository.network

internal suspend fun commonRepositoryDeleteComment(
    commonRepository: CommonRepository,
    appId: String,
    bizId: String,
    commentId: String
) = commonRepository.api.deleteComment(appId, bizId, commentId)
