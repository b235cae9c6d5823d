/*
 * Defers one of a dozen UI actions as a Runnable, typically so that it runs after a view has been
 * laid out or on a chosen thread. Each constructor stores an object to act on, an input and a kind
 * code. run() then switches on that code and casts both fields back to the types that constructor
 * accepted. Many branches read measured sizes such as getHeight, getLeft and getWidth, so those
 * results are meaningful only once the views have been measured.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.player.IPlayer;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BaseChatBinding;
import app.databinding3.CutVideoBinding;
import app.databinding3.ReleaseAllDetailBinding;
import app.injection.SinglePlayerListener;
import app.ui2.DeviceUtils;
import app.list.EmptyEntity;

import java.util.ArrayList;

import jr.yaodian.live.widget.LiveChatView;
import jr.yaodian.repository.model.video.Comment;
import jr.yaodian.repository.model.video.VideoEntity;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.activity.EditVideoActivity;
import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity;
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity;
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog;
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView;
import jr.yaodian.shortvideo.player.widget.CollectLoveView;
import jr.yaodian.shortvideo.player.widget.DragConstraintLayout;
import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity;
import jr.yaodian.tv.weex.WxPlayerListView;

/**
 * One Runnable that carries a target, an argument and a kind; run() picks the action by kind. Each
 * constructor fixes the kind for its pair of argument types. (CameraX's and ConstraintLayout's own
 * tasks, kinds 0–17, which the shrinker had merged in here, are left to those libraries.)
 */
public final class DispatchTask implements java.lang.Runnable {
    /**
     * Input for the action, cast in run() to the second type of the constructor that set the kind.
     */
    public final Object argument;
    /**
     * The object acted on, cast in run() to the first type of the constructor that set the kind.
     */
    public final Object target;
    /**
     * Chooses the branch in run(). Only the constructors assign it, to one of 18 through 29, so
     * each cast in run() matches what was stored.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 18: {
                LiveChatView chatView = (LiveChatView) this.argument;
                // The binding and the chat view are passed back to the chat view itself, which
                // does the scrolling.
                chatView.scrollToBottom((BaseChatBinding) this.target, chatView);
                return;
            }
            case 19: {
                CutVideoBinding binding = (CutVideoBinding) this.target;
                ChooseCoverActivity chooseCoverActivity = (ChooseCoverActivity) this.argument;
                ImageView selector = binding.ivIndicator;
                // Shifts the indicator left by its own left padding before the thumbnails are laid
                // out.
                selector.setX(selector.getX() - binding.ivIndicator.getPaddingLeft());
                // Eight square thumbnails share the strip's width, and the duration is cut into
                // eight slices for indices 1 to 8.
                chooseCoverActivity.layoutThumbnails();
                return;
            }
            case 20: {
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
                String str = (String) this.argument;
                EditVideoActivity.onVideoPathReady(editVideoActivity, str);
                return;
            }
            case 21: {
                AliSinglePlayerView playerView = (AliSinglePlayerView) this.target;
                ArrayList data = (ArrayList) this.argument;
                // The listener, auto-play and scale mode are set before setDataSource, so they
                // apply from the start of loading.
                playerView.setAliSinglePlayerListener(new SinglePlayerListener(playerView));
                playerView.setAutoPlay(true);
                playerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                // Only the first element is played. An empty list throws
                // IndexOutOfBoundsException, and a non-String element fails the cast on the next
                // line.
                Object first = data.get(0);
                playerView.setDataSource((String) first);
                return;
            }
            case 22: {
                ReleaseAllDetailBinding binding = (ReleaseAllDetailBinding) this.target;
                ReleaseAllDetailActivity releaseAllDetailActivity = (ReleaseAllDetailActivity) this.argument;
                // three covers stacked with two gaps between them
                int dimensionPixelOffset = (binding.ll.getHeight() - releaseAllDetailActivity.getResources().getDimensionPixelOffset(R.dimen.dp_4) * 2) / 3;
                ShapeableImageView coverOne = binding.ivCover;
                // All three covers get the same square side, so together with the two gaps they
                // fill the column height.
                releaseAllDetailActivity.setSquareSize(coverOne, dimensionPixelOffset);
                ShapeableImageView coverTwo = binding.ivFilter;
                releaseAllDetailActivity.setSquareSize(coverTwo, dimensionPixelOffset);
                ShapeableImageView coverThree = binding.ivMusic;
                releaseAllDetailActivity.setSquareSize(coverThree, dimensionPixelOffset);
                return;
            }
            case 23: {
                AliYunListPlayerActivity aliYunListPlayerActivity = (AliYunListPlayerActivity) this.target;
                VideoEntity videoEntity = (VideoEntity) this.argument;
                aliYunListPlayerActivity.playVideo(videoEntity);
                return;
            }
            case 24: {
                EditText editText = (EditText) this.target;
                String text = (String) this.argument;
                // Moves the cursor to the end of the text. The length must not exceed the field's
                // current content, or setSelection throws.
                editText.setSelection(text.length());
                return;
            }
            case 25: {
                VideoCommentsDialog commentsDialog = (VideoCommentsDialog) this.target;
                Bundle bundle = (Bundle) this.argument;
                String string = bundle.getString("input_text");
                // A missing input_text key falls back to an empty string, while the comment passed
                // on may still be null.
                if (string == null) {
                    string = "";
                }
                commentsDialog.updateInputText(string, (Comment) bundle.getParcelable("input_Comment"));
                return;
            }
            case 26: {
                DragConstraintLayout dragLayout = (DragConstraintLayout) this.target;
                View child = (View) this.argument;
                // The child must be a CollectLoveView, or this cast throws ClassCastException.
                FrameLayout loveView = (CollectLoveView) child;
                // setDragLeft must run first because the next statement reads getDragLeft.
                dragLayout.setDragLeft(loveView.getLeft());
                Context context = dragLayout.getContext();
                // This is the gap between the view's right edge and the screen's right edge. For
                // example, a 1080 px screen with left 900 and width 120 gives 60.
                dragLayout.setLastTouchX(DeviceUtils.INSTANCE.getScreenWidth(context) - dragLayout.getDragLeft() - loveView.getWidth());
                dragLayout.setLastTouchY(loveView.getTop());
                Context context1 = dragLayout.getContext();
                int screenHeight = DeviceUtils.INSTANCE.getScreenHeight(context1) - loveView.getHeight();
                Context context2 = dragLayout.getContext();
                // The offset is the lowest top the view can have on screen, minus a 245 dp margin
                // converted to pixels.
                dragLayout.setDragOffset(screenHeight - DeviceUtils.INSTANCE.dpToPx(context2, 245));
                return;
            }
            case 27: {
                EmptyEntity empty = (EmptyEntity) this.target;
                FrameLayout frame = (FrameLayout) this.argument;
                // Top padding is a third of the frame height when needMiddle is set, otherwise
                // height / paddingTopFactor. A 900 px frame gives 300 in the first case.
                // A paddingTopFactor of 0 throws ArithmeticException.
                frame.setPadding(0, empty.getNeedMiddle() ? frame.getHeight() / 3 : frame.getHeight() / empty.getPaddingTopFactor(), 0, 0);
                return;
            }
            case 28: {
                // The string is the first argument here, the reverse of the stored field order
                // used by most other branches.
                WxPlayerListView.parsePlayEntity((String) this.target, (WxPlayerListView) this.argument);
                return;
            }
            default: {
                // The default branch is reached only by kind 29, which only the WxPlayerListView
                // and VideoEntity constructor sets.
                WxPlayerListView playerListView = (WxPlayerListView) this.target;
                VideoEntity videoEntity = (VideoEntity) this.argument;
                playerListView.playVideo(videoEntity);
                return;
            }
        }
    }

    /**
     * Kind 24 places the cursor after the given text.
     */
    public DispatchTask(EditText editText, String text) {
        kind = 24;
        target = editText;
        argument = text;
    }

