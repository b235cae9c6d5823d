/*
 * Lists users in a RecyclerView, one row per user, showing the nickname, the avatar and a status
 * badge taken from the user's online field. Taps on a row go to an optional listener, which
 * receives the user and the position captured when the row was bound. setData swaps in the
 * caller's list and redraws every row.
 */
package jr.yaodian.tv.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import shared.mvvm.base.ui.image.ImageLoader;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.widget.BaseImageView;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;

public class FollowUserAdapter extends RecyclerView.Adapter<FollowUserAdapter.FollowUserViewHolder> {
    public List<UserInfoBeen> users = new ArrayList<>();
    public OnUserClickListener listener;
    
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, because setData stores whatever it is given, null
        // included.
        return users == null ? 0 : users.size();
    }
    
    public void setData(List<UserInfoBeen> users){
        // Only the reference is stored, so later changes to the caller's list show up here without
        // any notify call.
        this.users = users;
        notifyDataSetChanged();
    }
    
    @Override
    public void onBindViewHolder(@NonNull FollowUserAdapter.FollowUserViewHolder holder, final int position) {
        final UserInfoBeen user = users.get(position);
        holder.bind(user);
        // The click handler is attached to the avatar_lay layout returned by getItemView, not to
        // the whole item view.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                if (listener != null){
                    // The position passed is the one captured when this row was last bound.
                    listener.onUserClick(user,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public FollowUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_user, parent, false);
        return new FollowUserViewHolder(view);
    }

    public class FollowUserViewHolder extends RecyclerView.ViewHolder{
        public ConstraintLayout itemLayout;
        public BaseImageView avatarView;
        public TextView statusView;
        public TextView nicknameView;

        public FollowUserViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.avatar_lay);
            avatarView = itemView.findViewById(R.id.live_iv);
            statusView = itemView.findViewById(R.id.legacy_follow_user_status);
            nicknameView = itemView.findViewById(R.id.name_tv);
        }
        
        public void bind(UserInfoBeen userData){
            nicknameView.setText(userData.getNickname());
            ImageLoader.getInstance().loadAvatar(userData.getAvatar(),avatarView);
            // An empty online value hides the badge but keeps its space (INVISIBLE). A value of
            // "living" shows the live badge, and any other non-empty value shows the ended badge.
            if (StringUtils.isEmpty(userData.getOnline())){
                statusView.setVisibility(View.INVISIBLE);
            }else {
                statusView.setVisibility(View.VISIBLE);
                if (StringUtils.equals(userData.getOnline(),"living")){
                    statusView.setBackgroundResource(R.mipmap.legacy_follow_user_living);
                    statusView.setText(R.string.living);
                }else {
                    statusView.setBackgroundResource(R.mipmap.legacy_follow_user_living_end);
                    statusView.setText(R.string.living_end);
                }
            }
        }
        
        /**
         * Returns the inner avatar_lay layout, which is found in the constructor, rather than the
         * item view.
         */
        public View getItemView(){
            return itemLayout;
        }
    }
    
    public interface OnUserClickListener{
        void onUserClick(UserInfoBeen userData,int position);
    }
    
    public void setOnUserClickListener(OnUserClickListener listener){
        this.listener = listener;
    }
}
