package jr.yaodian.repository.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ui2.showToast

/**
 *  所有接口的返回数据基类
 */
@JsonClass(generateAdapter = true)
data class BaseResp<T>(
        @Json(name = "err_code") val code: Int = -1 /*错误码*/,
        @Json(name = "err_msg") val msg: String? = "" /*返回消息*/,
        @Json(name = "data") var data: T? = null /*返回数据*/
) {
	@get:JvmName("isSuccessValue")
	val isSuccess get() = code == 0
	// Callers use both forms: the property and the call
	fun isSuccess() = code == 0
	val isFailureCode get() = code == -2
	// 报错提示
	fun showErrorMessage() {
		// These three codes show no toast. Every other code, success included, toasts msg when it
		// is non-null.
		if (code == 200011 || code == 200021 || code == 200022) {
		} else {
			this.msg?.showToast()
		}
	}
}
