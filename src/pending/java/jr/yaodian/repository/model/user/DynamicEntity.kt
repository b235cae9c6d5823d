package jr.yaodian.repository.model.user

import listutil.ListSorter

const val DYNAMIC_STATUS_DELETE = 0
const val DYNAMIC_STATUS_BAN = 1
const val DYNAMIC_STATUS_AUDIT = 2
const val DYNAMIC_STATUS_AUDIT_NO_PASS = 3
const val DYNAMIC_STATUS_OK = 4
const val DYNAMIC_STATUS_SHELVES = 404

// meta
const val DYNAMIC_META_TEXT = 1
const val DYNAMIC_META_PICTURE = 11
const val DYNAMIC_META_VIDEO = 14

// Pinned entries first, then newest first.
fun List<DynamicEntity>.sortDynamic() {
    ListSorter.sortWith(this, Comparator { o1, o2 ->
        val myTop = o1.isMyTop - o2.isMyTop
        if (myTop > 0) {
            return@Comparator -1
        } else if (myTop < 0) {
            return@Comparator 1
        }
        // With equal isMyTop, createTime 200 sorts before 100. Entries equal on both compare as 0.
        val time = o1.createTime - o2.createTime
        if (time > 0) {
            return@Comparator -1
        } else if (time < 0) {
            return@Comparator 1
        }
        0
    })
}
