/*
 * Base binding for a player layout with a love view, a cover image and a ViewPager2, plus a
 * bindable view model variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel;
import jr.yaodian.shortvideo.player.widget.CollectLoveView;

public abstract class AbstractPlayerBinding extends ViewDataBinding  {
	@NonNull
	public final CollectLoveView loveView;
	@NonNull
	public final ImageView coverImage;
	@NonNull
	public final ViewPager2 videoPager;
	@Bindable
	public AliYunPlayerViewModel viewModel;

	/** Provide access to superclass constructor. */
	public AbstractPlayerBinding(Object bindingComponent, View root, int localFieldCount, CollectLoveView loveView, ImageView coverImage, ViewPager2 videoPager) {
		super(bindingComponent, root, localFieldCount);
		this.loveView = loveView;
		this.coverImage = coverImage;
		this.videoPager = videoPager;
	}
}
