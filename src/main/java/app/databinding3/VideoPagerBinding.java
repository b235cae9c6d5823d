/*
 * Binds a layout whose root is a SmartRefreshLayout holding a ViewPager2 to
 * RefreshPagerBaseBinding. mapBindings puts the root in slot 0 and viewPageVideo in slot 1. The
 * constructor passes both up, then tags the root with this binding and schedules the first rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.shortvideo.R;

public class VideoPagerBinding extends RefreshPagerBaseBinding  {
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.viewPageVideo, 1);
	}

	public VideoPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
	}

	private VideoPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root must be a SmartRefreshLayout, since slot 0 is cast to it; the base class
		// exposes it as refreshLayout.
		super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (ViewPager2) bindings[1]);
		refreshLayout.setTag((Object)null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,  this);
		this.invalidateAll();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object data, int index) {
		// Returning false tells the library that no observed field change needs a rebind; none are
		// registered, since the local field count is 0.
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
