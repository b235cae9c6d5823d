/*
 * Binds one music list item to a MusicEntity set through setVideoMusic or setVariable with id 40.
 * Setting the music marks bit 0 and asks for a rebind. executeBindings then takes and clears the
 * flags under the lock and, when bit 0 or bit 1 is set, loads the cover image and writes singer,
 * formatted duration and audio name into three text views. Only this one variable is accepted, and
 * no observable fields are watched.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import compat.ContextDrawableCompat;
import jr.yaodian.repository.model.video.MusicEntity;
import jr.yaodian.shortvideo.R;
import bindingadapter.ImageBindingAdapter;
import app.ui2.TimeUtils;
import bindingadapter.TextBindingAdapter;

public class MusicItemBinding extends MusicDetailBinding {

    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;

    // bit 0: music changed, bit 1: everything invalidated
    public long dirtyFlags = -1;

    static {
        // Slots 0 to 4 have no entry here, so mapBindings can only fill them from the layout's own
        // binding tags; these ids take slots 5 to 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_play_pause, 5);
        viewIdMap.put(R.id.progress, 6);
        viewIdMap.put(R.id.tv_use, 7);
        viewIdMap.put(R.id.view_line, 8);
        viewIdMap.put(R.id.iv_collection, 9);
        viewIdMap.put(R.id.iv_clip, 10);
    }

    public MusicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout) {
        // The size 11 covers slots 0 through 10, the highest mapped slot.
        this(bindingComponent, constraintLayout,
                ViewDataBinding.mapBindings(bindingComponent, constraintLayout, 11, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private MusicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout,
            Object[] bindings) {
        // Eleven views go to MusicDetailBinding in its parameter order; slot 0 is the root item
        // layout, passed sixth.
        super(bindingComponent, constraintLayout, 0,
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (ProgressBar) bindings[6],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (View) bindings[8]);
        // Clears the binding tags on the views that carried them, so the layout tags are not left
        // on the views.
        collect.setTag(null);
        itemLayout.setTag(null);
        nextUseMusic.setTag(null);
        durationView.setTag(null);
        artist.setTag(null);
        // The binding is stored on the root under the dataBinding tag so the library can find it
        // from the view.
        constraintLayout.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone, which executeBindings treats like a music change, since it tests
            // the mask 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setVideoMusic that arrives during binding
        // then marks a new pass instead of being lost.
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringMusicDuration = null;
        // The field is read once, so every view binds from the same object even if setVideoMusic runs
        // meanwhile.
        MusicEntity valueMusic = mVideoMusic;
        String stringMusicName = null;
        String stringMusicArtlst = null;
        String stringMusicCover = null;
        int intMusicDuration = 0;
        // Mask 3 accepts either bit. The initial -1 gives 3, a setVideoMusic gives 1,
        // invalidateAll gives 2, and all three bind. Only 0 skips the pass.
        if ((flags & 3) != 0) {


            // With null music the strings stay null and the duration stays 0, so every view still
            // gets a value, just an empty one.
            if (valueMusic != null) {
                // read music.singer
                stringMusicArtlst = valueMusic.getSinger();
                // read music.duration
                intMusicDuration = valueMusic.getDuration();
                // read music.audioName
                stringMusicName = valueMusic.getAudioName();
                // read music.coverUrl
                stringMusicCover = valueMusic.getCoverUrl();
            }
            // The duration is formatted even when music is null, from the default 0.
            stringMusicDuration = TimeUtils.INSTANCE.getFormatTime(intMusicDuration);
        }
        if ((flags & 3) != 0) {
            // The cover loads with the default music drawable as fallback. getDimension returns
            // dp_4 in pixels as a float.
            ImageBindingAdapter.loadImage(this.collect, stringMusicCover,
                    ContextDrawableCompat.getDrawableFromResource(this.collect.getContext(),
                            R.drawable.ic_ali_record_music_default),
                    null, this.collect.getResources().getDimension(R.dimen.dp_4), 0.0F, 0);
            TextBindingAdapter.setText(this.nextUseMusic, stringMusicArtlst);
            TextBindingAdapter.setText(this.durationView, stringMusicDuration);
            TextBindingAdapter.setText(this.artist, stringMusicName);
        }
    }

    @Override
    public void setVideoMusic(@Nullable MusicEntity music) {
        // The field is written before the flag, so a pass that sees bit 0 also sees the new music.
        this.mVideoMusic = music;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Sends the same id 40 that setVariable accepts, then schedules a pass.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 40 is the only one taken. Casting a non-MusicEntity value here throws
        // ClassCastException, and any other id returns false.
        if (40 == variableId) {
            setVideoMusic((MusicEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }


}
