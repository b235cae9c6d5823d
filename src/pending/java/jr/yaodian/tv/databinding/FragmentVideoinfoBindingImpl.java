/*
 * Binds the fragment_videoinfo layout to a VideoInfoViewModel by mapping the inflated tree and
 * observing four LiveData fields of the model. It writes follow-image visibility, a live-state
 * background, a shared click command, formatted reply, praise and share counts, and the cover into
 * the views. Each source owns a bit of mDirtyFlags: 0x1 isLivingResult, 0x2 isFollowed, 0x4
 * videoShares, 0x8 videoInfoData, 0x10 the model and 0x20 invalidateAll. Setters and LiveData
 * callbacks only set bits. executeBindings then takes and clears the word under the lock,
 * recomputes values whose mask matches, re-registers observers and applies the results.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import app.util2.NumberFormatterKt;
import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.home.viewModel.VideoInfoViewModel;
import jr.yaodian.tv.widget.LikeLayout;
import jr.yaodian.tv.widget.LiveShowProgress;
import jr.yaodian.tv.widget.like.LikeButton;

public class FragmentVideoinfoBindingImpl extends FragmentVideoinfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound value are found by id in slots 14 to 27; slots 1 to 13 are
        // tag-located views that do receive values, and slot 0 is the root.
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.topLayout, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.liveShowProgress, 17);
        sViewsWithIds.put(R.id.imageView, 18);
        sViewsWithIds.put(R.id.likeLayout, 19);
        sViewsWithIds.put(R.id.likeButtonLayout, 20);
        sViewsWithIds.put(R.id.likeButton, 21);
        sViewsWithIds.put(R.id.iconImage, 22);
        sViewsWithIds.put(R.id.markImage, 23);
        sViewsWithIds.put(R.id.labelText, 24);
        sViewsWithIds.put(R.id.valueText, 25);
        sViewsWithIds.put(R.id.bottomLayout, 26);
        sViewsWithIds.put(R.id.button, 27);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Slot-6 image with no id of its own; only its background is bound, switched by the live
     * state.
     */
    @NonNull
    public final BaseImageView mboundView6;

    public FragmentVideoinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentVideoinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: slots 0 to 3 match the indices passed to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[14]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[15]
            , (BaseImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LikeLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LiveShowProgress) bindings[17]
            , (RelativeLayout) bindings[26]
            , (Button) bindings[27]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (BaseImageView) bindings[5]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[3]
            , (BaseImageView) bindings[4]
            , (BaseImageView) bindings[22]
            , (LinearLayout) bindings[20]
            , (LikeButton) bindings[21]
            , (BaseImageView) bindings[23]
            );
        // Clears the binding tags once mapBindings has resolved these views into fields.
        this.followImage.setTag(null);
        this.topImage.setTag(null);
        this.replyLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (BaseImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.replyCountText.setTag(null);
        this.topText.setTag(null);
        this.praiseCountText.setTag(null);
        this.shareCountText.setTag(null);
        this.avatarImage.setTag(null);
        this.actionText.setTag(null);
        this.coverLayout.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask used by executeBindings (0x31, 0x32, 0x30, 0x34,
                // 0x38), so a full invalidation recomputes and reapplies everything.
                mDirtyFlags = 0x20L;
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
        // 107 is the id accepted for the videoInfoViewModel variable; the same id is notified in
        // setVideoInfoViewModel.
        if (107 == variableId) {
            setVideoInfoViewModel((VideoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfoViewModel(@Nullable VideoInfoViewModel VideoInfoViewModel) {
        this.mVideoInfoViewModel = VideoInfoViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new model re-reads all four LiveData fields and
            // moves each observer registration to them.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 107 before scheduling the rebind that will run
        // executeBindings.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; an unhandled slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                // The cast matches what slot 0 was registered with in executeBindings.
                return onChangeVideoInfoViewModelIsLivingResult((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVideoInfoViewModelIsFollowed((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVideoInfoViewModelVideoShares((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVideoInfoViewModelVideoInfoData((MutableLiveData<FeedsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoInfoViewModelIsLivingResult(MutableLiveData<Boolean> VideoInfoViewModelIsLivingResult, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; only then is the bit marked and
        // true returned so the binding rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoInfoViewModelIsFollowed(MutableLiveData<Boolean> VideoInfoViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the follow visibility for recomputation (mask 0x32).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoInfoViewModelVideoShares(MutableLiveData<String> VideoInfoViewModelVideoShares, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the share count for recomputation (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoInfoViewModelVideoInfoData(MutableLiveData<FeedsEntity> VideoInfoViewModelVideoInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new FeedsEntity marks 0x8, which recomputes the reply count, praise count,
                    // scale type and cover together.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block of this pass uses the same model reference.
        VideoInfoViewModel videoInfoViewModel = mVideoInfoViewModel;
        // These defaults stand when a block is skipped; each apply block below uses its compute
        // block's mask, so a view is only written in a pass that computed its value.
        Drawable liveStatusBackground = null;
        int followImageVisibility = 0;
        BindingCommand<View> clickHandler = null;
        String praisesText = null;
        String videoReplysText = null;
        ImageView.ScaleType coverScaleType = null;
        String videoSharesText = null;
        String cover = null;

        // 0x3f covers all six source bits; with none set the whole compute phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> videoInfoViewModelIsLivingResult = null;
                if (videoInfoViewModel != null) {
                    videoInfoViewModelIsLivingResult = videoInfoViewModel.isLivingResult;
                }
                // Registering inside the block moves the observer to the new model's LiveData
                // after a 0x10 change; with no model, null is passed and slot 0 observes nothing.
                updateLiveDataRegistration(0, videoInfoViewModelIsLivingResult);
                // safeUnbox turns a null LiveData or a null value into false, so an unset state
                // counts as not live.
                boolean isLiving = ViewDataBinding.safeUnbox(videoInfoViewModelIsLivingResult != null ? videoInfoViewModelIsLivingResult.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= isLiving ? 0x80L : 0x40L;
                }
                // background drawable depends on the live state
                liveStatusBackground = ViewDataBinding.getDrawableFromResource(mboundView6, isLiving ? 2131231907 : 2131231917);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Boolean> videoInfoViewModelIsFollowed = null;
                if (videoInfoViewModel != null) {
                    videoInfoViewModelIsFollowed = videoInfoViewModel.isFollowed;
                }
                // Slot 1 tracks isFollowed, matching case 1 of onFieldChange.
                updateLiveDataRegistration(1, videoInfoViewModelIsFollowed);
                boolean isFollowed = ViewDataBinding.safeUnbox(videoInfoViewModelIsFollowed != null ? videoInfoViewModelIsFollowed.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= isFollowed ? 0x800L : 0x400L;
                }
                // Following hides the image: true gives GONE, while false or unset gives VISIBLE.
                followImageVisibility = isFollowed ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30L) != 0 && videoInfoViewModel != null) {
                // The same command reference is later attached to eight views; with no model it
                // stays null.
                clickHandler = videoInfoViewModel.clickHandler;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> videoInfoViewModelVideoShares = null;
                if (videoInfoViewModel != null) {
                    videoInfoViewModelVideoShares = videoInfoViewModel.videoShares;
                }
                // Slot 2 tracks videoShares, matching case 2 of onFieldChange.
                updateLiveDataRegistration(2, videoInfoViewModelVideoShares);
                int videoShares = 0;
                try {
                    // Integer.parseInt also throws NumberFormatException for null, so the catch
                    // covers an unset LiveData too; for example "12" parses to 12 before
                    // formatting.
                    videoShares = Integer.parseInt(videoInfoViewModelVideoShares != null ? videoInfoViewModelVideoShares.getValue() : null);
                } catch (NumberFormatException e) {
                    // A missing or non-numeric share count is shown as 0, like the other counts.
                }
                videoSharesText = NumberFormatterKt.formatCount(videoShares);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<FeedsEntity> videoInfoViewModelVideoInfoData = null;
                if (videoInfoViewModel != null) {
                    videoInfoViewModelVideoInfoData = videoInfoViewModel.videoInfoData;
                }
                // Slot 3 tracks videoInfoData, matching case 3 of onFieldChange.
                updateLiveDataRegistration(3, videoInfoViewModelVideoInfoData);
                FeedsEntity videoInfoData = null;
                if (videoInfoViewModelVideoInfoData != null) {
                    videoInfoData = videoInfoViewModelVideoInfoData.getValue();
                }
                // A null at any step (model, LiveData, entity or feed) leaves width, height and
                // both counts at 0 and cover at null.
                FeedEntity feed = null;
                if (videoInfoData != null) {
                    feed = videoInfoData.getFeed();
                }
                int width = 0;
                int height = 0;
                int praises = 0;
                int videoReplys = 0;
                if (feed != null) {
                    height = feed.getHeight();
                    praises = feed.getPraises();
                    cover = feed.getCover();
                    width = feed.getWidth();
                    videoReplys = feed.getVideo_replys();
                }
                praisesText = NumberFormatterKt.formatCount(praises);
                // Strictly wider than tall: 1920 by 1080 is wide and gets FIT_CENTER, while a
                // square or missing feed (0 by 0) is not and gets CENTER_CROP.
                boolean isWide = width > height;
                videoReplysText = NumberFormatterKt.formatCount(videoReplys);
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= isWide ? 0x200L : 0x100L;
                }
                coverScaleType = isWide ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Apply phase: each block mirrors the mask of the compute block that produced its
            // values.
            this.followImage.setVisibility(followImageVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All eight views share clickHandler, so they are rebound together when the model
            // changes or on invalidateAll (mask 0x30).
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followImage, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topImage, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replyLayout, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareLayout, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topText, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverLayout, clickHandler, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the drawable chosen above from the two resources keyed by isLiving.
            ViewBindingAdapter.setBackground(this.mboundView6, liveStatusBackground);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Reply count, praise count, scale type and cover all come from the same feed, so they
            // share bit 0x8 and change together.
            TextViewBindingAdapter.setText(this.replyCountText, videoReplysText);
            TextViewBindingAdapter.setText(this.praiseCountText, praisesText);
            this.coverImage.setScaleType(coverScaleType);
            this.coverImage.setImage(cover);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The share count has its own LiveData and bit 0x4, so it updates apart from the feed
            // values.
            TextViewBindingAdapter.setText(this.shareCountText, videoSharesText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
