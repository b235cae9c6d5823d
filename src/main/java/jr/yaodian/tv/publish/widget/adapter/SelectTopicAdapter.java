/*
 * Shows topics as tiles a quarter of the screen wide, each labeled with the topic name after a
 * "#". Taps on a tile's container go to TopicClickListener with the topic and its position. The
 * topic list comes from the constructor and is never replaced by the adapter.
 */
package jr.yaodian.tv.publish.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.tv.data.TopicEntity;
import com.calvafen.atlas.common.utils.DeviceUtils;

import app.media.picker.kit.common.support.ViewSizeUtils;

import java.util.ArrayList;

import jr.yaodian.tv.R;

public class SelectTopicAdapter extends RecyclerView.Adapter<SelectTopicAdapter.TopicViewHolder> {

    /**
     * May be null, in which case getItemCount returns zero and nothing is bound.
     */
    public ArrayList<TopicEntity> topics;
    public TopicClickListener clickListener;

    public SelectTopicAdapter(ArrayList<TopicEntity> topics) {
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        return topics != null ? topics.size() : 0;
    }

    public void setClickListener(TopicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false);
        return new TopicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, final int position) {
        holder.bind(topics.get(position));
        // The handler is attached again on each bind with that bind's position. The topic is
        // fetched from topics when the tap happens, and taps are ignored while no listener is set.
        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemSelected(topics.get(position), position);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order only.
        return position;
    }

    public interface TopicClickListener {
        void onItemSelected(TopicEntity topic, int position);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public RelativeLayout container;
        public TextView nameText;

        public TopicViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameText = itemView.findViewById(R.id.tv_topic_name);
            container = itemView.findViewById(R.id.rl_horizontal_container);

            FrameLayout topicContainer = itemView.findViewById(R.id.fl_container);
            // Screen width less 2dp, divided by four with integer division. For example, 720px at
            // density 2 gives (720 - 4) / 4 = 179px.
            int width = (DeviceUtils.getScreenWidth(context) - dpToPx(2)) / 4;
            ViewSizeUtils.setSizeByRatio(topicContainer, width, 1.0F);
        }

        public void bind(TopicEntity topic) {
            // A topic named "travel" is shown as "#travel".
            nameText.setText("#" + topic.getName());
        }

        public View getContainer() {
            return container;
        }

        public int dpToPx(int dp) {
            // The int cast drops any fraction of the scaled value.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
