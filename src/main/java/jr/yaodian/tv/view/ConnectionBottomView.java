/*
 * Keeps a list of diamond tiers, draws it in the binding's grid through the inner adapter, and
 * reports taps to the registered listener. setDiamondData replaces the list and redraws the grid.
 * A tap is dropped when the tier is in the un-enable state or no listener is set. onPurchaseResult
 * moves the selected state to the bought tier, and getSelectedTier reads it back by scanning the
 * same list the adapter draws from.
 */
package jr.yaodian.tv.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.databinding.ConnectionBottomViewBinding;
import jr.yaodian.tv.po.PODiamond;

/**
 * The call page's diamond tiers (layout connection_bottom_view): a grid with one cell per tier,
 * greyed out when the tier can't be afforded (state 560) and marked when chosen (state 163). A tap
 * on an affordable tier hands it to the click listener; a purchase result marks the bought tier.
 */
public class ConnectionBottomView extends LinearLayout {
    public interface OnDiamondClickListener {
        void onClick(PODiamond.DiamondBean bean);
    }

    public final ConnectionBottomViewBinding binding;
    /**
     * The single list behind both the adapter and tap handling. It is filled by copying, so later
     * changes to a caller's list do not reach the grid until setDiamondData runs again.
     */
    private final List<PODiamond.DiamondBean> tiers = new ArrayList<>();
    private final TierAdapter adapter = new TierAdapter();
    private OnDiamondClickListener listener;

    public ConnectionBottomView(Context context) {
        this(context, null);
    }

    public ConnectionBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ConnectionBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Exposes this view to the layout's binding expressions as centerview.
        binding.setCenterview(this);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The grid position indexes tiers directly, because the adapter's count and items come
            // from the same list.
            PODiamond.DiamondBean bean = tiers.get(position);
            if (bean.getButtonState() != PODiamond.DiamondBean.BUTTON_STATE_UN_ENABLE && listener != null) {
                listener.onClick(bean);
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null means taps are no longer reported.
     */
    public void setClickLisenter(OnDiamondClickListener listener) {
        this.listener = listener;
    }

    public void setDiamondData(List<PODiamond.DiamondBean> list) {
        tiers.clear();
        // A null list leaves the grid empty instead of failing.
        if (list != null) tiers.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** The chosen tier (the one marked selected), or null when none is. */
    public PODiamond.DiamondBean getSelectedTier() {
        // Returns the first selected tier in list order. onPurchaseResult keeps at most one
        // selected after a successful purchase.
        for (PODiamond.DiamondBean tier : tiers) {
            if (tier.getButtonState() == PODiamond.DiamondBean.BUTTON_STATE_SELECTED) return tier;
        }
        return null;
    }

    /** A bought tier becomes the chosen one; the other affordable tiers go back to normal. */
    public void onPurchaseResult(PODiamond.DiamondBean bean, boolean success) {
        if (success) {
            for (PODiamond.DiamondBean tier : tiers) {
                // Matched by identity, so bean must be one of the objects given to setDiamondData;
                // an equal copy selects nothing and only clears the old choice.
                if (tier == bean) tier.setButtonState(PODiamond.DiamondBean.BUTTON_STATE_SELECTED);
                else if (tier.getButtonState() == PODiamond.DiamondBean.BUTTON_STATE_SELECTED)
                    tier.setButtonState(PODiamond.DiamondBean.BUTTON_STATE_NORMAL);
            }
        }
        // Runs on failure too. The states are left unchanged, but the grid is redrawn.
        adapter.notifyDataSetChanged();
    }

    private class TierAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return tiers.size();
        }

        @Override
        public Object getItem(int position) {
            return tiers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, and the adapter does not report stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when it is a TextView. Otherwise a fresh, unstyled
            // TextView is created.
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            PODiamond.DiamondBean bean = tiers.get(position);
            // A null or empty title falls back to the tier's number. For example, a tier with no
            // title and num 60 shows "60".
            cell.setText(TextUtils.isEmpty(bean.getTitle()) ? String.valueOf(bean.getNum()) : bean.getTitle());
            // A tier in the un-enable state is disabled and the selected tier is marked selected;
            // a normal tier ends up enabled and unselected.
            cell.setEnabled(bean.getButtonState() != PODiamond.DiamondBean.BUTTON_STATE_UN_ENABLE);
            cell.setSelected(bean.getButtonState() == PODiamond.DiamondBean.BUTTON_STATE_SELECTED);
            return cell;
        }
    }
}
