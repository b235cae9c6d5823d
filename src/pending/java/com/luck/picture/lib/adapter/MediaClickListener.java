/*
 * One click listener class serves two purposes. Branch 0 forwards the grid adapter, media item,
 * view holder, string and clicked view to a static adapter method. Branch 1 removes a guideline
 * view from its FrameLayout parent and then starts a video upload.
 */
package com.luck.picture.lib.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.databinding3.GuidelineBinding;

import com.luck.picture.lib.entity.LocalMedia;

import jr.yaodian.repository.UploadRepository;
import jr.yaodian.shortvideo.ext.UploadVideoManager;
import jr.yaodian.shortvideo.ext.VideoInfo;

public final /* synthetic */ class MediaClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 from the grid-adapter constructor, 1 from the guideline constructor,
     * which takes the default case.
     */
    public final /* synthetic */ int d;
    public final /* synthetic */ Object e;
    public final /* synthetic */ Object f;
    public final /* synthetic */ Object g;
    public final /* synthetic */ Object h;

    public /* synthetic */ MediaClickListener(PictureImageGridAdapter pictureImageGridAdapter, LocalMedia localMedia, PictureImageGridAdapter.ViewHolder viewHolder, String str) {
        this.d = 0;
        this.e = pictureImageGridAdapter;
        this.f = localMedia;
        this.g = viewHolder;
        this.h = str;
    }

    public /* synthetic */ MediaClickListener(GuidelineBinding guidelineBinding, VideoInfo videoInfo, Activity activity, UploadRepository uploadRepository) {
        this.d = 1;
        this.e = guidelineBinding;
        this.f = videoInfo;
        this.g = activity;
        this.h = uploadRepository;
    }

    public final void onClick(View view) {
        switch (this.d) {
            case 0:
                PictureImageGridAdapter.b((PictureImageGridAdapter) this.e, (LocalMedia) this.f, (PictureImageGridAdapter.ViewHolder) this.g, (String) this.h, view);
                return;
            default:
                GuidelineBinding guidelineBinding = (GuidelineBinding) this.e;
                VideoInfo videoInfo = (VideoInfo) this.f;
                Activity activity = (Activity) this.g;
                UploadRepository uploadRepository = (UploadRepository) this.h;
                UploadVideoManager uploadVideoManager = UploadVideoManager.INSTANCE;
                ViewParent parent = guidelineBinding.getRoot().getParent();
                FrameLayout frameLayout = null;
                // The root is detached only when its parent is a FrameLayout; under any other
                // parent, or none, it is left in place and the upload still starts.
                if (parent instanceof FrameLayout) {
                    frameLayout = (FrameLayout) parent;
                }
                if (frameLayout != null) {
                    frameLayout.removeView(guidelineBinding.getRoot());
                }
                // The upload count is reset from the global transport frequency before
                // startUpload, so the upload begins with the configured value rather than any
                // earlier count on videoInfo.
                videoInfo.uploadCount = uploadVideoManager.getGlobalVideoParams().getTransportFrequency();
                // Uses the activity and repository captured when the listener was built, not the
                // clicked view.
                uploadVideoManager.startUpload(activity, videoInfo, uploadRepository, true);
                return;
        }
    }
}
