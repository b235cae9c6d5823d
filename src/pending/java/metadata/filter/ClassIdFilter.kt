package metadata.filter

import ch.b_2
import og.w_2

/**
 * 类ID过滤器，保存一组需要忽略的类ID以及一个单独的类ID。
 */
object ClassIdFilter {

    /**
     * 需要忽略处理的类ID集合
     */
    val IGNORED_CLASS_IDS = listOf(
        w_2.a,
        w_2.h,
        w_2.i,
        w_2.c,
        w_2.d,
        w_2.f,
    ).mapTo(mutableSetOf()) { b_2.l(it) }

    /**
     * 由 [w_2.g] 得到的类ID
     */
    val METADATA_CLASS_ID = b_2.l(w_2.g)

}