    /**
     * Kind 27 pads the top of the frame.
     */
    public DispatchTask(EmptyEntity empty, FrameLayout frame) {
        kind = 27;
        target = empty;
        argument = frame;
    }

    /**
     * Kind 18 scrolls the chat to the bottom.
     */
    public DispatchTask(BaseChatBinding binding, LiveChatView chatView) {
        kind = 18;
        target = binding;
        argument = chatView;
    }

    /**
     * Kind 28 parses the string into the player list.
     */
    public DispatchTask(String data, WxPlayerListView playerListView) {
        kind = 28;
        target = data;
        argument = playerListView;
    }

    /**
     * Kind 20 hands the video path to the editing activity.
     */
    public DispatchTask(EditVideoActivity activity, String pathVideo) {
        kind = 20;
        target = activity;
        argument = pathVideo;
    }

    /**
     * Kind 23 plays an entity in the list player activity.
     */
    public DispatchTask(AliYunListPlayerActivity activity, VideoEntity videoEntity) {
        kind = 23;
        target = activity;
        argument = videoEntity;
    }

    /**
     * Kind 25 restores the input text and comment from the bundle into the dialog.
     */
    public DispatchTask(VideoCommentsDialog dialog, Bundle bundle) {
        kind = 25;
        target = dialog;
        argument = bundle;
    }

    /**
     * Kind 21 starts single playback of the list's first element.
     */
    public DispatchTask(AliSinglePlayerView playerView, ArrayList data) {
        kind = 21;
        target = playerView;
        argument = data;
    }

    /**
     * Kind 26 records the child's position and the drag limits.
     */
    public DispatchTask(DragConstraintLayout dragLayout, View child) {
        kind = 26;
        target = dragLayout;
        argument = child;
    }

    /**
     * Kind 29 plays an entity in the list view.
     */
    public DispatchTask(WxPlayerListView playerListView, VideoEntity videoEntity) {
        kind = 29;
        target = playerListView;
        argument = videoEntity;
    }

    /**
     * Kind 19 aligns the indicator and lays out the thumbnails.
     */
    public DispatchTask(CutVideoBinding binding, ChooseCoverActivity activity) {
        kind = 19;
        target = binding;
        argument = activity;
    }

    /**
     * Kind 22 sizes the three square covers.
     */
    public DispatchTask(ReleaseAllDetailBinding binding, ReleaseAllDetailActivity activity) {
        kind = 22;
        target = binding;
        argument = activity;
    }
}
