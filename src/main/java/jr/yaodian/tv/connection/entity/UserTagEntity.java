/*
 * Selectable tag with an image, a label value and an id; isSelect records whether it is chosen.
 */
package jr.yaodian.tv.connection.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class UserTagEntity {
  public String img;
  public String value;
  public String id;
  public boolean isSelect;

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  /**
   * Two tags are equal when their ids match; TextUtils.equals treats two null ids as equal, and
   * image, value and selection are ignored.
   */
  @Override public boolean equals(@Nullable Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj instanceof UserTagEntity) {
      return TextUtils.equals(getId(), ((UserTagEntity) obj).getId());
    }
    return false;
  }
}
