/*
 * Keeps the live room's audience list sorted by AudienceInfo's natural order and shows at most 100
 * avatars, each with its medal and guard level. Callers replace the list with setAudiences, add or
 * remove single viewers, or change guard levels, and each path resorts or notifies so the display
 * follows the list. pollGuard hands out the guard with the earliest time and drops that guard from
 * the list. A removal that leaves fewer than 50 entries fires the LowCountListener.
 */
package jr.yaodian.tv.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.tv.data.AudienceInfo;
import com.torlavex.tv.data.UserInfoBeen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.UserAvatarView;

public class TopUsersAdapter extends RecyclerView.Adapter<TopUsersAdapter.AudienceViewHolder> {

    public Context context;
    public List<AudienceInfo> audiences;
    public AudienceClickListener audienceClickListener;

    /**
     * removeUser calls this whenever a removal leaves fewer than 50 audiences.
     */
    public LowCountListener lowCountListener;

    public TopUsersAdapter(Context context, AudienceClickListener audienceClickListener){
        this.context = context;
        audiences = new ArrayList<>();
        this.audienceClickListener = audienceClickListener;
    }

    /**
     * Copies only the guard level, and only onto the first audience whose uid matches aInfo's. It
     * then resorts, because the new level can move that audience in the natural order; an empty
     * list returns before any notify.
     */
    public void updateGuard(AudienceInfo aInfo) {
        if (getAudiences() == null || getAudiences().isEmpty()) {
            return;
        }
        for (AudienceInfo audienceInfo : getAudiences()) {
            if (audienceInfo != null && audienceInfo.getUid() != null) {
                if (TextUtils.equals(aInfo.getUid(), audienceInfo.getUid())) {
                    audienceInfo.setIsGuard(aInfo.getIsGuard());
                    break;
                }
            }
        }
        sortAudiences();
        notifyDataSetChanged();
    }

    public List<AudienceInfo> getAudiences() {
        return audiences;
    }

    public final void sortAudiences(){
        if (audiences == null || audiences.isEmpty()){
            return;
        }
        // Uses AudienceInfo's compareTo, so the head of the list is whatever compareTo ranks
        // lowest.
        Collections.sort(audiences);
    }

    @Override
    public int getItemCount() {
        // Only the first 100 sorted audiences are displayed, even when the list holds more.
        if (audiences.size() > 100){
            return 100;
        }
        return audiences.size();
    }

    /**
     * Null or empty input is ignored and the current list is kept; clearAudiences is the way to
     * empty it.
     */
    public void setAudiences(List<AudienceInfo> audiences){
        if (audiences == null || audiences.isEmpty()){
            return;
        }
        this.audiences.clear();
        this.audiences.addAll(audiences);
        sortAudiences();
        notifyDataSetChanged();
    }

