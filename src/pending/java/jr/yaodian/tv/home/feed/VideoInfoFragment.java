/*
 * Drives the info overlay of one video page in a pager: author avatar and name, title with topics,
 * like button, follow views, and the share and comment popups. initParam registers with EventBus,
 * reads the feed, pager position and category id from the arguments, and builds the gesture
 * listeners. initData and initView then fill the views from that feed, so both rely on initParam
 * having run first. Taps go to VideoInfoViewModel, whose LiveData results come back through the
 * observers set up in registerUIChangeLiveDataCallBack. EventBus events are filtered by category
 * id, pager position or author uid so that only the matching page reacts, and the registration is
 * dropped in onDestroyView.
 */
package jr.yaodian.tv.home.feed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import lib.emoji.input.listener.ItemListener;
import lib.common.base.core.event.EventMessage;
import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.emoji.Emoji;
import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.NetWorkUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import lib.emoji.input.popup.MenuPopup;
import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.comment.fragment.CommentListFragment;
import jr.yaodian.tv.databinding.FragmentVideoinfoBinding;
import jr.yaodian.tv.home.viewModel.VideoInfoViewModel;
import jr.yaodian.tv.po.event.FocusOnEventBean;
import jr.yaodian.tv.po.event.PORePlayVideo;
import jr.yaodian.tv.po.event.POResetPageItem;
import jr.yaodian.tv.po.event.POVideoControll;
import jr.yaodian.tv.po.event.POVideoPraiseEvent;
import jr.yaodian.tv.share.view.ShareView;
import jr.yaodian.tv.widget.LikeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoInfoFragment extends BaseFragment<FragmentVideoinfoBinding, VideoInfoViewModel> {

    /**
     * Read from the arguments in initParam; later code uses it and its author without null checks,
     * so the "feedItemVideo" argument must hold a feed with an author.
     */
    private FeedsEntity feed;
    private ShareView shareView;
    private PopupWindow sharePopup;
    private CommentListFragment commentFragment;
    private MenuPopup menuPopup;
    private ItemListener inputListener;
    private String categoryId;
    private LikeLayout.OnLikeListener likeListener;
    private LikeLayout.OnPauseListener pauseListener;

    /**
     * Pager index from the arguments, compared with event indexes in onEventResetPage and copied
     * into praise events so receivers know which page was liked.
     */
    private int position;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_videoinfo;
    }

    @Override
    public int initVariableId() {
        return 107;
    }

    @Override
    public void initData(){
        super.initData();
        // Binds the feed before any view model action such as praise or comment can be triggered
        // from this page.
        viewModel.bindFeed(feed);
        ImageLoader.getInstance().load(feed.getAuthor().getAvatar(),binding.avatarImage);
        // Any nonzero praise status shows the button as liked, which also makes the click handler
        // set in initView skip praising again.
        if (feed.getFeed().getPraise_status()!=0) {
            binding.likeButton.setLiked(true);
        } else {
            binding.likeButton.setLiked(false);
        }

        // A true reset event opens the share popup and a false one dismisses it.
        viewModel.resetEvent.observe(this, showShare -> {
            showShareView(showShare);
        });

        inputListener = new ItemListener() {
            @Override
            public void onSend(String str) {
                // Empty text is ignored and the input stays open; otherwise the comment is sent,
                // and the popup is cleared and closed if it has been created.
                if (StringUtils.isNotEmpty(str)) {
                    viewModel.sendComment(str);
                    if (menuPopup!=null) {
                        menuPopup.reset();
                        menuPopup.dismiss();
                    }
                }
            }

            @Override
            public void onTextChanged(String str) {

            }

            @Override
            public void onEmojiClick(int i, Emoji emoji) {

            }
        };
    }

    @Override
    public void initParam() {
        super.initParam();
        // Paired with unregister in onDestroyView, so the subscriber methods below receive events
        // only while the view exists.
        EventBus.getDefault().register(this);
        Logger.e(VideoInfoFragment.class.getSimpleName()+position+": ","initParam");
        Bundle bundle = getArguments();
        // Argument keys must match the ones the pager adapter puts in the bundle; a missing bundle
        // would fail here.
        feed = (FeedsEntity) bundle.getSerializable("feedItemVideo");
        position = bundle.getInt("pagerItemPosition");
        categoryId = bundle.getString("categoryID");
        // Clicks the like button only when it is not yet liked, so repeated like gestures on the
        // layout reach viewModel.praise at most once through the button's click handler.
        likeListener = new LikeLayout.OnLikeListener() {
            @Override
            public void onLike() {
                if (!binding.likeButton.isLiked()) {
                    binding.likeButton.performClick();
                }
            }
        };

        pauseListener = new LikeLayout.OnPauseListener() {
            @Override
            public void onPause() {
                POVideoControll controll = new POVideoControll();
                controll.categoryId = categoryId;
                // Toggles on the pause overlay: when the back image is visible it posts playStatus
                // 1 and hides it, otherwise it posts playStatus 2, shows it and hides the progress
                // view.
                if (binding.backImage.getVisibility() ==View.VISIBLE) {
                    controll.playStatus = 1;
                    binding.backImage.setVisibility(View.GONE);
                } else {
                    controll.playStatus = 2;
                    binding.backImage.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                }
                EventBus.getDefault().post(controll);
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleText.setText("@"+feed.getAuthor().getNickname());
        StringUtils.isNotEmpty(categoryId);
        // The user's own video hides both follow views; other authors keep them unless
        // verification info is present without type 1 plus a real name, which hides followLayout
        // and shows topLayout.
        if (feed.getAuthor().getUid().equals(UserManager.getInstance().getUid())) {
            binding.followText.setVisibility(View.GONE);
            binding.followLayout.setVisibility(View.GONE);
        } else {
            UserInfoBeen.VerifiedInfo verifiedInfo = feed.getAuthor().getVerifiedinfo();
            if (verifiedInfo != null) {
                if (verifiedInfo.getType() == 1 && StringUtils.isNotEmpty(verifiedInfo.getRealname())) {
                    StringUtils.isNotEmpty(categoryId);
                } else {
                    binding.followLayout.setVisibility(View.GONE);
                    binding.topLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        List<String> topics = feed.getFeed().getTopic();
        String subTitle = feed.getFeed().getTitle();
        // Title then topics, each prefixed with " #": title "Hi" and topics [a, b] give "Hi #a
        // #b", while an empty title gives " #a #b".
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isNotEmpty(subTitle)) {
            sb.append(subTitle);
        }
        if (topics != null && topics.size() > 0) {
            for (String topic : topics) {
                sb.append(" #").append(topic);
            }
        }
        binding.subtitleText.setText(sb.toString());
        binding.coverImage.setVisibility(View.VISIBLE);
        binding.likeLayout.setOnLikeListener(likeListener);
        binding.likeLayout.setOnPauseListener(pauseListener);
        // Clicks on an already liked button do nothing, so unliking is not possible from here.
        binding.likeButton.setOnClickListener(v -> {
            if (!binding.likeButton.isLiked()) {
                viewModel.praise();
            }
        });
        binding.followButton.setOnClickListener(v -> {
            // Returns without posting when the network type reported is 0.
            if (NetWorkUtils.getAPNType(getActivity()) == 0) {
                return;
            }
            PORePlayVideo p1 = new PORePlayVideo();
            EventBus.getDefault().post(p1);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive here only after the share popup has created shareView.
        if (shareView != null) {
            shareView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the like layout whenever the page leaves the foreground.
        if (binding.likeLayout!=null) {
            binding.likeLayout.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        Observer likeObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean liked) {
                // A true praise result plays the animation and broadcasts a praise event with this
                // page's position and video id; false returns the button to unliked.
                if (liked) {
                    binding.likeButton.playLikeAnimation();
                    POVideoPraiseEvent p = new POVideoPraiseEvent();
                    p.position = position;
                    p.praiseStatus = 1;
                    p.videoID = feed.getFeed().getRelateid();
                    // Wrapped in an EventMessage with code 945, so subscribers must match on that
                    // code to receive it.
                    EventMessage eventMessage = new EventMessage(945, p);
                    EventBus.getDefault().post(eventMessage);
                } else {
                    binding.likeButton.setLiked(false);
                }
            }
        };
        viewModel.getPraiseEvent().observe(this,likeObserver);

        Observer followedObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                b.booleanValue();
            }
        };
        viewModel.getFollowed().observe(this, followedObserver);

        Observer shareObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    // The comment list is created once with the feed and reused; each true value
                    // shows it again under the same tag.
                    if (commentFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedItemVideo", feed);
                        commentFragment = new CommentListFragment();
                        commentFragment.setArguments(bundle);
                    }
                    commentFragment.show(getChildFragmentManager(), "comment_list_fragment");
                }
            }
        };
        viewModel.shareEvent.observe(this,shareObserver);

        Observer tabObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // Value 1 opens the menu popup with input shown; every other value opens it with
                // input hidden.
                if (i==1) {
                    showMenuPopup(true);
                } else {
                    showMenuPopup(false);
                }
            }
        };
        viewModel.tabEvent.observe(this,tabObserver);
    }


    private void showShareView(boolean show) {
        if (show) {
            // The popup and its share view are built once with the author and video ids, then
            // reused on later opens.
            if (sharePopup == null) {
                shareView = new ShareView(getContext());
                FeedEntity feedJSonObj = feed.getFeed();
                UserInfoBeen been = feed.getAuthor();
                shareView.startShare(getActivity(), "video", been.getUid(), feedJSonObj.getRelateid(), been.getNickname(), been.getAvatar());
                sharePopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                sharePopup.setTouchable(true);
                sharePopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
                sharePopup.setAnimationStyle(R.style.BottomInOutAnimFromBottomFast);
            }
            // Anchored to the comment layout and shown at the bottom, full width.
            sharePopup.showAtLocation(binding.commentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            if (sharePopup != null) {
                sharePopup.dismiss();
            }
        }
    }

    private void showMenuPopup(boolean show) {
        // Created lazily on first use, so inputListener from initData must already be set.
        if (menuPopup == null) {
            menuPopup = new MenuPopup(getActivity());
            menuPopup.setItemListener(inputListener);
            // Clears the popup's state whenever it is dismissed, including dismissals not started
            // by onSend.
            menuPopup.setOnDismissListener(dialog -> menuPopup.reset());
        }
        menuPopup.showInput(show);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FocusOnEventBean event) {
        // Only events for this page's author update the follow state; other uids and empty ones
        // are ignored.
        if (event == null || TextUtils.isEmpty(event.getUid())) {
            return;
        } else {
            String uid = event.getUid();
            if (!feed.getAuthor().getUid().equals(uid)) {
                return;
            }

            if (event.isFocuson()) {
                viewModel.followed.setValue(true);
            } else {
                viewModel.followed.setValue(false);
            }
        }
    }


    private void release() {


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.e(VideoInfoFragment.class.getSimpleName()+position+": ","onDestroyView");
        release();
        // Stops delivery of EventBus events to this fragment once its views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResetPage(final POResetPageItem event) {
        if (event == null) {
            return;
        }

        int currentItem = event.currentItemNum;
        int status = event.status;

        // Event handling touches views, so it is skipped while no binding is set.
        if (binding == null) {
            return;
        }

        int position2 = position;
        // Several pagers can post reset events; only those with a matching category reach this
        // page.
        if (!StringUtils.equals(event.videoCategory,categoryId)) {
            return;
        }
        // pages other than the current one only show their cover
        if (currentItem != position2) {
            binding.coverImage.setVisibility(View.VISIBLE);
        } else {
            // For the current page, status 1 shows cover and progress, status 2 hides cover, back
            // image and progress, status 3 shows only the cover; any other status leaves the views
            // unchanged.
            if (status == 1) {
                binding.coverImage.setVisibility(View.VISIBLE);
                binding.progressView.setVisibility(View.VISIBLE);
                binding.backImage.setVisibility(View.GONE);
            } else if (status == 2) {
                binding.coverImage.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.GONE);
                binding.progressView.setVisibility(View.GONE);
            } else if (status == 3) {
                binding.coverImage.setVisibility(View.VISIBLE);
                binding.progressView.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.GONE);
            }
        }
    }
}
