/*
 * Inflates the profile mini-card layout into itself and looks up a ProfileFragment by the tag
 * "ProfileFragment" in the host activity's support fragment manager. All constructors chain to the
 * four-argument one, which runs init.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.fragment.ProfileFragment;

public class ProfileMiniCard extends FrameLayout {

    public ProfileMiniCard(@NonNull Context context) {
        this(context, null);
    }

    public ProfileMiniCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute; the next constructor also passes -1 as the
        // default style resource to FrameLayout's four-argument constructor, which needs API 21 or
        // later.
        this(context, attrs, -1);
    }

    public ProfileMiniCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ProfileMiniCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public final void init(Context context){
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_profile_mini_card, this, true);
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException
        // during construction.
        FragmentManager manager = ((FragmentActivity)getContext()).getSupportFragmentManager();
        // The lookup returns null when no fragment has this tag, and the cast throws if a fragment
        // of another type has it.
        ProfileFragment fragment = (ProfileFragment) manager.findFragmentByTag("ProfileFragment");

    }

}
