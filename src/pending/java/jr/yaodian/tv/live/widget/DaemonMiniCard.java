/*
 * A card that offers up to two guard products, shows the chosen product's end date and the user's
 * diamond balance, and passes the user's confirmation to an OpenDaemonListener. The data-binding
 * layout is bound to this view, so the layout reads firstProduct, secondProduct and
 * selectedProduct and sends taps to clickHandler. Any change to selectedProduct invalidates the
 * whole binding. setProducts must run first: it fills both product slots, selects the first
 * product and sets the gold option as selected. The choice buttons switch the selection and the
 * end-date label. updateEndTime patches the product whose type matches.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.UserInfoBeen;

import core.app.base.util.DateFormatter;
import core.app.base.util.UserManager;

import java.util.Date;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewDaemonMiniCardBinding;
import jr.yaodian.tv.personal.topupcenter.activity.TopUpCenterActivity;

public class DaemonMiniCard extends FrameLayout {

    public ViewDaemonMiniCardBinding binding;

    public MutableLiveData<GuardProductEntity> firstProduct = new MutableLiveData<>();
    public MutableLiveData<GuardProductEntity> secondProduct = new MutableLiveData<>();

    public DaemonMiniCard(@NonNull Context context) {
        this(context, null);
    }

    public DaemonMiniCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DaemonMiniCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater
                .from(context), R.layout.view_daemon_mini_card, this, true);
        binding.setDaemonCard(this);

        // Field initializers run before the constructor body, so selectedProduct is already set
        // here even though it is declared further down. The cast requires the view's context to be
        // a LifecycleOwner.
        selectedProduct.observe((LifecycleOwner) getContext(), entity -> {
            binding.invalidateAll();
        });
    }

    public void setProducts(List<GuardProductEntity> products) {
        // A null or empty list leaves all current state as it is.
        if (products == null || products.isEmpty()) {
            return;
        }
        binding.goldOptionText.setSelected(true);
        binding.silverOptionText.setSelected(false);
        // Only the first two entries are used. With a one-item list, secondProduct is not cleared
        // and keeps any earlier value.
        for (int i = 0; i < products.size(); i++) {
            GuardProductEntity productEntity = products.get(i);
            if (i == 0) {
                firstProduct.setValue(productEntity);
                selectedProduct.setValue(productEntity);
                setEndTime(productEntity.getEndtime());
            } else if (i == 1) {
                secondProduct.setValue(productEntity);
            }
        }
        refreshDiamonds();
    }

    public void refreshDiamonds() {
        String format = getResources().getString(R.string.library_daemon_buy_card_diamond_format);
        UserInfoBeen userInfoBeen = UserManager.getInstance().getUserInfo();
        binding.tvDiamond.setText(String.format(format, userInfoBeen.getDiamond()));
    }

    /**
     * This changes the visible end-date label only when the selected product has the given type.
     * The stored end time is then written into the first product slot whose type matches, checking
     * the first slot before the second. Because selectedProduct holds the same instance as one of
     * the slots, that write is visible through it too. Calling setValue again with the same
     * mutated object still notifies observers.
     */
    public void updateEndTime(int type, String endTime) {
        GuardProductEntity entity = selectedProduct.getValue();
        if (entity != null) {
            if (type == entity.getType()) {
                setEndTime(endTime);
            }
        }
        GuardProductEntity firstProductValue = firstProduct.getValue();
        GuardProductEntity secondProductValue = secondProduct.getValue();
        if (firstProductValue != null && firstProductValue.getType() == type) {
            firstProductValue.setEndtime(endTime);
            firstProduct.setValue(firstProductValue);
        } else if (secondProductValue != null && secondProductValue.getType() == type) {
            secondProductValue.setEndtime(endTime);
            secondProduct.setValue(secondProductValue);
        }
    }

    /**
     * The full timestamp is cut down to its yyyy-MM-dd part. Any parse or format exception is only
     * printed. The label has already been made visible by then, so it keeps its earlier text.
     */
    private void setEndTime(String time) {
        try {
            TextView tip = binding.tvEndTime;
            if (TextUtils.isEmpty(time)) {
                tip.setVisibility(View.GONE);
            } else {
                tip.setVisibility(View.VISIBLE);
                Date date = DateFormatter.parseDate(time, "yyyy-MM-dd HH:mm:ss");
                String formatTime = DateFormatter.formatDate(date, "yyyy-MM-dd");
                String format = getResources().getString(R.string.library_daemon_buy_card_tip_end_time);
                tip.setText(String.format(format, formatTime));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<GuardProductEntity> selectedProduct = new MutableLiveData<>();
    public OpenDaemonListener openDaemonListener;

    /**
     * Each click is routed by view id. Tapping the option that is already selected, or one whose
     * slot is empty, returns without changing anything.
     */
    public command.BindingCommand<View> clickHandler = new command.BindingCommand<>(v -> {
        switch (v.getId()) {
            case R.id.mButtonConfirm:
                GuardProductEntity entity = selectedProduct.getValue();
                if (openDaemonListener != null && entity != null) {
                    // The confirm button fires only when a listener is set and a product is
                    // selected, and the product's expires value is passed as the time argument.
                    openDaemonListener.onOpenDaemon(entity.getType(), entity.getPrice(), entity.getExpires(), entity.getTitle());
                }
                break;
            case R.id.mButtonChildFirst:
                GuardProductEntity productFirst = firstProduct.getValue();
                GuardProductEntity currentProduct = selectedProduct.getValue();
                if (productFirst == null || productFirst.equals(currentProduct)) {
                    return;
                }
                // The gold and silver option labels mark which slot is active. The first slot maps
                // to gold and the second to silver, the same pairing setProducts sets up.
                binding.goldOptionText.setSelected(true);
                binding.silverOptionText.setSelected(false);
                selectedProduct.setValue(productFirst);
                setEndTime(productFirst.getEndtime());
                break;
            case R.id.mButtonChildSecond:
                GuardProductEntity productSecond = secondProduct.getValue();
                GuardProductEntity currentProduct2 = selectedProduct.getValue();
                if (productSecond == null || productSecond.equals(currentProduct2)) {
                    return;
                }
                binding.goldOptionText.setSelected(false);
                binding.silverOptionText.setSelected(true);
                selectedProduct.setValue(productSecond);
                setEndTime(productSecond.getEndtime());
                break;
            case R.id.mButtonRecharge:
                // The recharge button starts the top-up screen from this view's context. The
                // diamond text changes only when refreshDiamonds is called again.
                getContext().startActivity(TopUpCenterActivity.createIntent(getContext()));
                break;
        }
    });

    public void setOpenDaemonListener(OpenDaemonListener openDaemonListener) {
        this.openDaemonListener = openDaemonListener;
    }

    public interface OpenDaemonListener {

        /**
         * Receives the chosen product's type, price, expires value and title when the user
         * confirms.
         */
        void onOpenDaemon(int type, long price, int time, String title);
    }
}
