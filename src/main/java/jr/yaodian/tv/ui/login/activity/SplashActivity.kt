/*
 * Launch screen that goes full screen, resets its ViewModel and then reacts to four of its
 * LiveData values. An agreement flag and a no-network flag each show a dialog. An advert value
 * adds an ads fragment with that value as its argument, and a guide value adds the onboarding
 * fragment. All fragments are added to the same container.
 */
package jr.yaodian.tv.ui.login.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ActivitySplashBinding
import dialog.ConfirmDialogFragment
import app.dialog.inject.NoticeDialogFragment
import app.onboarding2.OnboardingFragment
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.login.fragment.AdsFragment
import jr.yaodian.tv.ui.login.vm.SplashViewModel
import com.telbevex.common.extension.observe
import app.ui2.setFullScreen

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher start on top of an existing task closes this extra splash
        if (!isTaskRoot && intent.hasCategory("android.intent.category.LAUNCHER") && Intent.ACTION_MAIN == intent.action) {
            // finish() only marks the activity to close; execution continues after it.
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        setFullScreen()
        // viewModel is nullable here, so without one the reset is skipped silently.
        viewModel?.onDataReset()
    }

    override fun initEvent() {
        viewModel?.apply {
            // Only true values act, and each true emission shows a new dialog without checking
            // whether one is already shown.
            observe(agreementNeeded) {
                if (it) {
                    val dialog = ConfirmDialogFragment()
                    try {
                        dialog.show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            observe(noNetwork) {
                if (it) {
                    val dialog = NoticeDialogFragment()
                    try {
                        dialog.show(supportFragmentManager, NoticeDialogFragment::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            observe(advert) {
                // The advert value reaches AdsFragment under the key "entity"; bundleOf throws if
                // the value's type cannot go into a Bundle.
                val bundle = bundleOf("entity" to it)
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    // Fragments are added rather than replaced, so if both advert and guide emit,
                    // both fragments sit in fragment_container and neither removes the other.
                    add(R.id.fragment_container, AdsFragment::class.java, bundle, null)
                }
            }

            // guideNeeded's value is not checked, so any emission, even false, adds the onboarding
            // fragment.
            observe(guideNeeded) {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    add(R.id.fragment_container, OnboardingFragment::class.java, null, null)
                }
            }
        }
    }
}
