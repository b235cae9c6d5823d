package jr.yaodian.repository.network

import android.text.TextUtils
import jr.yaodian.repository.model.user.EntryDictItem
import app.ui2.MmkvHelper

/**
 * 网络请求基地址
 */
object Api {

	/**
	 * The system property yaodian.api.base_url, when set, points the app at another backend
	 * (the stand-in server on this machine); the address below is the default.
	 */
	@JvmField
	val baseUrl: String = System.getProperty("yaodian.api.base_url") ?: ("https://" + "api.app.example")

	/**
	 * 活动 web 地址
	 */
	@JvmStatic
	fun getWebActivity(): String = MmkvHelper.store {
		decodeParcelable("dict_entry", EntryDictItem::class.java)
	}?.value?.lastOrNull { TextUtils.equals(it.name, "activity2") }?.url?.takeIf {
		it.isNotEmpty()
	} ?: "https://web.app.example/h5/activity/#/activityList"

}
