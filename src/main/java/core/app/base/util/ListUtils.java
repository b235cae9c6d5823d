package core.app.base.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The legacy version's list helper, used by the received-gift pages (14 gifts a page). */
public class ListUtils {

    /** The list cut into consecutive pages of size items (Kotlin's chunked); the last page holds what is left. */
    public static <T> List<List<T>> split(List<T> list, int size) {
        return CollectionsKt.chunked(list, size);
    }
}
