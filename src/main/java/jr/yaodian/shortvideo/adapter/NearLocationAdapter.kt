/*
 * Binds nearby locations with their name and address, and can highlight a search keyword in the
 * name in red. When highlightEnabled is true and keyword is non-empty, convert builds escaped HTML
 * through highlightKeyword and parses it with Html.fromHtml. Otherwise the plain name is shown.
 * The address view is hidden when the address is empty.
 */
package jr.yaodian.shortvideo.adapter

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.LocationItemBinding
import jr.yaodian.repository.model.home.NearLocationEntity
import jr.yaodian.shortvideo.R

class NearLocationAdapter(
    list: MutableList<NearLocationEntity>,
    val highlightEnabled: Boolean = false
) : BaseQuickAdapter<NearLocationEntity, BaseDataBindingHolder<LocationItemBinding>>(R.layout.item_near_location, list) {
    /**
     * Must be set before binding; highlighting applies only when it is non-empty and
     * highlightEnabled is true.
     */
    var keyword: String = ""

    // Wraps the earliest match of any keyword in a red font tag and recurses on the rest;
    // keywords that no longer occur are removed from the list.
    fun highlightKeyword(s: String, keywordArray: MutableList<String>, buffer: StringBuffer): StringBuffer {
        // s.length marks "no match", since any real match index is smaller.
        var minIndex = s.length
        var matchedKeyword = ""
        // Walking backwards keeps removeAt from shifting keywords that are not yet checked.
        var i = (keywordArray.size - 1)
        while (i >= 0) {
            val keyword = keywordArray[i]
            val index = s.indexOf(keyword)
            if (index == -1) {
                keywordArray.removeAt(i)
            } else if (index < minIndex) {
                minIndex = index
                matchedKeyword = keyword
            }
            i--
        }
        if (minIndex == s.length) {
            // Escaping keeps names that contain < or & from being parsed as markup.
            buffer.append(TextUtils.htmlEncode(s))
            return buffer
        } else {
            buffer.append(TextUtils.htmlEncode(s.substring(0, minIndex)),
                "<font color='#FF0000'>${TextUtils.htmlEncode(s.substring(minIndex, minIndex + matchedKeyword.length))}</font>"
            )
            // Each call consumes the text through the end of the match, so s shrinks until no
            // keyword is left in it.
            return highlightKeyword(s.substring(minIndex + matchedKeyword.length, s.length), keywordArray, buffer)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<LocationItemBinding>, item: NearLocationEntity) {
        holder.dataBinding?.apply {
            if (highlightEnabled && !TextUtils.isEmpty(keyword)) {
                val name = item.name
                val buffer = StringBuffer()
                try {
                    // The keyword's first character is passed as well as the whole keyword, so
                    // names that contain only that letter still get it highlighted.
                    highlightKeyword(name, mutableListOf(keyword.substring(0, 1), keyword), buffer)
                } catch (e: Exception) {
                    // On any exception, the escaped name is appended without highlighting.
                    buffer.append(TextUtils.htmlEncode(name))
                }
                // FROM_HTML_MODE_LEGACY needs API 24 (N); older versions use the one-argument
                // form.
                tvLocation.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(buffer.toString(), Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(buffer.toString())
            } else {
                tvLocation.text = item.name
            }
            tvAddress.text = item.address
            // GONE when the address is null or empty, so the row collapses that line.
            tvAddress.visibility = if (TextUtils.isEmpty(item.address)) View.GONE else View.VISIBLE
        }
    }
}
