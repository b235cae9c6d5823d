/*
 * Binds the music cut layout to MusicEditBaseBinding. mapBindings fills a nine-slot array using
 * the static id map. The private constructor casts each slot to its widget type, including
 * MusicHorizontalScrollView and MusicWaveView, and passes them in the order the base constructor
 * expects. It then clears the root's layout tag, links the binding to the root and marks it dirty;
 * with no variables bound, rebinding only resets the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.widget.MusicHorizontalScrollView;
import jr.yaodian.shortvideo.widget.MusicWaveView;

public class MusicCutBinding extends MusicEditBaseBinding  {
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_time, 1);
		viewIdMap.put(R.id.tv_start_time, 2);
		viewIdMap.put(R.id.tv_end_ime, 3);
		viewIdMap.put(R.id.mhs, 4);
		viewIdMap.put(R.id.mwv, 5);
		viewIdMap.put(R.id.tv_music_name, 6);
		viewIdMap.put(R.id.iv_close, 7);
		viewIdMap.put(R.id.iv_music_cut_finish, 8);
	}

	public MusicCutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots hold the root at 0 plus the eight ids mapped above; an id absent from the
		// layout leaves its slot null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
	}

	private MusicCutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[8], (MusicHorizontalScrollView) bindings[4], (MusicWaveView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
		// The base class stores slot 0 as container, so clearing its tag here clears the root's
		// layout tag that mapBindings read.
		this.container.setTag((Object)null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,  this);
		this.invalidateAll();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object data, int index) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) { 
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
	   return true;
	}
}
