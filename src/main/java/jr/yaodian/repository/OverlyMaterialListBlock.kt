/*
 * Loads a page of overlay materials of one type from the API and reconciles it with the local
 * database before returning the unchanged response. Server entries not yet stored are inserted,
 * while stored ones have their downloaded files discarded wherever an item's checksum differs. A
 * failed response, or one without a list, skips the database entirely.
 */
package jr.yaodian.repository

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import jr.yaodian.repository.model.video.OverlyMaterialEntity
import jr.yaodian.repository.network.BaseListResp
import jr.yaodian.repository.network.BaseResp

class OverlyMaterialListBlock(private val repository: VideoRepository, private val type: Int, private val offset: String
                              , private val size: Int) {
    suspend operator fun invoke(): BaseResp<BaseListResp<OverlyMaterialEntity>> {
        val resp = repository.api.getOverlyMaterials(type, offset, size)
        if(!resp.isSuccess()) {
            return resp
        }
        // A successful response with null data or a null list is returned as is.
        val list = resp.data?.list ?: return resp
        val overlyMaterialDao = repository.database.overlyMaterialDao()
        val rmotelist = overlyMaterialDao.getAll()
        val savelist = arrayListOf<OverlyMaterialEntity>()
        // With nothing stored yet, every server entry is queued for insertion.
        if(rmotelist.isEmpty()) {
            savelist.addAll(list)
        } else {
            list.forEach {
                // Matching relies on OverlyMaterialEntity equality; on a hit the stored row is
                // kept, not replaced by the server copy.
                val index = rmotelist.indexOf(it)
                if(index != -1) {
                    val vmenity = rmotelist[index]
                    // Compares each stored item with the server item at the same position; this
                    // index shadows the outer one.
                    vmenity.materialList?.forEachIndexed { index, item ->
                        // Checksum changed, or the server no longer lists this material: drop the cached file and store the cleared path
                        if(!TextUtils.equals(item.zipCrc64, it.materialList?.getOrNull(index)?.zipCrc64)) {
                            FileUtils.delete(item.localPath)
                            item.localPath = null
                            overlyMaterialDao.update(vmenity)
                        }
                    }
                } else {
                    savelist.add(it)
                }
            }
        }

        // Only entries not found locally are inserted, in one batch.
        if(savelist.isNotEmpty()) {
            overlyMaterialDao.insertAll(savelist)
        }

        return resp
    }
}
