/*
 * A FrameLayout that draws a user's avatar with an optional edge frame and medal badges. It stacks
 * its children in this order, each later one drawn on top: the avatar image, a border view whose
 * background is the edge drawable, a container holding the medal image, a grade image, and a
 * corner image. The constructor reads sizes and flags from XML attributes before init builds the
 * children, because init sizes them from those fields. The load methods first choose the medal and
 * edge style, then load the URL into avatarView. They use the view's tag to skip loading the same
 * URL twice.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import app.common.base.util.MedalRenderer;

import jr.yaodian.tv.R;

public class UserAvatarView extends FrameLayout {


    /**
     * Avatar size in pixels, defaulting to defaultSize. It stays 0 when the view is built without
     * attributes.
     */
    public int avatarWidth, avatarHeight;

    public int medalWidth, medalHeight;

    /**
     * Size of the rank frame. Each dimension defaults to the avatar's. init uses it for
     * medalContainer, and also for borderView when the frame is wider than the avatar.
     */
    public int rankWidth, rankHeight;

    public BaseImageView avatarView;

    public FrameLayout medalContainer;

    public ImageView medalImage, gradeImage;

    public View borderView;

    public int defaultSize, defaultSmallSize;

    /**
     * -1 means no edge drawable was configured. init applies the edge only for other values.
     */
    public int rankEdgeRes = -1;

    /**
     * Gates the rank-based edge choice in loadRankAvatar; when false, the current edge is left as
     * it is.
     */
    public boolean rankEdgeEnabled = true;

    /**
     * Chooses VISIBLE or INVISIBLE for the avatar, so a hidden avatar still takes up its layout
     * space.
     */
    public boolean avatarVisible = true;

    /**
     * Used by setDanGradingEdge to shrink the avatar by half this amount in each dimension.
     */
    public int edgeInset;

    public ImageView cornerImage;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are read before the attributes because they serve as the fallback values
        // below.
        defaultSize = context.getResources().getDimensionPixelSize(R.dimen.legacy_avatar_default_size);
        defaultSmallSize = context.getResources().getDimensionPixelSize(
                R.dimen.legacy_avatar_default_small_size);
        // Without attributes, every size stays 0 and the flags keep their field initializers.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.userAvatar);
            if (ta != null) {
                avatarWidth = ta.getDimensionPixelSize(R.styleable.userAvatar_legacy_avatar_width, defaultSize);
                avatarHeight = ta.getDimensionPixelSize(R.styleable.userAvatar_legacy_avatar_height, defaultSize);
                medalWidth = ta.getDimensionPixelSize(R.styleable.userAvatar_legacy_medal_width, defaultSmallSize);
                medalHeight = ta.getDimensionPixelSize(R.styleable.userAvatar_legacy_medal_height, defaultSmallSize);
                // The frame falls back to the avatar size read just above, so these two reads must
                // stay after the avatar ones.
                rankWidth = ta.getDimensionPixelSize(R.styleable.userAvatar_legacy_frame_width, avatarWidth);
                rankHeight = ta.getDimensionPixelSize(R.styleable.userAvatar_legacy_frame_height, avatarHeight);
                rankEdgeRes = ta.getResourceId(R.styleable.userAvatar_legacy_avatar_edge, -1);
                rankEdgeEnabled = ta.getBoolean(R.styleable.userAvatar_legacy_edge_enabled, true);
                avatarVisible = ta.getBoolean(R.styleable.userAvatar_legacy_avatar_visible, true);
                ta.getColor(R.styleable.userAvatar_legacy_avatar_border_color, 0);
                ta.getDimensionPixelSize(R.styleable.userAvatar_legacy_avatar_border_width, 0);
                ta.getColor(R.styleable.userAvatar_legacy_avatar_inner_color, 0);
                edgeInset = ta.getDimensionPixelSize(R.styleable.userAvatar_legacy_avatar_inset, 0);
                // After recycle the TypedArray goes back to the pool and must not be read again.
                ta.recycle();
            }
        }
        // init runs last because it reads every size and flag set above.
        init(context);
    }

    public final void init(Context context) {
        avatarView = new BaseImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        medalContainer = new FrameLayout(context);
        LayoutParams borderlp;
        LayoutParams avatarlp;
        // Fixed sizes are used only when both frame dimensions are positive; otherwise the
        // container and the avatar both wrap their content.
        if (rankWidth > 0 && rankHeight > 0) {
            borderlp = new LayoutParams(rankWidth, rankHeight);
            avatarlp = new LayoutParams(avatarWidth, avatarHeight);
        } else {
            borderlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            avatarlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        // Anchoring at bottom-center means a frame taller than the avatar leaves its extra space
        // above.
        borderlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        medalContainer.setLayoutParams(borderlp);
        avatarView.setLayoutParams(avatarlp);

        medalImage = new ImageView(context);
        // The medal sits in the bottom-right corner of the container at medalWidth x medalHeight.
        // With the no-attribute constructor that size is 0 x 0.
        LayoutParams lalp = new LayoutParams(medalWidth, medalHeight);
        lalp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        medalImage.setLayoutParams(lalp);
        medalImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        medalContainer.addView(medalImage);
        addView(avatarView);
        if (avatarVisible) {
            avatarView.setVisibility(View.VISIBLE);
        } else {
            avatarView.setVisibility(View.INVISIBLE);
        }
        borderView = new View(context);
        // Only a frame wider than the avatar gives borderView an explicit size. Otherwise addView
        // gives it FrameLayout's default match-parent params, so it covers the whole view.
        if (rankWidth > avatarWidth) {
            borderView.setLayoutParams(new ViewGroup.LayoutParams(rankWidth, rankHeight));
        }
        // Added after the avatar so the edge drawable is drawn over the picture; the medal
        // container goes on top of both.
        addView(borderView);
        addView(medalContainer);
        gradeImage = new ImageView(context);
        LayoutParams gradelp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        gradelp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        gradeImage.setLayoutParams(gradelp);
        gradeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(gradeImage);
        // Applying an edge from XML replaces the container and avatar layout params set above with
        // avatar-sized, bottom-centered ones.
        if (rankEdgeRes != -1) {
            setRankEdge(rankEdgeRes);
        }
        cornerImage = new ImageView(context);
        LayoutParams cornerLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        cornerLp.gravity = Gravity.RIGHT | Gravity.TOP;
        cornerImage.setLayoutParams(cornerLp);
        cornerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(cornerImage);
    }

    /**
     * Puts the container and the avatar back at avatar size in the center and makes the border
     * transparent, so no edge shows.
     */
    public final void clearEdge() {
        // Returns without effect if called before init has created the child views.
        if (borderView == null || medalContainer == null || avatarView == null) {
            return;
        }
        LayoutParams loadlp = new LayoutParams(avatarWidth, avatarHeight);
        loadlp.gravity = Gravity.CENTER;
        medalContainer.setLayoutParams(loadlp);
        avatarView.setLayoutParams(loadlp);
        borderView.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Sizes the container and the avatar to the avatar size and anchors both at bottom-center. The
     * given drawable becomes the border's background.
     */
    private void setRankEdge(int rankEdgeRes) {
        if (borderView == null || medalContainer == null || avatarView == null) {
            return;
        }
        LayoutParams loadlp = new LayoutParams(avatarWidth, avatarHeight);
        loadlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        medalContainer.setLayoutParams(loadlp);
        LayoutParams avatarLp = new LayoutParams(avatarWidth, avatarHeight);
        avatarLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        avatarView.setLayoutParams(avatarLp);
        borderView.setBackgroundResource(rankEdgeRes);
    }

    /**
     * Works like setRankEdge except that the avatar is pinned to the top. With a taller frame, the
     * avatar sits at the top while the medal container stays at the bottom.
     */
    private void setDaemonEdge(int rankEdgeRes) {
        if (borderView == null || medalContainer == null || avatarView == null) {
            return;
        }
        LayoutParams loadlp = new LayoutParams(avatarWidth, avatarHeight);
        loadlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        medalContainer.setLayoutParams(loadlp);
        LayoutParams avatarLp = new LayoutParams(avatarWidth, avatarHeight);
        avatarLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        avatarView.setLayoutParams(avatarLp);
        borderView.setBackgroundResource(rankEdgeRes);
    }

    /**
     * Centers everything and shrinks the avatar by half the inset. For example, a 100x100 avatar
     * with edgeInset 10 becomes 95x95, leaving the edge drawable a 2-pixel ring on each side after
     * int truncation.
     */
    private void setDanGradingEdge(int rankEdgeRes) {
        if (borderView == null || medalContainer == null || avatarView == null) {
            return;
        }
        LayoutParams loadlp = new LayoutParams(avatarWidth, avatarHeight);
        loadlp.gravity = Gravity.CENTER;
        medalContainer.setLayoutParams(loadlp);
        LayoutParams avatarLp = new LayoutParams((int) (avatarWidth - edgeInset * 0.5),
                (int) (avatarHeight - edgeInset * 0.5));
        avatarLp.gravity = Gravity.CENTER;
        avatarView.setLayoutParams(avatarLp);
        borderView.setBackgroundResource(rankEdgeRes);
    }

    /**
     * Shows at most one of the two badge views. Dan grading is tested before VIP, so a medal that
     * is both takes the grade-image path. A null medal hides both.
     */
    private void setMedal(Medal medal) {
        if (medal == null) {
            medalImage.setVisibility(View.GONE);
            gradeImage.setVisibility(View.GONE);
        } else if (medal.isDanGrading()) {
            medalImage.setVisibility(View.GONE);
            gradeImage.setVisibility(View.VISIBLE);
            MedalRenderer.loadDanGradingMedal(gradeImage, medal);
        } else if (medal.isVip()) {
            medalImage.setVisibility(View.GONE);
            gradeImage.setVisibility(View.VISIBLE);
            MedalRenderer.loadVipMedal(gradeImage, medal);
        } else {
            medalImage.setVisibility(View.VISIBLE);
            gradeImage.setVisibility(View.GONE);
            MedalRenderer.loadMedal(medal, medalImage);
        }
    }

    /**
     * Sets the medal first, then hides gradeImage, so on this path only the plain medal image can
     * remain visible.
     */
    public final void loadRankAvatar(String url, Medal medal, int rank) {
        setMedal(medal);
        gradeImage.setVisibility(View.GONE);
        if (rankEdgeEnabled) {
            // Ranks 0, 1 and 2 get the first, second and third edge. Any other rank, including the
            // -1 passed by loadAvatar, clears the edge.
            switch (rank) {
                case 0:
                    setRankEdge(R.drawable.legacy_avatar_rank_edge_1);
                    break;
                case 1:
                    setRankEdge(R.drawable.legacy_avatar_rank_edge_2);
                    break;
                case 2:
                    setRankEdge(R.drawable.legacy_avatar_rank_edge_3);
                    break;
                default:
                    clearEdge();
                    break;
            }
        }
        // A null URL leaves the image and tag untouched, but the medal and edge above have already
        // been updated.
        if (url != null) {
            String tag = (String) avatarView.getTag();
            // The comparison ignores case, so a URL differing only in case from the current one
            // counts as already loaded and returns early.
            if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase(url)) {
                return;
            }
            // Visibility is restored here because showEmptyState sets the avatar to GONE.
            avatarView.setVisibility(avatarVisible ? View.VISIBLE : View.INVISIBLE);
            avatarView.setAvatar(url);
            avatarView.setTag(url);
        }
    }

    public void loadAvatar(String url, Medal medal) {
        loadRankAvatar(url, medal, -1);
    }

    public void loadAvatarWithFlag(String url, Medal medal, boolean flag) {
        // Type 0 matches neither daemon branch, so the style comes from the medal and the flag.
        loadAvatarWithMedal(url, medal, flag, 0);
    }

    public void loadAvatarWithFlagAndType(String url, Medal medal, boolean flag, int type) {
        loadAvatarWithMedal(url, medal, flag, type);
    }

    public void loadAvatarWithMedal(String url, Medal medal, boolean flag, int type) {
        // Rank -1 skips the rank branch, and the normal border stays off.
        loadAvatarWithStyle(url, medal, -1, flag, type, false);
    }

    public void setAnchorAvatar(UserInfoBeen anchor) {
        // The caller must pass a non-null anchor. The plain normal border is requested unless the
        // medal is a dan grading medal.
        Medal medal = anchor.getFirstMedal4Anchor();
        boolean border = medal == null || !medal.isDanGrading();
        loadAvatarWithStyle(anchor.getAvatar(), medal, -1, false, 0, border);
    }

    /**
     * Unlike loadRankAvatar, this method does nothing for a null URL, and the same-URL check
     * returns before any medal or edge styling is changed. Branches are tried in this order:
     * positive rank, type 10, type 5, dan medal, VIP medal, flag, normal border, and finally
     * clearEdge.
     */
    public final void loadAvatarWithStyle(String url, Medal medal, int rank, boolean flag, int type,
            boolean drawBorderWhenNormal) {
        if (url != null) {
            String tag = (String) avatarView.getTag();
            if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase(url)) {
                return;
            }
            avatarView.setVisibility(View.VISIBLE);
            if (rank > 0) {
                setMedal(medal);
                setRankEdge(rank);
            } else {
                // Types 10 and 5 hide both badge views and use the gold or silver daemon edge in
                // place of any medal.
                if (type == 10) {
                    medalImage.setVisibility(View.GONE);
                    gradeImage.setVisibility(View.GONE);
                    setDaemonEdge(R.drawable.legacy_avatar_daemon_edge_gold);
                } else if (type == 5) {
                    medalImage.setVisibility(View.GONE);
                    gradeImage.setVisibility(View.GONE);
                    setDaemonEdge(R.drawable.legacy_avatar_daemon_edge_silver);
                } else {
                    setMedal(medal);
                    if (medal != null && medal.isDanGrading()) {
                        setDanGradingBorder(medal);
                    } else if (medal != null && medal.isVip()) {
                        setVipBorder(medal);
                    } else if (flag) {
                        setRankEdge(R.drawable.legacy_avatar_flag_edge);
                    } else if (drawBorderWhenNormal) {
                        setEdgeSize(R.color.legacy_room_msg_action_text, getResources()
                                .getDimensionPixelSize(R.dimen.legacy_avatar_normal_border_width));
                    } else {
                        clearEdge();
                    }
                }
            }
            avatarView.setAvatar(url);
            avatarView.setTag(url);
        }
    }

    /**
     * Parses the medal string as a level. Levels 1 to 8 pick the matching color and edge, and any
     * other integer falls back to level 1, so "3" gives edge 3 and "12" gives edge 1. A
     * non-numeric string throws inside the try, the exception is swallowed, and the previous edge
     * stays.
     */
    private void setDanGradingBorder(Medal medal) {
        try {
            int level = Integer.parseInt(medal.getMedal());
            // getDimension returns a float, and the cast drops its fraction.
            int defaultWidth = (int) getResources().getDimension(R.dimen.legacy_avatar_dan_border_width);
            switch (level) {
                case 1:
                    setEdgeSize(R.color.legacy_avatar_dan_border_1, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_1);
                    break;
                case 2:
                    setEdgeSize(R.color.legacy_avatar_dan_border_2, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_2);
                    break;
                case 3:
                    setEdgeSize(R.color.legacy_avatar_dan_border_3, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_3);
                    break;
                case 4:
                    setEdgeSize(R.color.legacy_avatar_dan_border_4, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_4);
                    break;
                case 5:
                    setEdgeSize(R.color.legacy_avatar_dan_border_5, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_5);
                    break;
                case 6:
                    setEdgeSize(R.color.legacy_avatar_dan_border_6, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_6);
                    break;
                case 7:
                    setEdgeSize(R.color.legacy_avatar_dan_border_7, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_7);
                    break;
                case 8:
                    setEdgeSize(R.color.legacy_avatar_dan_border_8, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_8);
                    break;
                default:
                    setEdgeSize(R.color.legacy_avatar_dan_border_1, defaultWidth);
                    setDanGradingEdge(R.drawable.legacy_avatar_dan_edge_1);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps the parsed level to one of three colors: 1 to 3 picks the first, 4 to 7 the second, and
     * every other integer (0, negatives, 8 and up) the third. For example, "5" gives the second
     * color. A parse failure leaves the border unchanged.
     */
    private void setVipBorder(Medal medal) {
        try {
            int level = Integer.parseInt(medal.getMedal());
            int defaultWidth = (int) getResources().getDimension(R.dimen.legacy_avatar_vip_border_width);
            switch (level) {
                case 1:
                case 2:
                case 3:
                    setEdgeSize(R.color.legacy_avatar_vip_border_1, defaultWidth);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    setEdgeSize(R.color.legacy_avatar_vip_border_2, defaultWidth);
                    break;
                default:
                    setEdgeSize(R.color.legacy_avatar_vip_border_3, defaultWidth);
                    break;
            }
        } catch (Exception e) {
        }
    }

    public final void setEdgeSize(int drawable, int width) {
    }

    public void setAvatarOverlay(int res) {

    }

    /**
     * Nothing happens unless borderView exists, that is, after init. The tag is cleared so that a
     * later load of the same URL is not skipped by the tag check.
     */
    public void showEmptyState() {
        if (borderView != null) {
            borderView.setVisibility(View.VISIBLE);
            medalImage.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
            avatarView.setTag(null);
            borderView.setBackgroundResource(R.drawable.legacy_avatar_empty);
        }
    }
}
