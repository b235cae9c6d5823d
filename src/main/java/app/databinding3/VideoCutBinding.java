/*
 * Binds the video cut layout to VideoTrimBaseBinding. mapBindings fills a ten-slot array from the
 * static id map. The private constructor casts each slot to its widget type, among them a
 * TextureView, a VideoSliceSeekBar and a VideoTrimFrameLayout, and passes them in the base
 * constructor's order. Construction then clears the root's tag, links the binding to the root and
 * schedules a rebind that only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.editor.VideoTrimFrameLayout;
import jr.yaodian.shortvideo.widget.VideoSliceSeekBar;

public class VideoCutBinding extends VideoTrimBaseBinding  {
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_cut_video, 1);
		viewIdMap.put(R.id.iv_close, 2);
		viewIdMap.put(R.id.iv_cut, 3);
		viewIdMap.put(R.id.recycler, 4);
		viewIdMap.put(R.id.seekBar, 5);
		viewIdMap.put(R.id.videoTrim, 6);
		viewIdMap.put(R.id.textureView, 7);
		viewIdMap.put(R.id.iv_play, 8);
		viewIdMap.put(R.id.tv_duration, 9);
	}

	public VideoCutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots hold the root at 0 plus the nine ids above, so this size must grow with any id
		// added to the map.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
	}

	private VideoCutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order differs from slot order: slot 8 (iv_play) is the third ImageView passed,
		// and slot 6 (videoTrim) goes last.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[8], (RecyclerView) bindings[4], (VideoSliceSeekBar) bindings[5], (TextureView) bindings[7], (TextView) bindings[1], (TextView) bindings[9], (VideoTrimFrameLayout) bindings[6]);
		((ConstraintLayout) bindings[0]).setTag((Object)null);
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
