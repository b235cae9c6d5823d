/*
 * Shows another user's profile by hosting a TempInfoFragment in frameLayout, built from the uid
 * extra written by createIntent. After recreation, it reuses the fragment restored by the
 * FragmentManager and only adds a new one when none is found there. In both cases, the fragment's
 * click listener is wired to close the activity.
 */
package jr.yaodian.tv.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityOtherBinding;
import jr.yaodian.tv.home.feed.TempInfoFragment;

/**
 * 他人主页
 */
public class OtherActivity extends BaseActivity<ActivityOtherBinding, OtherViewMode> {

    public TempInfoFragment infoFragment;

    public static Intent createIntent(Context context, String uid) {
        Intent intent = new Intent(context, OtherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_other;
    }

    @Override
    public int initVariableId() {
        return 66;
    }

    @Override
    public void initView() {
        super.initView();

        // Looking up the restored fragment first keeps recreation from stacking a second profile
        // fragment in the container.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (restored instanceof TempInfoFragment) {
            infoFragment = (TempInfoFragment) restored;
        } else {
            // The uid comes from the extras written by createIntent; an intent without extras
            // would make this lookup throw.
            infoFragment = TempInfoFragment.newInstance(true, getIntent().getExtras().getString("uid"));
        }
        // The listener is set again even on a restored fragment, because a listener does not
        // survive recreation with the fragment.
        infoFragment.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only a newly built fragment needs adding; a restored one is already attached to the
        // container.
        if (infoFragment != restored) {
            showFragment(infoFragment);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 显示Fragment
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.frameLayout, fragment);
        // commitAllowingStateLoss does not throw if state has already been saved, but the add can
        // then be lost on a later restore.
        ft.commitAllowingStateLoss();
    }

}
