package core.app.base.util;

import java.util.ArrayList;
import java.util.List;

/** The legacy version's list helper, written from its caller (the received-gift pages, 14 gifts a page). */
public class ListUtils {

    /** The list cut into consecutive pages of size items; the last page holds what is left. */
    public static <T> List<List<T>> split(List<T> list, int size) {
        List<List<T>> pages = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            pages.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return pages;
    }
}
