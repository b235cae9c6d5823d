/*
 * Shows a half-screen chat card in a live room that switches between fragments for recent
 * contacts, friends and a conversation, all looked up by tag in the host activity's fragment
 * manager. Selection callbacks from those fragments drive the switching: picking a recent contact
 * or a friend packs its data into an intent, hands it to the chat fragment and shows that
 * fragment. showTab and popFragment treat fragmentStack as a back stack, showing the fragment on
 * top and hiding the one beneath, with currentTab kept in step. Emotion and plugin panels grow the
 * card to 80% of screen height and shrink it back to 50%.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalnelor.emoji.widget.EmotionLayoutView;
import com.zalnelor.emoji.widget.MorePluginView;
import com.zalnelor.im.been.RecentContactBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;

import app.core.tv.live.widget.chat.ContactListener;
import app.core.tv.live.widget.chat.FriendCallback;
import app.core.tv.live.widget.chat.RecentContactListener;
import common.chat.input.listener.OnEmotionChangedListener;

import java.util.Stack;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.im.activity.ChatActivity;
import jr.yaodian.tv.im.activity.FriendFragment;
import jr.yaodian.tv.live.fragment.ChatFragment;
import jr.yaodian.tv.live.fragment.LiveRecentContactsFragment;

public class LiveRoomChatMiniCard extends FrameLayout implements
        FriendCallback,
        ContactListener,
        OnEmotionChangedListener,
        RecentContactListener {

    //fragments
    public LiveRecentContactsFragment recentFragment;
    public FriendFragment friendFragment;
    public ChatFragment chatFragment;
    /**
     * Back stack of shown fragments; showTab pushes a fragment only if it is not already present,
     * so each appears at most once, and popFragment hides the top and reveals the one below.
     */
    public Stack<Fragment> fragmentStack = new Stack<>();
    public UserInfoBeen anchor;

    public FrameLayout.LayoutParams layoutParams;
    // 0: friends, 1: recent contacts, 3: chat
    public int currentTab = 1;
    public int screenHeight;
    public View miniView;

    public LiveRoomChatMiniCard(Context context, UserInfoBeen entity) {
        this(context, null, entity);
    }

    public LiveRoomChatMiniCard(Context context, AttributeSet attrs, UserInfoBeen entity) {
        super(context, attrs);
        anchor = entity;
        setBackgroundResource(R.drawable.bg_card_live_chat);
        // The context is cast to FragmentActivity, so this card can only be built from such a
        // context; initViews needs its support fragment manager.
        initViews((FragmentActivity) context);
    }

    public void showMiniCard() {
        miniView.setVisibility(VISIBLE);
    }

    public void setAnchor(UserInfoBeen anchor) {
        this.anchor = anchor;
        if (recentFragment != null) {
            recentFragment.bindUserInfo(anchor);
        }
    }

    public final void initViews(final FragmentActivity context) {
        miniView = View.inflate(context, R.layout.view_room_chat_mini, null);
        screenHeight = TitanApplication.getInstance().getScreenHeight();
        final FragmentManager fm = context.getSupportFragmentManager();
        // Card height is half the screen, e.g. 1920 px gives 960 px, pinned to the bottom.
        layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.5));
        layoutParams.gravity = Gravity.BOTTOM;
        miniView.setLayoutParams(layoutParams);

        // The fragments are not created here; they must already be added to the activity under
        // these tags, and any that is missing stays null.
        recentFragment = (LiveRecentContactsFragment) fm.findFragmentByTag("LiveRecentContactsFragment");
        chatFragment = (ChatFragment) fm.findFragmentByTag("ChatFragment");
        friendFragment = (FriendFragment) fm.findFragmentByTag("LiveFriendFragment");
        if (recentFragment != null) {
            recentFragment.setRecentContactListener(this);
            recentFragment.bindUserInfo(anchor);
        }
        addView(miniView);
        // Friend and chat fragments start hidden, so only recent contacts is visible after
        // showTab(1).
        fm.beginTransaction()
                .hide(friendFragment)
                .hide(chatFragment)
                .commit();
        showTab(1);
    }

    @Override
    public void onShowFriends() {
        showTab(0);
    }

    @Override
    public void onFriendSelected(final UserInfoBeen userInfoBeen) {
        // Ignored unless the friends tab is current, so a selection from a fragment no longer in
        // front does nothing.
        if (currentTab != 0) {
            return;
        }
        if (chatFragment != null) {
            openUserChat(userInfoBeen);
        }
    }

    @Override
    public void onChatClose() {
        popFragment();
    }

    @Override
    public void onRecentContactSelected(RecentContactBeen been) {
        if (currentTab != 1) {
            return;
        }
        if (chatFragment != null) {
            openRecentChat(been);
        }
    }

    public final void openUserChat(UserInfoBeen been) {
        showTab(3);
        // The intent only carries the conversation extras passed to onNewIntent; friends always
        // use conversationType 0, while recent contacts pass their own type.
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("targetId", been.getUid());
        intent.putExtra("targetNickname", been.getNickname());
        intent.putExtra("targetAvatar", been.getAvatar());
        intent.putExtra("targetLevel", been.getLevel());
        intent.putExtra("conversationType", 0);
        chatFragment.onNewIntent(intent);

    }

    public final void openRecentChat(RecentContactBeen been) {
        showTab(3);
        Intent intent = new Intent();
        intent.putExtra("targetId", been.getTargetId());
        intent.putExtra("targetNickname", been.getTargetName());
        intent.putExtra("targetAvatar", been.getTargetAvatar());
        intent.putExtra("targetLevel", been.getTargetLevel());
        intent.putExtra("conversationType", been.getConversationType());
        chatFragment.onNewIntent(intent);
    }

    /**
     * 隐藏若干fragment后再显示一个
     */
    public final void showTab(int tab) {
        // Sets currentTab before resolving the fragment; an unknown tab or a null fragment resets
        // it to 1 and runs no transaction. Trace: with stack [recent], showTab(3) shows chat,
        // hides recent (the previous top), then pushes chat, giving [recent, chat].
        currentTab = tab;
        BaseFragment current = null;
        switch (tab) {
            case 1:
                current = recentFragment;
                recentFragment.refresh();
                break;
            case 0:
                current = friendFragment;
                friendFragment.refreshData();
                break;
            case 3:
                current = chatFragment;
                break;
            default:
                break;
        }
        if (current == null) {
            currentTab = 1;
            return;
        }
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        // Shows only when not already visible, which skips a redundant transaction; the previous
        // top is then hidden unless it is this same fragment.
        if (!current.isVisible()) {
            fm.beginTransaction()
                    .show(current)
                    .commit();
        }

        if (!fragmentStack.isEmpty()) {
            Fragment fragment = fragmentStack.peek();
            if (fragment != null && fragment != current) {
                fm.beginTransaction()
                        .hide(fragment)
                        .commit();
            }
        }
        if (!fragmentStack.contains(current)) {
            fragmentStack.push(current);
        }
    }

    /**
     * BackEvent
     */
    public final void popFragment() {
        // Hides the popped fragment, then shows the new top and sets currentTab from its class; if
        // the stack is now empty, currentTab becomes 1 and nothing is shown. Example: [recent,
        // chat] pops chat, shows recent and sets currentTab to 1.
        if (fragmentStack.isEmpty()) {
            return;
        }
        Fragment fragment = fragmentStack.pop();
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .commit();
        }
        if (fragmentStack.isEmpty()) {
            currentTab = 1;
            return;
        }
        fragment = fragmentStack.peek();
        if (fragment != null) {
            if (fragment instanceof ChatFragment) {
                currentTab = 3;
            } else if (fragment instanceof FriendFragment) {
                currentTab = 0;
            } else {
                currentTab = 1;
            }
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commit();
        }
    }


    @Override
    public void onEmotionHide(EmotionLayoutView back) {
        miniView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (TitanApplication.getInstance().getScreenHeight() * 0.5f)));
    }

    @Override
    public void onEmotionShow(EmotionLayoutView show) {
        // Showing an emotion or plugin panel raises the card to 80% of the screen (1920 px gives
        // 1536); hiding it returns to 50% (960).
        miniView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (TitanApplication.getInstance().getScreenHeight() * 0.8f)));
    }

    @Override
    public void onMorePluginHide(MorePluginView back) {
        miniView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (TitanApplication.getInstance().getScreenHeight() * 0.5f)));
    }

    @Override
    public void onMorePluginShow(MorePluginView show) {
        miniView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (TitanApplication.getInstance().getScreenHeight() * 0.8f)));
    }

    @Override
    public void onGiftPluginShow(View show) {

    }

    @Override
    public void onGiftPluginHide(View back) {

    }

    @Override
    public void onCallApplyClicked(View show) {

    }

    /**
     * BackEvent
     */
    @Override
    public void onChatBack() {
        // Shrinks the card to half height, pops the top fragment, then refreshes recent contacts
        // if that fragment exists.
        miniView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (TitanApplication.getInstance().getScreenHeight() * 0.5f)));
        popFragment();
        if (recentFragment != null) {
            recentFragment.refresh();
        }
    }

    public void resizeMiniView() {
        if (miniView != null) {
            miniView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (TitanApplication.getInstance().getScreenHeight() * 0.5f)));
        }
    }

    public void openChat(int tab, UserInfoBeen been) {
        // Empties the whole back stack first, hiding each fragment, so the requested tab starts a
        // fresh stack.
        while (fragmentStack.size() > 0) {
            popFragment();
        }
        showTab(tab);
        // User chat data is loaded only when both a chat fragment and a user exist, whichever tab
        // was shown.
        if (chatFragment != null && been != null) {

            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("targetId", been.getUid());
            intent.putExtra("targetNickname", been.getNickname());
            intent.putExtra("targetAvatar", been.getAvatar());
            intent.putExtra("targetLevel", been.getLevel());

            intent.putExtra("conversationType", 0);
            chatFragment.onNewIntent(intent);
        }
        // Registers this card as the friend callback and as the chat fragment's view and send
        // listener on every call.
        friendFragment.setCallback(this);
        chatFragment.setChatViewListener(this);
        chatFragment.setSendListener(this);
    }
}
