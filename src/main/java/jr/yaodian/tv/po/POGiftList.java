/*
 * Container for one gift-list result. It holds a flat list of gifts, a list of gift tags, and a
 * two-level map from string keys to string keys to gift lists. Nothing here keeps these three
 * views in step with each other.
 */
package jr.yaodian.tv.po;

import java.util.List;
import java.util.Map;

public class POGiftList {

    public List<POGift> gift_list;

    public List<POGiftTage> tag_list;

    public Map<String, Map<String, List<POGift>>> type_map;

    public List<POGift> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<POGift> gift_list) {
        this.gift_list = gift_list;
    }

    public List<POGiftTage> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<POGiftTage> tag_list) {
        this.tag_list = tag_list;
    }

    public Map<String, Map<String, List<POGift>>> getType_map() {
        return type_map;
    }

    public void setType_map(Map<String, Map<String, List<POGift>>> type_map) {
        this.type_map = type_map;
    }
}
