/*
 * Serializable data holder for one blacklisted user's display fields: fans, header image, name,
 * works and signature. Every field is a public String with matching getters and setters, so a
 * caller must parse the fans and works values before treating them as numbers.
 */
package jr.yaodian.tv.po;

import java.io.Serializable;

public class POBlackList implements Serializable {

    public String fans;
    public String headerImg;
    public String name;
    public String works;
    public String signature;

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
