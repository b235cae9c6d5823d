/*
 * Binds the music selection layout to AbstractMusicBinding and accepts one TabMusicModel variable.
 * mapBindings fills a six-slot array from the static id map. The private constructor hands the cut
 * and save buttons, the RecyclerView and the two text views to the base fields. The model arrives
 * through setVariable, and invalidateAll sets its own flag value, 2.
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
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.TabMusicModel;

public class MusicSelectBinding extends AbstractMusicBinding  {
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_hot, 1);
		viewIdMap.put(R.id.tv_collection, 2);
		// Slot 3 becomes musicCutButton and slot 4 becomes musicSaveButton in the super call
		// below.
		viewIdMap.put(R.id.iv_music_cut_button, 3);
		viewIdMap.put(R.id.iv_music_save_button, 4);
		viewIdMap.put(R.id.recyclerView, 5);
	}

	public MusicSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
	}

	private MusicSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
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
			// Any nonzero value marks pending work, because hasPendingBindings only tests for
			// nonzero.
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
	   boolean variableSet = true;
		 // Only id 41 is recognised: for it the method returns true, and for any other id it
		 // returns false, telling the caller this binding has no such variable. A non-null object
		 // of another type throws ClassCastException at the cast, while null passes.
		 if(41 == variableId)
		{
			  // The model is only type-checked; nothing is stored.
			  TabMusicModel model = (TabMusicModel) variable;
		}
		else
		{
			  variableSet = false;
		}
		return variableSet;
	}
}
