/*
 * Binds the choose-music screen to a ChooseMusicViewModel. The selected-music LiveData drives the
 * music panel's visibility, the cover image and the singer text, and the view model's click
 * command is attached to four views. Requests for work arrive as bits in dirtyFlags, set by
 * setVariable, invalidateAll or the LiveData observer, and executeBindings reads and clears them
 * to pick which views to update. The embedded title-bar binding is kept in step: it gets the same
 * lifecycle owner, is invalidated along with this binding and is rebound at the end of each pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import bindingadapter.ClickCommandAdapter;
import bindingadapter.ImageBindingAdapter;
import command.BindingCommand;
import app.databinding.TitleBarBinding;
import compat.ContextDrawableCompat;

import jr.yaodian.repository.model.video.MusicEntity;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.ChooseMusicViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import bindingadapter.TextBindingAdapter;

public class ChooseMusicBindingImpl extends ChooseMusicBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

    /**
     * Maps each view id to its slot in the array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 selected music changed, 0x2 title bar changed, 0x4 viewModel set,
     * 0x8 full invalidate. It starts as all ones, but the constructor's invalidateAll overwrites
     * it with 0x8.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts.setIncludes(1, new String[]{"view_title_bar"}, new int[]{8}, new int[]{com.base.common.R.layout.view_title_bar});
        viewIds.put(R.id.magic_indicator, 9);
        viewIds.put(R.id.viewPager, 10);
        viewIds.put(R.id.iv_play_pause, 11);
    }

    public ChooseMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 12 slots holding the views and the
        // included title-bar binding, which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private ChooseMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with viewIds and includedLayouts. For example, R.id.iv_play_pause
        // maps to 11, and slot 11 is passed as ivPlayPause. The local field count of 2 matches the
        // two ids handled in onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[2], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[11], (MagicIndicator) bindings[9], (TitleBarBinding) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (ViewPager2) bindings[10]);
        // Clears the tags that mapBindings used to locate these views.
        this.root.setTag(null);
        this.actionIconOne.setTag(null);
        this.actionIconTwo.setTag(null);
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers the title bar as a child binding of this one.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        this.musicName.setTag(null);
        this.singerText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so it can later
        // be retrieved from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included title bar is observed with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted. Any other id returns false, telling the caller that this binding
        // has no such variable. A value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            this.viewModel = (ChooseMusicViewModel) variable;
            synchronized (this) {
                // Bit 0x4 makes the next pass reread both the selected music and the click
                // command.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int musicEntityViewVISIBLEVISIBLEGONE = 0;
        LiveData viewModelSelectedMusic = null;
        String viewModelSelectedMusicGetValueCover = null;
        BindingCommand<View> viewModelClickCommand = null;
        MusicEntity viewModelSelectedMusicGetValue = null;
        String viewModelSelectedMusicGetValueSinger = null;
        ChooseMusicViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so the music views are rebound when the LiveData fires, the view
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
                viewModelSelectedMusic = (viewModel != null) ? viewModel.getSelectedMusic() : null;
                // Observes the LiveData as local field 0 and replaces any earlier registration
                // when the view model returns another instance. Its changes come back through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelSelectedMusic);

                if (viewModelSelectedMusic != null) {
                    viewModelSelectedMusicGetValue = (MusicEntity) viewModelSelectedMusic.getValue();
                }

                // the music views are hidden while no music is selected
                boolean viewModelSelectedMusicGetValueIsNull = viewModelSelectedMusicGetValue == null;
                dirtyFlags |= viewModelSelectedMusicGetValueIsNull ? 0x20L : 0x10L;
                musicEntityViewVISIBLEVISIBLEGONE = viewModelSelectedMusicGetValueIsNull ? View.GONE : View.VISIBLE;
                // With no selection, the cover URL and singer stay null and are passed on as null
                // below.
                if (viewModelSelectedMusicGetValue != null) {
                    viewModelSelectedMusicGetValueCover = viewModelSelectedMusicGetValue.getCoverUrl();
                    viewModelSelectedMusicGetValueSinger = viewModelSelectedMusicGetValue.getSinger();
                }
        }
        // 0xc is 0x4 | 0x8. For example, flags of 0x1 give 0x1 & 0xd = 0x1, so the music views
        // rebind, and 0x1 & 0xc = 0, so the click command is not reattached.
        if ((dirtyFlags & 0xcL) != 0) {
                viewModelClickCommand = (viewModel != null) ? viewModel.getClickCommand() : null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // All four views share the single command taken from the view model, which is null
            // when no view model is set.
            ClickCommandAdapter.setClickCommand(this.actionIconOne, viewModelClickCommand);
            ClickCommandAdapter.setClickCommand(this.actionIconTwo, viewModelClickCommand);
            ClickCommandAdapter.setClickCommand(this.musicName, viewModelClickCommand);
            ClickCommandAdapter.setClickCommand(this.root, viewModelClickCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.root.setVisibility(musicEntityViewVISIBLEVISIBLEGONE);
            // Uses ic_ali_record_music_default as the fallback drawable and the dp_4 dimension
            // resolved to pixels by getDimension.
            ImageBindingAdapter.loadImage(this.coverImage, viewModelSelectedMusicGetValueCover, ContextDrawableCompat.getDrawable(coverImage.getContext(), R.drawable.ic_ali_record_music_default), null, coverImage.getResources().getDimension(R.dimen.dp_4), 0f, 0);
            TextBindingAdapter.setText(this.singerText, viewModelSelectedMusicGetValueSinger);
        }

        // Runs the title bar's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the selected-music LiveData registered in executeBindings; slot 1 is
                // the title bar.
                return onChangeViewModelSelectedMusic((MutableLiveData) object, fieldId);
            case 1:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMusic(MutableLiveData ViewModelSelectedMusic, int fieldId) {
        // fieldId 0 means the whole value changed. Setting 0x1 reruns only the 0xd group on the
        // next pass.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 is not part of either mask read in executeBindings.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone satisfies both the 0xd and 0xc masks, so every
            // bound view is refreshed.
            this.dirtyFlags = 0x8L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the title bar has unapplied changes, even when this binding's own
        // flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
