/*
 * Lists guard products for purchase and shows the user's diamond balance. A tap on a row's action
 * button reports that product's type, price, expiry and title through OnDaemonSelectListener. init
 * creates the adapter with no data and reads the balance from UserManager only once, so later
 * balance changes do not show here. setGuardProductList replaces the adapter's data, and
 * ProductAdapter binds each row, marking products with a parseable end time as renewals.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torlavex.tv.data.GuardProductEntity;
import com.calvafen.atlas.common.widget.BaseImageView;

import app.common.base.adapter.BaseListAdapter;
import core.app.base.util.DateFormatter;
import core.app.base.util.UserManager;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.OpenDaemonLayoutBinding;

public class OpenDaemonView extends FrameLayout {
    public TextView diamondText;
    public ListView listView;
    public ProductAdapter adapter;
    public OnDaemonSelectListener listener;
    public OpenDaemonLayoutBinding binding;

    public OpenDaemonView(@NonNull Context context) {
        this(context, null);
    }

    public OpenDaemonView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.open_daemon_layout, this, true);
        diamondText = binding.textView;
        listView = binding.listView;
        // Rows appear only after setGuardProductList supplies a list.
        adapter = new ProductAdapter(null);
        listView.setAdapter(adapter);

        // One click listener is shared by all rows; the row's product comes from the tag that
        // getView sets on the action button.
        adapter.setClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GuardProductEntity product = (GuardProductEntity) v.getTag();
                // A button without a product tag is ignored.
                if(product == null) return;
                if(listener != null) listener.onSelect(product.getType(), product.getPrice(), product.getExpires(), product.getTitle());
            }
        });

        // MessageFormat puts the balance into the my_bean pattern and formats numbers with locale
        // grouping, so in an English locale 12345 appears as 12,345.
        diamondText.setText(MessageFormat.format(getContext().getString(R.string.my_bean), UserManager.getInstance().getUserInfo().getDiamond()));
        diamondText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public final void updateList(List<GuardProductEntity> productList){
        adapter.setData(productList);
    }

    public void setGuardProductList(List<GuardProductEntity> productList){
        // A null list is ignored and keeps the current rows; an empty list is passed on to the
        // adapter.
        if(productList == null) return;

        updateList(productList);
    }

    public void setOpenDaemonListener(OnDaemonSelectListener listener){
        this.listener = listener;
    }

    public void setLiveId(String liveId){

    }

    /**
     * Binds each GuardProductEntity to a recycled row and attaches the shared click listener to
     * the row's action button.
     */
    public class ProductAdapter extends BaseListAdapter<GuardProductEntity>{
        public View.OnClickListener clickListener;

        public ProductAdapter(List<GuardProductEntity> list) {
            super(list);
        }

        public void setClickListener(View.OnClickListener listener){
            clickListener = listener;
        }

        @Override
        public AdapterCallback getCallback() {
            return null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // New rows look up their child views once and cache them in a ViewHolder tag; recycled
            // rows reuse that holder.
            if(convertView == null){
                convertView = View.inflate(parent.getContext(), R.layout.open_daemon_item, null);

                viewHolder = new ViewHolder();
                viewHolder.imageView = convertView.findViewById(R.id.product_image);
                viewHolder.titleView = convertView.findViewById(R.id.title);
                viewHolder.descView = convertView.findViewById(R.id.desc);
                viewHolder.priceView = convertView.findViewById(R.id.price);
                viewHolder.durationView = convertView.findViewById(R.id.duration);
                viewHolder.actionButton = convertView.findViewById(R.id.action);
                viewHolder.endTimeView = convertView.findViewById(R.id.endtime);

                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            GuardProductEntity product = getItem(position);

            viewHolder.imageView.setImage(product.getImage());
            viewHolder.titleView.setText(product.getTitle());
            viewHolder.descView.setText(product.getDesc());
            viewHolder.priceView.setText(String.valueOf(product.getPrice()));
            // The expiry count is formatted into the daemon_duration pattern in the same way as
            // the balance.
            viewHolder.durationView.setText(MessageFormat.format(getContext().getString(R.string.daemon_duration), product.getExpires()));

            // A flagged product whose endtime parses in the "yyyy-MM-dd HH:mm:ss" pattern shows
            // that end time as date only, dropping the time of day, and its button is labelled as
            // a continued purchase.
            if(product.isFlags()){
                String endtime = product.getEndtime();
                Date date = DateFormatter.parse(endtime, "yyyy-MM-dd HH:mm:ss");
                if(date != null){
                    viewHolder.endTimeView.setText(MessageFormat.format(getContext().getString(R.string.first_guard_daemon), DateFormatter.format(date.getTime(), "yyyy-MM-dd")));
                    viewHolder.endTimeView.setVisibility(View.VISIBLE);
                    viewHolder.actionButton.setText(getContext().getString(R.string.continue_buy));
                }
                else {
                    // A flagged product whose end time fails to parse is shown like an unflagged
                    // product.
                    viewHolder.endTimeView.setVisibility(View.GONE);
                    viewHolder.actionButton.setText(getContext().getString(R.string.buy_now));
                }
            }
            else {
                // Every branch sets the end-time visibility and the button label, because a
                // recycled row may still show the previous product's values.
                viewHolder.endTimeView.setVisibility(View.GONE);
                viewHolder.actionButton.setText(getContext().getString(R.string.buy_now));
            }
            // The listener is checked at bind time, so rows bound before setOpenDaemonListener get
            // no click handler until they are bound again.
            if(listener != null){
                // This tag is what the shared click listener reads to find the product.
                viewHolder.actionButton.setTag(product);
                viewHolder.actionButton.setOnClickListener(clickListener);
            }

            return convertView;
        }

        /**
         * Caches the child views of one row so that binding skips findViewById.
         */
        public class ViewHolder{
            public BaseImageView imageView;
            public TextView titleView;
            public TextView descView;
            public TextView priceView;
            public TextView durationView;
            public TextView actionButton;
            public TextView endTimeView;
        }
    }

    public interface OnDaemonSelectListener{
        /**
         * Receives the fields of the selected product: its type, price, expiry and title.
         */
        void onSelect(int type, long price, int expiredays, String title);
    }
}
