/*
 * One host entry pairing a domain and a name with its list of IP strings.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class HostDictValue(
  val domain: String,
  val ip: List<String>,
  val name: String
): Parcelable
