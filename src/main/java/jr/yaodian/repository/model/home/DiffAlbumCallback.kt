/*
 * Tells RecyclerView's DiffUtil how to compare LocalMediaEntity rows: rows match by id, and a row
 * is redrawn when path, realPath, fileName or checked state differ.
 */
package jr.yaodian.repository.model.home

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

class DiffAlbumCallback : DiffUtil.ItemCallback<LocalMediaEntity>() {

    /**
     * TextUtils.equals treats two nulls as equal, so null paths on both sides do not force a
     * redraw.
     */
    override fun areContentsTheSame(oldItem: LocalMediaEntity, newItem: LocalMediaEntity): Boolean {
        return TextUtils.equals(oldItem.path, newItem.path)
                && TextUtils.equals(oldItem.realPath, newItem.realPath)
                && TextUtils.equals(oldItem.fileName, newItem.fileName)
                && oldItem.isChecked == newItem.isChecked
    }

    override fun areItemsTheSame(oldItem: LocalMediaEntity, newItem: LocalMediaEntity): Boolean {
        return oldItem.id == newItem.id
    }
}
