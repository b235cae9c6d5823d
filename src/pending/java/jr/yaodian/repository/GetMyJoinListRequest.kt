package jr.yaodian.repository

import app.di.TaskRepository

suspend fun TaskRepository.getMyJoinListRequest(uid: String, offset: String, size: Int) =
    api.getJoinedList(uid, offset, size)
