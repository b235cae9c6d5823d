package jr.yaodian.repository

import app.di.TaskRepository
import ff.y_2

suspend fun TaskRepository.deliveryOrderRequest(appId: String, orderNo: String) =
    api.deliverOrder(
        y_2.g(
            *arrayOf(
                "appId" to appId,
                "logisticsInfo" to y_2.g(
                    *arrayOf(
                        "order_no" to orderNo,
                        "lt_type" to 1,
                        "delivery_type" to 3
                    )
                )
            )
        )
    )
