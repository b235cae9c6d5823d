package jr.yaodian.repository

import app.di.TaskRepository
import ff.y_2

suspend fun TaskRepository.deleteMyReleaseTaskRequest(dealId: String) = api.deleteDeal(
    y_2.g(
        *arrayOf(
            "dealId" to dealId
        )
    )
)
