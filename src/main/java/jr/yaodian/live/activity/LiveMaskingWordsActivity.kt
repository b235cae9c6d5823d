package jr.yaodian.live.activity

import android.view.View
import app.click.ViewClickListener
import app.databinding.TitleListBaseBinding
import app.live.injection.LiveMaskingWordsClickListener
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveMaskingWordsAdapter

/**
 * 屏蔽词
 * The room's masking words. The add row has a click listener of its own
 * (LiveMaskingWordsClickListener); the back button closes the page (ViewClickListener).
 */
@AndroidEntryPoint
class LiveMaskingWordsActivity : Hilt_LiveMaskingWordsActivity<TitleListBaseBinding, BaseViewModel>() {

    companion object {
        @JvmField
        var fragmentIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_live_masking_words

    override fun initView() {
        findViewById<View>(R.id.iv_back)?.setOnClickListener(ViewClickListener(this))
        findViewById<View>(R.id.ll_add_masking_word)?.setOnClickListener(LiveMaskingWordsClickListener.INSTANCE)
        binding.recyclerView.adapter = LiveMaskingWordsAdapter(arrayListOf())
    }
}
