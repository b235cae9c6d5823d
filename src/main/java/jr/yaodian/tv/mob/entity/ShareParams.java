package jr.yaodian.tv.mob.entity;

/**
 * What a legacy platform shares: title, text, the page or file address,
 * the picture's address, the kind (1 a picture, 2 a web page) and the platform's sub-type (the
 * target scene, e.g. WeChat's chat or moments).
 */
public class ShareParams {
    public String title;
    public String content;
    public String shareUrl;
    public String imageUrl;
    public int shareType;
    public int subType;
}
