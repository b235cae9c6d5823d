package jr.yaodian.repository

import app.di.TaskRepository

suspend fun TaskRepository.getMyPublishListRequest(uid: String, offset: String, size: Int) =
    api.getPublishedList(uid, offset, size)
