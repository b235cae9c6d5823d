/*
 * Fills a user's profile card in a live room and decides which action buttons it offers. The view
 * model's userInfo LiveData drives bindUserInfo, which sets avatar, badges, counts and text and
 * then calls updateControlVisibility. The public fields ownerUid, anchorUid, liveType, muted,
 * subscribed and following are read during each bind, so the caller must set them before user info
 * is delivered. Other LiveData observers relabel the mute, favorite, follow and block controls,
 * replace the fans count, and open a kick confirmation whose confirm button calls kickUser.
 */
package jr.yaodian.tv.live.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.DialogUtil;
import com.calvafen.atlas.common.utils.StringUtils;

import live.app.core.util.BadgeUtils;
import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.FragmentProfileBinding;
import jr.yaodian.tv.live.LiveType;
import jr.yaodian.tv.live.viewmodel.ProfileFragmentViewModel;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileFragmentViewModel> {
    /**
     * These fields are set from outside before binding. ownerUid is compared with the signed-in
     * uid and with anchorUid in updateControlVisibility.
     */
    public String ownerUid;
    public String anchorUid;
    public LiveType liveType;
    /**
     * muted and following seed muteState and followState on every bind. The mute and follow labels
     * therefore follow these fields, not earlier LiveData values.
     */
    public boolean muted;
    /**
     * Read only for LIVE viewers without VIP. It decides whether report and the follow controls
     * appear for them.
     */
    public boolean subscribed;
    public boolean following;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profile;
    }

    @Override
    public int initVariableId() {
        return 75;
    }

    /**
     * Null user info leaves the card as it was. Each call first pushes the fields into the view
     * model and recomputes control visibility, so rebinding after changing muted or liveType also
     * refreshes the buttons.
     */
    public final void bindUserInfo(UserInfoBeen userInfoBeen) {
        if (userInfoBeen == null) {
            return;
        }
        binding.userAvatar.setAvatar(userInfoBeen.getAvatar());
        BadgeUtils.setRankMedal(userInfoBeen.getFirstMedal4Rank(), binding.rankLevel);
        viewModel.followState.setValue(following);
        viewModel.muteState.setValue(muted);
        updateControlVisibility();
        // A name longer than 8 characters gets a fixed width equal to the measured width of its
        // first 8 characters in the current paint. For example, a 12-character name is laid out in
        // the width of its first 8, so the extra characters cannot widen the card.
        if (userInfoBeen.getNickname().length() > 8) {
            Paint paint = binding.name.getPaint();
            float width = paint.measureText(userInfoBeen.getNickname().substring(0, 8));
            binding.name.setWidth((int) (width));
        } else {
            // Plain wrap-content params plus cleared min and max widths undo a width fixed earlier
            // by a long name when the card is bound again.
            binding.name.setMinWidth(0);
            binding.name.setMaxWidth(Integer.MAX_VALUE);
            binding.name.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        binding.name.setText(userInfoBeen.getNickname());
        if (TextUtils.isEmpty(userInfoBeen.getGender())) {
            binding.genderIcon.setVisibility(View.GONE);
        } else {
            binding.genderIcon.setVisibility(View.VISIBLE);
            if (userInfoBeen.isMale()) {
                binding.genderIcon.setImageResource(R.drawable.legacy_profile_gender_male);
            } else {
                binding.genderIcon.setImageResource(R.drawable.legacy_profile_gender_female);
            }
        }
        BadgeUtils.setLevel(binding.levelIcon, userInfoBeen.getLevel());
        // The ID line is the localized prefix string followed directly by the display user id,
        // with no separator added.
        binding.idName.setText(TitanApplication.getInstance().getString(R.string.legacy_profile_id_prefix) + userInfoBeen.getDisplayUserId());
        BadgeUtils.setVip(binding.vipIcon, userInfoBeen.getVip());
        String v_image = userInfoBeen.getFirstVString();

        // An empty verification image hides the whole badge row. Otherwise the icon, image and
        // description are set before the row is shown.
        if (TextUtils.isEmpty(v_image)) { //无认证
            binding.vLayout.setVisibility(View.GONE);
        } else {
            BadgeUtils.setVerify(binding.vIcon, binding.myVIV, v_image, userInfoBeen.getVDescribe());
            binding.vLayout.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(userInfoBeen.getSignature())) {
            binding.personIntro.setText(userInfoBeen.getSignature());
        } else {
            binding.personIntro.setText(R.string.legacy_profile_no_intro);
        }

        // All four counts pass through StringUtils.convertCount. fansCount is overwritten again
        // whenever countEvent emits.
        binding.followCount.setText(StringUtils.convertCount(userInfoBeen.getFollowings()));
        binding.fansCount.setText(StringUtils.convertCount(userInfoBeen.getFollowers()));
        binding.recvGiftCount.setText(StringUtils.convertCount(userInfoBeen.getReceive_gift()));
        binding.sendGiftCount.setText(StringUtils.convertCount(userInfoBeen.getSend_gift()));

        // An empty location falls back to a placeholder string.
        String location = userInfoBeen.getLocation();
        if (StringUtils.isEmpty(location)) {
            binding.position.setText(getContext().getString(R.string.legacy_profile_position));
        } else {
            binding.position.setText(location);
        }
        // The anchor badge image is shown only when an anchor token is present.
        if (!StringUtils.isEmpty(userInfoBeen.getAnchor_token())) {
            binding.imgAnchor.setVisibility(View.VISIBLE);
            binding.imgAnchor.setImage(userInfoBeen.getAnchor_token());
        } else {
            binding.imgAnchor.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(userInfoBeen.getVs_school())) {
            binding.school.setVisibility(View.GONE);
        } else {
            binding.school.setVisibility(View.VISIBLE);
            binding.school.setText(userInfoBeen.getVs_school());
        }
    }

    /**
     * Every observer uses this fragment as lifecycle owner, so it delivers only while the fragment
     * is active and is removed when the fragment is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A true value opens the kick reminder, filled from the current userInfo value. Only the
        // confirm button calls kickUser; cancel leaves everything unchanged. A false value does
        // nothing.
        viewModel.refreshTrigger.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean trigger) {
                if (!trigger) {
                    return;
                }
                UserInfoBeen userInfoBeen = viewModel.userInfo.getValue();
                DialogUtil.showKickRemindDialog(getContext(), userInfoBeen.getNickname(),
                        userInfoBeen.getLevel(), userInfoBeen.getGender(), new DialogUtil.Remind2LiveListener() {
                            @Override
                            public void sure() {
                                viewModel.kickUser.call();
                            }

                            @Override
                            public void cancel() {
                                // do nothing
                            }
                        });
            }
        });

        viewModel.muteState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean muted) {
                if (muted) {
                    binding.mute.setText(R.string.legacy_unmute);
                } else {
                    binding.mute.setText(R.string.legacy_mute);
                }
            }
        });

        // Only the label text changes here; the favorite control's visibility is left to
        // updateControlVisibility.
        viewModel.favoriteState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean atFav) {
                if (atFav) {
                    binding.atFav.setText(getContext().getString(R.string.legacy_profile_favorite));
                } else {
                    binding.atFav.setText(getContext().getString(R.string.legacy_profile_unfavorite));
                }
            }
        });

        viewModel.followState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean atFollow) {
                if (atFollow) {
                    binding.atFollow.setText(getContext().getString(R.string.legacy_profile_at_him));
                } else {
                    binding.atFollow.setText(getContext().getString(R.string.legacy_profile_at_her));
                }
            }
        });

        // Every new user info value goes through bindUserInfo, which also recomputes button
        // visibility.
        viewModel.userInfo.observe(this, new Observer<UserInfoBeen>() {
            @Override
            public void onChanged(@Nullable UserInfoBeen userInfoBeen) {
                bindUserInfo(userInfoBeen);
            }
        });

        // Blocking disables the position view as well. The block label and its text color switch
        // between the blocked and block resources.
        viewModel.blockState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean block) {
                if (block) {
                    binding.position.setEnabled(false);
                    binding.block.setText(R.string.legacy_blocked);
                    binding.block.setTextColor(getResources().getColor(R.color.legacy_profile_blocked_text));
                } else {
                    binding.position.setEnabled(true);
                    binding.block.setText(R.string.legacy_block);
                    binding.block.setTextColor(getResources().getColor(R.color.legacy_profile_block_text));
                }
            }
        });

        // Replaces only the fans count, leaving the other three counts from the last bind.
        viewModel.countEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.fansCount.setText(StringUtils.convertCount(integer));
            }
        });
    }

    /**
     * Cases are checked in order: the card belonging to the signed-in user wins over any liveType.
     * PUBLISH, REPLAY and LIVE are then exclusive, and any other liveType changes nothing. Views
     * are only set, never reset, so a control hidden by one branch stays hidden unless a later
     * branch shows it again.
     */
    public final void updateControlVisibility() {
        if (TextUtils.equals(UserManager.getInstance().getUid(), ownerUid)) { // 自己
            hideActionButtons();
        } else if (liveType == LiveType.PUBLISH) { // 直播
            if (muted) {
                binding.mute.setText(R.string.legacy_unmute);
            } else {
                binding.mute.setText(R.string.legacy_mute);
            }
            binding.favIcon.setVisibility(View.VISIBLE);
            binding.atFollow.setVisibility(View.VISIBLE);
        } else if (liveType == LiveType.REPLAY) { // 回放
            hideReplayControls();
        } else if (liveType == LiveType.LIVE) { // 观看
            // A VIP viewer keeps follow and favorite in the layout but invisible while muted, and
            // mute and report are removed entirely.
            if (UserManager.getInstance().getUserInfo().getVip() > 0) {
                if (muted) {
                    binding.favIcon.setVisibility(View.INVISIBLE);
                    binding.atFollow.setVisibility(View.INVISIBLE);
                } else {
                    binding.favIcon.setVisibility(View.VISIBLE);
                    binding.atFollow.setVisibility(View.VISIBLE);
                }
                binding.mute.setVisibility(View.GONE);
                binding.report.setVisibility(View.GONE);
            } else { // 普通用户
                // A subscribed ordinary viewer always sees report, never mute, and sees follow and
                // favorite only when not muted.
                if (subscribed) {
                    binding.mute.setVisibility(View.GONE);
                    binding.report.setVisibility(View.VISIBLE);
                    if (muted) {
                        binding.atFollow.setVisibility(View.INVISIBLE);
                        binding.favIcon.setVisibility(View.INVISIBLE);
                    } else {
                        binding.favIcon.setVisibility(View.VISIBLE);
                        binding.atFollow.setVisibility(View.VISIBLE);
                    }
                } else { // 普通非会员用户
                    hideReplayControls();
                }
            }
            // This check runs after the VIP and subscription branches. When ownerUid equals
            // anchorUid, the report button is shown again even where a branch above removed it.
            if (TextUtils.equals(ownerUid, anchorUid)) {
                binding.anchorOperation.setVisibility(View.VISIBLE);
                binding.report.setVisibility(View.VISIBLE);
            } else {
                binding.anchorOperation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used for the signed-in user's own card. Most controls become INVISIBLE and keep their space,
     * while admin operations become GONE. Mute and report are left as they were.
     */
    public void hideActionButtons() {
        binding.atFollow.setVisibility(View.INVISIBLE);
        binding.atFav.setVisibility(View.INVISIBLE);
        binding.adminOperation.setVisibility(View.GONE);
        binding.starTip.setVisibility(View.INVISIBLE);
        binding.moreAction.setVisibility(View.INVISIBLE);
        binding.favIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Follow and favorite become invisible, while mute, report and anchor operations are removed.
     * Also used for ordinary live viewers who are not subscribed.
     */
    public void hideReplayControls() {
        binding.atFollow.setVisibility(View.INVISIBLE);
        binding.favIcon.setVisibility(View.INVISIBLE);
        binding.mute.setVisibility(View.GONE);
        binding.report.setVisibility(View.GONE);
        binding.anchorOperation.setVisibility(View.GONE);
    }
}
