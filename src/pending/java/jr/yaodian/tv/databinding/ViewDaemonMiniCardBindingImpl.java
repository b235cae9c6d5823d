/*
 * Binds a DaemonMiniCard model to a card layout that shows two product options, the selected
 * product's details and several click targets. setDaemonCard stores the model and requests a
 * rebind. executeBindings then registers observers on the card's three LiveData products in slots
 * 0 to 2, so later value changes return through onFieldChange, set their own dirty bit and trigger
 * another pass. Five dirty bits decide which view groups are rewritten. The card bit and the
 * invalidation bit are included in every mask.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import command.BindingCommand;

import com.torlavex.tv.data.GuardProductEntity;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.live.widget.DaemonMiniCard;

public class ViewDaemonMiniCardBindingImpl extends ViewDaemonMiniCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Thirteen views, in slots 12 to 24, are found by id. Slots 0 to 11 are found through their
   * binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linear_layout12, 12);
    sViewsWithIds.put(R.id.view13, 13);
    sViewsWithIds.put(R.id.text_view14, 14);
    sViewsWithIds.put(R.id.tv_diamond, 15);
    sViewsWithIds.put(R.id.base_image_view16, 16);
    sViewsWithIds.put(R.id.base_image_view17, 17);
    sViewsWithIds.put(R.id.text_view18, 18);
    sViewsWithIds.put(R.id.base_image_view19, 19);
    sViewsWithIds.put(R.id.text_view20, 20);
    sViewsWithIds.put(R.id.base_image_view21, 21);
    sViewsWithIds.put(R.id.text_view22, 22);
    sViewsWithIds.put(R.id.base_image_view23, 23);
    sViewsWithIds.put(R.id.tv_end_time, 24);
  }
  /**
   * These three views are touched only by this binding: the root, the selected product image in
   * slot 11 and the description text in slot 8.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final com.calvafen.atlas.common.widget.BaseImageView mboundView11;
  @NonNull
  public final android.widget.TextView mboundView8;

  /**
   * Bits: 0x1 gold product value changed, 0x2 silver, 0x4 selected product, 0x8 setDaemonCard,
   * 0x10 invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ViewDaemonMiniCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots cover indices 0 to 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public ViewDaemonMiniCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 reserves the observer slots that updateLiveDataRegistration uses
    // for the gold, silver and selected products.
    super(bindingComponent, root, 3
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (BaseImageView) bindings[16]
        , (BaseImageView) bindings[23]
        , (BaseImageView) bindings[17]
        , (BaseImageView) bindings[19]
        , (BaseImageView) bindings[21]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[24]
        , (TextView) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[20]
        , (TextView) bindings[22]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (View) bindings[13]
        );
    // The tags that marked these views for mapBindings are cleared once the views are held in
    // fields.
    this.confirmButton.setTag(null);
    this.productLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (com.calvafen.atlas.common.widget.BaseImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.priceDetailText.setTag(null);
    this.productTitleText.setTag(null);
    this.priceText.setTag(null);
    this.goldOptionText.setTag(null);
    this.silverOptionText.setTag(null);
    this.actionText.setTag(null);
    this.typeTagText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone falls inside every mask executeBindings tests. A full invalidation therefore
        // re-reads everything and re-registers all three LiveData observers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 26 is handled. Other ids return false.
    if (26 == variableId) {
      setDaemonCard((jr.yaodian.tv.live.widget.DaemonMiniCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDaemonCard(@Nullable jr.yaodian.tv.live.widget.DaemonMiniCard DaemonCard) {
    // Bit 0x8 is in every mask, because a new card can bring new LiveData instances whose
    // observers must be re-registered.
    this.mDaemonCard = DaemonCard;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.daemonCard);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for gold, 1 for
    // silver, 2 for selected.
    switch (localFieldId) {
      case 0 :
        return onChangeDaemonCardGoldProduct((androidx.lifecycle.MutableLiveData<com.torlavex.tv.data.GuardProductEntity>) object, fieldId);
      case 1 :
        return onChangeDaemonCardSilverProduct((androidx.lifecycle.MutableLiveData<com.torlavex.tv.data.GuardProductEntity>) object, fieldId);
      case 2 :
        return onChangeDaemonCardSelectProduct((androidx.lifecycle.MutableLiveData<com.torlavex.tv.data.GuardProductEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDaemonCardGoldProduct(androidx.lifecycle.MutableLiveData<com.torlavex.tv.data.GuardProductEntity> DaemonCardGoldProduct, int fieldId) {
    // A LiveData value update reports BR._all, so only that field id sets the gold bit. Returning
    // true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDaemonCardSilverProduct(androidx.lifecycle.MutableLiveData<com.torlavex.tv.data.GuardProductEntity> DaemonCardSilverProduct, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDaemonCardSelectProduct(androidx.lifecycle.MutableLiveData<com.torlavex.tv.data.GuardProductEntity> DaemonCardSelectProduct, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so changes that arrive during this pass queue
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jr.yaodian.tv.live.widget.DaemonMiniCard daemonCard = mDaemonCard;
    String selectProductDesc;
    Drawable selectProductBackground;
    int selectProductTagColor;
    String silverProductTitle;
    String selectProductImage;
    String goldProductTitle;
    String selectProductTitleText;
    String selectProductPriceDetail;
    BindingCommand<View> daemonCardClickHandler;
    String selectProductPriceText;

    // 0x1f is the union of all five bits. With none set, every output stays null or zero and none
    // of the setters below runs.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<GuardProductEntity> daemonCardGoldProduct;
        if (daemonCard != null) {
          // read daemonCard.firstProduct
          daemonCardGoldProduct = daemonCard.firstProduct;
        } else {
          daemonCardGoldProduct = null;
        }
        // Re-registering slot 0 moves the observer to the current card's LiveData. It drops the
        // observer when the card or its LiveData is null.
        updateLiveDataRegistration(0, daemonCardGoldProduct);
        GuardProductEntity daemonCardGoldProductValue;
        if (daemonCardGoldProduct != null) {
          daemonCardGoldProductValue = daemonCardGoldProduct.getValue();
        } else {
          daemonCardGoldProductValue = null;
        }
        // A LiveData with no value yet gives a null title, and that null is passed to the gold
        // option text.
        if (daemonCardGoldProductValue != null) {
          goldProductTitle = daemonCardGoldProductValue.getTitle();
        } else {
          goldProductTitle = null;
        }
      } else {
        goldProductTitle = null;
      }

      // The click handler is read only for a new card or a full invalidation, because it is a
      // plain field with no observer.
      if ((dirtyFlags & 0x18L) != 0 && daemonCard != null) {
        // read daemonCard.clickHandler
        daemonCardClickHandler = daemonCard.clickHandler;
      } else {
        daemonCardClickHandler = null;
      }

      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<GuardProductEntity> daemonCardSilverProduct;
        if (daemonCard != null) {
          // read daemonCard.secondProduct
          daemonCardSilverProduct = daemonCard.secondProduct;
        } else {
          daemonCardSilverProduct = null;
        }
        updateLiveDataRegistration(1, daemonCardSilverProduct);
        GuardProductEntity daemonCardSilverProductValue;
        if (daemonCardSilverProduct != null) {
          daemonCardSilverProductValue = daemonCardSilverProduct.getValue();
        } else {
          daemonCardSilverProductValue = null;
        }
        if (daemonCardSilverProductValue != null) {
          silverProductTitle = daemonCardSilverProductValue.getTitle();
        } else {
          silverProductTitle = null;
        }
      } else {
        silverProductTitle = null;
      }

      // Example: the selected LiveData emits, so the flags are 0x4. 0x4 & 0x1c is nonzero and this
      // block runs, while 0x4 & 0x19 and 0x4 & 0x1a are zero, so neither option title is touched.
      long selectDirtyFlags = dirtyFlags & 0x1cL;
      if (selectDirtyFlags != 0) {
        LiveData<GuardProductEntity> daemonCardSelectProduct;
        if (daemonCard != null) {
          // read daemonCard.selectedProduct
          daemonCardSelectProduct = daemonCard.selectedProduct;
        } else {
          daemonCardSelectProduct = null;
        }
        updateLiveDataRegistration(2, daemonCardSelectProduct);
        GuardProductEntity daemonCardSelectProductValue;
        if (daemonCardSelectProduct != null) {
          daemonCardSelectProductValue = daemonCardSelectProduct.getValue();
        } else {
          daemonCardSelectProductValue = null;
        }
        long selectProductPrice;
        int selectProductExpires;
        String selectProductTitle;
        int selectProductType;
        if (daemonCardSelectProductValue != null) {
          selectProductDesc = daemonCardSelectProductValue.getDesc();
          selectProductPrice = daemonCardSelectProductValue.getPrice();
          selectProductTitle = daemonCardSelectProductValue.getTitle();
          selectProductType = daemonCardSelectProductValue.getType();
          selectProductImage = daemonCardSelectProductValue.getImage();
          selectProductExpires = daemonCardSelectProductValue.getExpires();
        } else {
          // With no selected value the numbers fall back to zero, so the price text reads "0".
          selectProductPrice = 0L;
          selectProductExpires = 0;
          selectProductDesc = null;
          selectProductType = 0;
          selectProductTitle = null;
          selectProductImage = null;
        }
        // The price text is the bare number: a price of 1200 becomes "1200".
        selectProductPriceText = String.valueOf(selectProductPrice);
        String priceWithUnit = selectProductPrice + this.priceDetailText.getResources().getString(R.string.legacy_daemon_price_unit);
        // The resource string is used as a format pattern with the product title as its single
        // argument.
        selectProductTitleText = String.format(this.productTitleText.getResources().getString(R.string.legacy_daemon_product_title), selectProductTitle);
        // product type 10 switches the background and the tag color
        boolean selectProductIsType10 = selectProductType == 10;
        if (selectDirtyFlags != 0) {
          if (selectProductIsType10) {
            dirtyFlags = dirtyFlags | 0x40L | 0x100L;
          } else {
            dirtyFlags = dirtyFlags | 0x20L | 0x80L;
          }
        }
        // The detail string is built in this order: price, unit string, expiry number, detail
        // suffix. For price 1200 and expiry 30 that is "1200", the unit, "30", then the suffix.
        String priceWithExpires = priceWithUnit + selectProductExpires;
        selectProductBackground = ViewDataBinding.getDrawableFromResource(this.productLayout, selectProductIsType10 ? R.drawable.legacy_daemon_product_selected : R.drawable.legacy_daemon_product_normal);
        // A null selected product still has type 0, so the tag gets the normal color resource
        // rather than 0.
        selectProductTagColor = ViewDataBinding.getColorFromResource(this.typeTagText, selectProductIsType10 ? R.color.legacy_daemon_tag_selected : R.color.legacy_daemon_tag_normal);
        selectProductPriceDetail = priceWithExpires + this.priceDetailText.getResources().getString(R.string.legacy_daemon_price_detail);
      } else {
        selectProductImage = null;
        selectProductBackground = null;
        selectProductPriceDetail = null;
        selectProductPriceText = null;
        selectProductTagColor = 0;
        selectProductDesc = null;
        selectProductTitleText = null;
      }
    } else {
      selectProductImage = null;
      selectProductBackground = null;
      selectProductPriceDetail = null;
      selectProductTitleText = null;
      selectProductPriceText = null;
      goldProductTitle = null;
      selectProductTagColor = 0;
      daemonCardClickHandler = null;
      selectProductDesc = null;
      silverProductTitle = null;
    }
    // The same click handler goes to the confirm button, both option texts and the action text.
    // With a null card, all four receive null.
    if ((dirtyFlags & 0x18L) != 0) {
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, daemonCardClickHandler, safeUnbox(Boolean.FALSE));
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.goldOptionText, daemonCardClickHandler, safeUnbox(Boolean.FALSE));
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.silverOptionText, daemonCardClickHandler, safeUnbox(Boolean.FALSE));
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, daemonCardClickHandler, safeUnbox(Boolean.FALSE));
    }
    // The selected product's views are rewritten as one group, so any selected-product, card or
    // invalidation bit refreshes all of them together.
    if ((dirtyFlags & 0x1cL) != 0) {
      ViewBindingAdapter.setBackground(this.productLayout, selectProductBackground);
      bindingadapter.ImageBindingAdapter.setImageUrl(this.mboundView11, selectProductImage, 0, 0.0F);
      TextViewBindingAdapter.setText(this.mboundView8, selectProductDesc);
      TextViewBindingAdapter.setText(this.priceDetailText, selectProductPriceDetail);
      TextViewBindingAdapter.setText(this.productTitleText, selectProductTitleText);
      TextViewBindingAdapter.setText(this.priceText, selectProductPriceText);
      this.typeTagText.setTextColor(selectProductTagColor);
    }
    // The gold title is written only when its own LiveData, the card or an invalidation is dirty.
    // The silver title below follows the same rule with bit 0x2.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.goldOptionText, goldProductTitle);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.silverOptionText, silverProductTitle);
    }
  }
}
