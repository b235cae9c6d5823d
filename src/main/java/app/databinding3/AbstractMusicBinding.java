/*
 * Base binding for a music selection layout with cut and save image buttons, a RecyclerView and
 * two text views. All are held as public final fields that a subclass fills from the inflated
 * views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMusicBinding extends ViewDataBinding  {
	@NonNull
	public final ImageView musicCutButton;
	@NonNull
	public final ImageView musicSaveButton;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView collectionView;
	@NonNull
	public final TextView hotView;

	/** Provide access to superclass constructor. */
	public AbstractMusicBinding(Object bindingComponent, View root, int localFieldCount, ImageView musicCutButton, ImageView musicSaveButton, RecyclerView recyclerView, TextView collectionView, TextView hotView) {
		// In MusicSelectBinding, collectionView comes from tv_collection and hotView from tv_hot,
		// so these two must not be swapped when passing arguments.
		super(bindingComponent, root, localFieldCount);
		this.musicCutButton = musicCutButton;
		this.musicSaveButton = musicSaveButton;
		this.recyclerView = recyclerView;
		this.collectionView = collectionView;
		this.hotView = hotView;
	}
}
