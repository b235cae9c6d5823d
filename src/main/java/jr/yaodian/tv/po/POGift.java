/*
 * Serializable description of one gift, read by Gson, plus a client-side selNum count. Identity
 * rests on giftid alone. equals and hashCode both use it, so two gifts with the same id but
 * different names or prices count as equal, and a HashSet or HashMap keeps only one of them. Price
 * and score are ints and ticket is a long, while consume and the time fields stay strings that
 * callers must parse.
 */
package jr.yaodian.tv.po;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class POGift  implements Serializable {

    public int giftid;
    public String name;
    public String label;
    public int type;
    public String image;
    public String url;
    public String zip_md5;
    public String consume;
    public int price;
    public long ticket;
    public int score;
    /**
     * The JSON key is the Java keyword extends, which cannot be used as a field name. This Gson
     * annotation maps that key onto extendsX. Renaming the field is harmless, but changing the
     * annotation value breaks parsing of that key.
     */
    @SerializedName("extends")
    public String extendsX;
    public String addtime;
    public String modtime;
    public String tag;
    public String region;
    /**
     * selNum takes no part in equals or hashCode, so two entries that differ only in selNum
     * compare equal.
     */
    public int selNum; // 用户选中的个数

    public int getGiftid() {
        return giftid;
    }

    public void setGiftid(int giftid) {
        this.giftid = giftid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getZip_md5() {
        return zip_md5;
    }

    public void setZip_md5(String zip_md5) {
        this.zip_md5 = zip_md5;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getTicket() {
        return ticket;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getExtendsX() {
        return extendsX;
    }

    public void setExtendsX(String extendsX) {
        this.extendsX = extendsX;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getModtime() {
        return modtime;
    }

    public void setModtime(String modtime) {
        this.modtime = modtime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getSelNum() { return selNum; }

    public void setSelNum(int selNum) { this.selNum = selNum; }

    @Override
    public String toString() {
        return "POGift{" +
                "giftid=" + giftid +
                ", name='" + name + '\'' +
                ", label='" + label + '\'' +
                ", type=" + type +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", zip_md5='" + zip_md5 + '\'' +
                ", consume='" + consume + '\'' +
                ", price=" + price +
                ", ticket=" + ticket +
                ", score=" + score +
                ", extendsX='" + extendsX + '\'' +
                ", addtime='" + addtime + '\'' +
                ", modtime='" + modtime + '\'' +
                ", tag='" + tag + '\'' +
                ", region='" + region + '\'' +
                ", selNum=" + selNum +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Any POGift with the same giftid is equal whatever its other fields hold. For example,
        // gift 12 named Rose equals gift 12 named Car.
        if (obj instanceof POGift) {
            return ((POGift) obj).giftid == giftid;
        }

        // Anything that is not a POGift falls back to Object identity. Such an object cannot be
        // this instance, so the result is false, and null also gives false.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Returning giftid keeps hashCode consistent with equals: equal ids give equal hashes.
        return giftid;
    }
}
