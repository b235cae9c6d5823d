/*
 * Holds two independent string-keyed maps: lists of image paths and POBigGift descriptions.
 * Nothing in this class ties their keys together, so whoever fills the maps decides whether the
 * keys match.
 */
package jr.yaodian.tv.po;

import java.util.List;
import java.util.Map;

public class POBigGiftConfig {

    public Map<String, List<String>> imagePathList;

    public Map<String, POBigGift> poBigGiftMap;

    public Map<String, List<String>> getImagePathList() {
        return imagePathList;
    }

    public void setImagePathList(Map<String, List<String>> imagePathList) {
        this.imagePathList = imagePathList;
    }

    public Map<String, POBigGift> getPoBigGiftMap() {
        return poBigGiftMap;
    }

    public void setPoBigGiftMap(Map<String, POBigGift> poBigGiftMap) {
        this.poBigGiftMap = poBigGiftMap;
    }
}
