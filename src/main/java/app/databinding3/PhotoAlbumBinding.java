/*
 * Holds the photo album screen's root and title layouts, the close button, the title and complete
 * texts, and two lists. The subclass passes them in by position and they never change afterwards.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoAlbumBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView albumRecyclerView;
  
  @NonNull
  public final TextView completeText;
  
  @NonNull
  public final ImageView closeButton;
  
  @NonNull
  public final ConstraintLayout constTitle;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * The ConstraintLayout from constParent, distinct from the root View given to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;
  
  @NonNull
  public final TextView titleText;
  
  /**
   * Stored by position: imageView becomes closeButton and recyclerViewAlbum becomes
   * albumRecyclerView.
   */
  public PhotoAlbumBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constParent, ConstraintLayout constTitle, ImageView imageView,
      RecyclerView recyclerView, RecyclerView recyclerViewAlbum, TextView tvComplete,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.root = constParent;
    this.constTitle = constTitle;
    this.closeButton = imageView;
    this.recyclerView = recyclerView;
    this.albumRecyclerView = recyclerViewAlbum;
    this.completeText = tvComplete;
    this.titleText = tvTitle;
  }
}
