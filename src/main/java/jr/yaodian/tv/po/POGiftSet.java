/*
 * Holds a gift-class entry whose value is a JSON array kept as text, plus a cached flag.
 * getGiftSetList ignores the stored giftSetList field. Instead it re-parses gift_class.value with
 * Gson on every call and returns a new list of id/value pairs each time.
 */
package jr.yaodian.tv.po;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class POGiftSet implements Serializable {

    public boolean cached;

    public GiftClassBean gift_class;
    public List<GiftSet> giftSetList;

    public boolean isCached() { return cached; }

    public void setCached(boolean cached) { this.cached = cached; }

    public List<GiftSet> getGiftSetList() {
        // The raw array text is wrapped as {"giftSetList":[...]} so Gson can parse it into this
        // class and the list can be read off. If gift_class is null this throws
        // NullPointerException. If value is null the text becomes null, and the method returns
        // null.
        String s = "{\"giftSetList\":" + gift_class.getValue() + "}";
        return new Gson().fromJson(s, POGiftSet.class).giftSetList;
    }

    public void setGiftSetList(List<GiftSet> giftSetList) { this.giftSetList = giftSetList; }

    public GiftClassBean getGift_class() {
        return gift_class;
    }

    public void setGift_class(GiftClassBean gift_class) {
        this.gift_class = gift_class;
    }

    public static class GiftClassBean implements Serializable{

        public int expire;
        public String value;

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    public static class GiftSet implements Serializable{

        public String id;
        public String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
