/*
 * Binds the video-play layout to an AliVideoPlayViewModel. Two LiveData values from the view model
 * drive the author, follow, title and counter views: the video info and the play data. The view
 * model's click handler is attached to eight views. onFieldChange turns a change in observed field
 * 0 or 1 into dirty bit 1 or 2, setVariable sets bit 4 and invalidateAll sets bit 8.
 * executeBindings copies and clears the flags under the lock, then uses masks 0xd, 0xe and 0xc to
 * recompute and apply only the view groups whose inputs changed.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import compat.ContextDrawableCompat;
import bindingadapter.TextBindingAdapter;

import com.common.widget.expandTextview.ExpandableTextView;

import jr.yaodian.repository.model.video.PullPlayDataEntity;
import jr.yaodian.repository.model.video.VideoEntity;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.AliVideoPlayViewModel;

public class VideoPlayBinding extends AliVideoPlayBinding {
    @Nullable
    private AliVideoPlayViewModel viewModel;


    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The bits are: 1 video info changed, 2 play data changed, 4 view model replaced, 8 full
     * invalidate. It starts at -1 so everything counts as dirty.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 14 to 31 come from this table, and each number must match the cast position in the
        // private constructor.
        sViewsWithIds.put(R.id.fl_container, 14);
        sViewsWithIds.put(R.id.view_cover_top, 15);
        sViewsWithIds.put(R.id.view_cover_bottom, 16);
        sViewsWithIds.put(R.id.iv_comments, 17);
        sViewsWithIds.put(R.id.const_activity, 18);
        sViewsWithIds.put(R.id.iv_activity, 19);
        sViewsWithIds.put(R.id.tv_activity_tip, 20);
        sViewsWithIds.put(R.id.iv_arrow, 21);
        sViewsWithIds.put(R.id.const_audit, 22);
        sViewsWithIds.put(R.id.iv_audit, 23);
        sViewsWithIds.put(R.id.tv_audit_tip, 24);
        sViewsWithIds.put(R.id.ll_info, 25);
        sViewsWithIds.put(R.id.ll_public_welfare, 26);
        sViewsWithIds.put(R.id.tv_public_welfare, 27);
        sViewsWithIds.put(R.id.tv_video_introduction, 28);
        sViewsWithIds.put(R.id.iv_follow_state, 29);
        sViewsWithIds.put(R.id.cl_all_topics, 30);
        sViewsWithIds.put(R.id.topic_saohua_title, 31);
    }

    public VideoPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length, for slots 0 through 31. Slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for video info and slot 1 for play
        // data, both registered in executeBindings. Each cast must match the view type held in
        // that slot, in the order the superclass constructor expects.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[18],
                (FrameLayout) bindings[3],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[14],
                (ImageView) bindings[19],
                (ImageView) bindings[21],
                (ImageView) bindings[23],
                (ImageView) bindings[17],
                (ImageView) bindings[13],
                (TextView) bindings[29],
                (ImageView) bindings[10],
                (ImageView) bindings[12],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[26],
                (ScrollView) bindings[5],
                (TextView) bindings[20],
                (TextView) bindings[24],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[27],
                (TextView) bindings[4],
                (ExpandableTextView) bindings[28],
                (View) bindings[16],
                (View) bindings[15],
                (ConstraintLayout) bindings[30],
                (TextView) bindings[31]);
        // Clears the binding tags on the views whose content, visibility or clicks are set in
        // executeBindings.
        this.frameContainer.setTag(null);
        this.commentsContainer.setTag(null);
        this.followIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.likeContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleScroll.setTag(null);
        this.collectCount.setTag(null);
        this.commentCount.setTag(null);
        this.likeCount.setTag(null);
        this.shareCount.setTag(null);
        this.nameText.setTag(null);
        this.regionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 8 lies inside all three masks, so the first pass binds every group.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 5 is accepted. Other ids return false and keep the current view model.
        if (5 == variableId) {
            this.viewModel = (AliVideoPlayViewModel) variable;
            synchronized (this) {
                // Bit 4 is in masks 0xd, 0xe and 0xc, so a new view model re-reads both LiveData
                // values and the click handler.
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock keeps changes that arrive during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AliVideoPlayViewModel viewModel = this.viewModel;
        int titleVisibility;
        Drawable likeDrawable;
        int collectVisibility;
        int likeVisibility;
        int commentsContainerVisibility;
        BindingCommand<View> clickCommand;
        String regionName;
        String avatar;
        Drawable followDrawable;
        int commentVisibility;
        String decimalLikes;
        String decimalCollect;
        String decimalComment;
        String decimalShare;
        String userName;
        // 0xf covers all four bits. If none is set, every value takes the defaults in the else
        // branch, and no apply block below runs, since each apply mask lies within 0xf.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Starts as GONE (8). The play-data branch changes it to 0 only when comments are
            // enabled, and the other branch resets it to 0.
            commentVisibility = 8;
            // 0xd is bits 1, 4 and 8. After setVariable the flags are 4, and 4 & 0xd = 4, so this
            // group runs.
            long videoInfoFlags = dirtyFlags & 0xdL;
            if (videoInfoFlags != 0L) {
                LiveData videoInfo;
                if (viewModel != null) {
                    videoInfo = viewModel.getVideoInfo();
                } else {
                    videoInfo = null;
                }
                // Registering slot 0 makes this binding observe the LiveData (a null drops the old
                // observation), so a later value change reaches onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, videoInfo);
                VideoEntity entity;
                if (videoInfo != null) {
                    // A LiveData with no value yet gives a null entity, which is handled the same
                    // way as a missing LiveData.
                    entity = (VideoEntity) videoInfo.getValue();
                } else {
                    entity = null;
                }
                Boolean follow;
                String title;
                if (entity != null) {
                    avatar = entity.getAvatar();
                    follow = entity.isFollow();
                    title = entity.getTitle();
                    userName = entity.getUserName();
                    regionName = entity.getRegionName();
                } else {
                    regionName = null;
                    avatar = null;
                    follow = null;
                    title = null;
                    userName = null;
                }
                // safeUnbox maps a null Boolean to false, so a missing entity shows the
                // not-followed drawable.
                boolean followed = ViewDataBinding.safeUnbox(follow);
                boolean titleEmpty = TextUtils.isEmpty(title);
                if (videoInfoFlags != 0L) {
                    // These branch bits go only into the local copy, because the field was already
                    // cleared above.
                    dirtyFlags |= followed ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= titleEmpty ? 128L : 64L;
                }
                if (followed) {
                    followDrawable = ContextDrawableCompat.getDrawable(this.followIcon.getContext(), R.drawable.ic_video_play_followed);
                } else {
                    followDrawable = ContextDrawableCompat.getDrawable(this.followIcon.getContext(), R.drawable.ic_video_play_follow);
                }
                // 8 is GONE and 0 is VISIBLE, so a null or empty title hides titleScroll.
                if (titleEmpty) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                // These defaults are computed when only bit 2 is set, but they are not applied,
                // because the 0xd apply block below does not run.
                regionName = null;
                avatar = null;
                followDrawable = null;
                userName = null;
                titleVisibility = 0;
            }
            // 0xe is bits 2, 4 and 8. A play-data change sets 2, and 2 & 0xe = 2 runs this group,
            // while 2 & 0xd = 0 leaves the video-info views untouched.
            long playDataFlags = dirtyFlags & 0xeL;
            if (playDataFlags != 0L) {
                LiveData playData;
                if (viewModel != null) {
                    playData = viewModel.getPlayData();
                } else {
                    playData = null;
                }
                // Slot 1 observation routes play-data changes to onFieldChange with localFieldId
                // 1.
                updateLiveDataRegistration(1, playData);
                PullPlayDataEntity entity;
                if (playData != null) {
                    entity = (PullPlayDataEntity) playData.getValue();
                } else {
                    entity = null;
                }
                Integer collectOnOff;
                Integer likeOnOff;
                Integer commentOnOff;
                int liked;
                if (entity != null) {
                    collectOnOff = entity.getCollectOnOff();
                    likeOnOff = entity.getLikeOnOff();
                    commentOnOff = entity.getCommentOnOff();
                    decimalLikes = entity.getDecimalLikes();
                    decimalCollect = entity.getDecimalCollect();
                    decimalComment = entity.getDecimalComment();
                    decimalShare = entity.getDecimalShare();
                    liked = entity.getLiked();
                } else {
                    collectOnOff = null;
                    likeOnOff = null;
                    commentOnOff = null;
                    decimalLikes = null;
                    decimalCollect = null;
                    decimalComment = null;
                    decimalShare = null;
                    liked = 0;
                }
                // safeUnbox gives 0 for null, so with no play data every switch reads 0 and the
                // collect, like and comment views are shown.
                int collectSwitch = ViewDataBinding.safeUnbox(collectOnOff);
                int likeSwitch = ViewDataBinding.safeUnbox(likeOnOff);
                int commentSwitch = ViewDataBinding.safeUnbox(commentOnOff);
                // Only a liked value of exactly 1 picks the clicked drawable. Any other value,
                // including the default 0, uses the plain one.
                boolean isLiked = liked == 1;
                if (playDataFlags != 0L) {
                    dirtyFlags |= isLiked ? 8192L : 4096L;
                }
                // An on/off value of 0 means the action is shown.
                boolean collectEnabled = collectSwitch == 0;
                boolean likeEnabled = likeSwitch == 0;
                boolean commentEnabled = commentSwitch == 0;
                Context context;
                int likeRes;
                if (isLiked) {
                    context = this.likeIcon.getContext();
                    likeRes = R.drawable.ic_video_play_like_clicked;
                } else {
                    context = this.likeIcon.getContext();
                    likeRes = R.drawable.ic_video_play_like;
                }
                // The drawable is loaded with the like icon's own context, whichever branch set
                // the resource.
                likeDrawable = ContextDrawableCompat.getDrawable(context, likeRes);
                if ((dirtyFlags & 0xeL) != 0L) {
                    // Like the follow and title bits, these only mark the chosen branch in the
                    // local flag copy.
                    dirtyFlags |= collectEnabled ? 32L : 16L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= likeEnabled ? 512L : 256L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (commentEnabled) {
                        dirtyFlags = dirtyFlags | 0x800L | 32768L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 16384L;
                    }
                }
                // Disabled collect and like views go GONE (8) and give up their space.
                collectVisibility = collectEnabled ? 0 : 8;
                likeVisibility = likeEnabled ? 0 : 8;
                if (commentEnabled) {
                    commentVisibility = 0;
                }
                // The comments container uses INVISIBLE (4), so it keeps its space. For example,
                // commentOnOff 1 gives commentSwitch 1 and commentEnabled false, so the container
                // is 4 and commentVisibility stays 8.
                commentsContainerVisibility = commentEnabled ? 0 : 4;
            } else {
                // Used when only bit 1 is set. The 0xe apply block then does not run, so these
                // values never reach the views.
                likeDrawable = null;
                decimalLikes = null;
                decimalCollect = null;
                decimalComment = null;
                decimalShare = null;
                collectVisibility = 0;
                likeVisibility = 0;
                commentsContainerVisibility = 0;
                commentVisibility = 0;
            }
            // 0xc is bits 4 and 8, so data-only changes (bits 1 or 2) leave the existing click
            // bindings in place.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                clickCommand = viewModel.getClickHandler();
            } else {
                clickCommand = null;
            }
        } else {
            clickCommand = null;
            decimalCollect = null;
            decimalComment = null;
            likeDrawable = null;
            decimalLikes = null;
            decimalShare = null;
            followDrawable = null;
            avatar = null;
            userName = null;
            regionName = null;
            collectVisibility = 0;
            titleVisibility = 0;
            likeVisibility = 0;
            commentsContainerVisibility = 0;
            commentVisibility = 0;
        }
        // Runs under the same 0xc mask that fetched the handler. A null view model passes a null
        // command to each of the eight views.
        if ((dirtyFlags & 0xcL) != 0L) {
            ClickBindingAdapter.bindClick(this.frameContainer, clickCommand);
            ClickBindingAdapter.bindClick(this.commentsContainer, clickCommand);
            ClickBindingAdapter.bindClick(this.followIcon, clickCommand);
            ClickBindingAdapter.bindClick(this.avatarImage, clickCommand);
            ClickBindingAdapter.bindClick(this.likeContainer, clickCommand);
            ClickBindingAdapter.bindClick(this.collectCount, clickCommand);
            ClickBindingAdapter.bindClick(this.commentCount, clickCommand);
            ClickBindingAdapter.bindClick(this.shareCount, clickCommand);
        }
        // Applies the play-data results. A null count string from a missing entity is passed to
        // setText as it is.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.commentsContainer.setVisibility(commentsContainerVisibility);
            this.likeIcon.setImageDrawable(likeDrawable);
            this.likeContainer.setVisibility(likeVisibility);
            TextBindingAdapter.setText(this.collectCount, decimalCollect);
            this.collectCount.setVisibility(collectVisibility);
            TextBindingAdapter.setText(this.commentCount, decimalComment);
            this.commentCount.setVisibility(commentVisibility);
            TextBindingAdapter.setText(this.likeCount, decimalLikes);
            TextBindingAdapter.setText(this.shareCount, decimalShare);
        }
        // Applies the video-info results when bits 1, 4 or 8 were set.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.followIcon.setImageDrawable(followDrawable);
            ImageView avatarView = this.avatarImage;
            // Loads the avatar URL with the default-avatar drawable and the pixel sizes of
            // R.dimen.dp_24 and R.dimen.dp_2.
            ImageBindingAdapter.loadImage(avatarView, avatar,
                    ContextDrawableCompat.getDrawable(avatarView.getContext(), R.drawable.ic_default_avatar), null,
                    this.avatarImage.getResources().getDimension(R.dimen.dp_24),
                    this.avatarImage.getResources().getDimension(R.dimen.dp_2), 0);
            this.titleScroll.setVisibility(titleVisibility);
            TextView nameView = this.nameText;
            // Throws at once if nameText is null, before any text is set.
            Intrinsics.checkNotNullParameter(nameView, "view");
            // Names longer than 14 characters are cut and end with an ellipsis.
            if (userName != null && userName.length() != 0) {
                // For example, a 20-character name keeps its first 14 characters plus "...", which
                // gives 17 characters.
                if (userName.length() > 14) {
                    String shortName = userName.substring(0, 14);
                    // The message string is used only if substring returned null.
                    Intrinsics.checkNotNullExpressionValue(shortName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    userName = shortName + "...";
                }
                // Reached only for a non-empty name. A null or empty name leaves the text the view
                // already shows.
                nameView.setText(userName);
            }
            TextBindingAdapter.setText(this.regionView, regionName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 8 replaces earlier bits, and 8 is in all three masks, so the
            // next pass rebinds everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is video info and slot 1 is play data. Any other slot returns false and marks
        // nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MutableLiveData playData = (androidx.lifecycle.MutableLiveData) object;
            // Only a fieldId of 0 sets a dirty bit. Any other fieldId returns false.
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 2 matches only mask 0xe, so a play-data change refreshes the counters
                    // and action views and not the author or title views.
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData videoInfo = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 matches only mask 0xd, so a video-info change refreshes the author, follow
                // and title views alone.
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
