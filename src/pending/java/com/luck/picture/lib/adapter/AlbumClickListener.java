/*
 * One click listener class serves two adapters. The constructor stores the adapter, a second
 * object and an int, and onClick passes these and the clicked view to a static method of the
 * matching adapter.
 */
package com.luck.picture.lib.adapter;

import android.view.View;

import com.luck.picture.lib.entity.LocalMediaFolder;

public final /* synthetic */ class AlbumClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 from the preview-gallery constructor, 1 from the album-directory
     * constructor, which takes the default case.
     */
    public final /* synthetic */ int d;
    public final /* synthetic */ Object e;
    public final /* synthetic */ Object f;
    public final /* synthetic */ int g;

    public /* synthetic */ AlbumClickListener(PictureAlbumDirectoryAdapter pictureAlbumDirectoryAdapter, LocalMediaFolder localMediaFolder, int i) {
        this.d = 1;
        this.e = pictureAlbumDirectoryAdapter;
        this.f = localMediaFolder;
        this.g = i;
    }

    public /* synthetic */ AlbumClickListener(PictureWeChatPreviewGalleryAdapter pictureWeChatPreviewGalleryAdapter, PictureWeChatPreviewGalleryAdapter.ViewHolder viewHolder, int i) {
        this.d = 0;
        this.e = pictureWeChatPreviewGalleryAdapter;
        this.f = viewHolder;
        this.g = i;
    }

    /**
     * The stored values are cast back to the types their constructor received, so e and f must
     * come from the same constructor as d.
     */
    public final void onClick(View view) {
        switch (this.d) {
            case 0:
                PictureWeChatPreviewGalleryAdapter.a((PictureWeChatPreviewGalleryAdapter) this.e, (PictureWeChatPreviewGalleryAdapter.ViewHolder) this.f, this.g, view);
                return;
            default:
                PictureAlbumDirectoryAdapter.a((PictureAlbumDirectoryAdapter) this.e, (LocalMediaFolder) this.f, this.g, view);
                return;
        }
    }
}