    @Override
    public AudienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the RecyclerView supplies default layout
        // params instead of those on the item XML's root.
        View view = View.inflate(context, R.layout.top_user_item_layout, null);
        return new AudienceViewHolder(view);
    }

    public void clearAudiences() {
        audiences.clear();
        notifyDataSetChanged();
    }

    public AudienceInfo pollGuard() {
        if (audiences == null || audiences.isEmpty())
            return null;
        // Sorting a copy finds the guard without disturbing the display order of audiences.
        List<AudienceInfo> copyAudiences = new ArrayList<>();
        copyAudiences.addAll(audiences);
        Collections.sort(copyAudiences, new Comparator<AudienceInfo>() {
            @Override
            public int compare(AudienceInfo o1, AudienceInfo o2) {
                // Guards (isGuard > 0) sort first, earlier time before later, and all non-guards
                // tie. Example: guards with times 200 and 300 plus one plain viewer sort as 200,
                // 300, then the viewer.
                if (o1.getIsGuard() > 0 && o2.getIsGuard() > 0){
                    long order = o1.getTime() - o2.getTime();
                    if (order > 0){
                        return 1;
                    }else if (order < 0){
                        return -1;
                    }else {
                        return 0;
                    }
                }else if (o1.getIsGuard() > 0 && o2.getIsGuard() <= 0){
                    return -1;
                }else if (o1.getIsGuard() <= 0 && o2.getIsGuard() > 0){
                    return 1;
                }else {
                    return 0;
                }
            }
        });
        AudienceInfo guardUser = copyAudiences.get(0);
        // If even the first entry is not a guard, nobody qualifies, so null is returned and the
        // list is left unchanged.
        if (guardUser.getIsGuard() > 0) {
            audiences.remove(guardUser);
            notifyDataSetChanged();
            return guardUser;
        }
        return null;
    }

    public void setLowCountListener(LowCountListener lowCountListener) {
        this.lowCountListener = lowCountListener;
    }

    public void addAudience(AudienceInfo info) {
        // contains relies on AudienceInfo equality, so a viewer already in the list is not added
        // twice.
        if (audiences.contains(info))
            return;
        int audiencesCount = audiences.size();
        // Above 100 entries the list is bounded. The newcomer replaces the last entry only when
        // compareTo ranks it ahead of that entry; otherwise the newcomer is dropped.
        if (audiencesCount > 100) {
            AudienceInfo endAudience = audiences.get(audiencesCount - 1);
            if (info.compareTo(endAudience) < 0) {
                audiences.set(audiencesCount - 1, info);
                sortAudiences();
                notifyDataSetChanged();
            }
        } else {
            audiences.add(info);
            sortAudiences();
            notifyDataSetChanged();
        }
    }

    public int removeUser(UserInfoBeen userInfo) {
        // The lookup relies on equals between the list's AudienceInfo entries and the given
        // UserInfoBeen. It returns the removed index, or -1 when no entry matches.
        if (audiences.contains(userInfo)){
            int index = audiences.indexOf(userInfo);
            audiences.remove(index);
            notifyItemRemoved(index);
            if (audiences.size() < 50){
                if (lowCountListener != null){
                    lowCountListener.onCountLow();
                }
            }
            return index;
        }else{
            return -1;
        }
    }

    public interface LowCountListener{
        public void onCountLow();
    }

    @Override
    public void onBindViewHolder(final AudienceViewHolder holder, final int position) {
        final AudienceInfo info = audiences.get(position);
        if (info != null) {
            // The audience is read back from the tag on click. The position passed to the listener
            // is the holder's current adapter position at click time.
            holder.avatarView.setTag(info);
            int guardLevel = info.getIsGuard();
            holder.avatarView.loadAvatarWithMedal(info.getAvatar(), info.getFirstMedal(), info.showWheatEdge(), guardLevel);
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TopUsersAdapter.this.audienceClickListener == null)
                        return;
                    AudienceInfo info = (AudienceInfo) v.getTag();
                    TopUsersAdapter.this.audienceClickListener.onAudienceClick(info, holder.getAdapterPosition());
                }
            });
        }
    }

    public interface AudienceClickListener {
        public void onAudienceClick(AudienceInfo audienceInfo, int pos);
    }

    /**
     * Sets the given guard level on audiences with this uid. If a matching audience already has a
     * guard level above 0, it returns at once, with no resort and no notify.
     */
    public void updateGuardLevel(String uid, int guardLevel) {
        for (AudienceInfo aInfo : getAudiences()) {
            if (aInfo != null && !TextUtils.isEmpty(aInfo.getUid())) {
                if (TextUtils.equals(aInfo.getUid(), uid)) {
                    if(aInfo.getIsGuard() > 0) {
                        return;
                    }
                    aInfo.setIsGuard(guardLevel);
                }
            }
        }
        sortAudiences();
        notifyDataSetChanged();
    }

    public class AudienceViewHolder extends RecyclerView.ViewHolder{

        public UserAvatarView avatarView;

        public AudienceViewHolder(View itemView) {
            super(itemView);
            avatarView = (UserAvatarView) itemView.findViewById(R.id.top_user_avatar);
        }
    }
}
