package jr.yaodian.tv.po;

import java.io.Serializable;

/**
 * A tag of the gift list (POGiftList.tag_list). Its one caller only holds a list of them; no code
 * reads a tag's fields.
 */
public class POGiftTage implements Serializable {
}
