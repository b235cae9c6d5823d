/*
 * Hosts a tabbed search screen where a ViewPager2 linked to an indicator shows one page per entry
 * in the homeSearch string array. The layout is bound to this activity so it can use the content
 * LiveData as the query text. When the keyboard's search action fires, the activity finds the
 * fragment for the page last reported by the page callback and hands it the query. The clear
 * button resets the query and cancel closes the screen.
 */
package jr.yaodian.tv.ui.home.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.telbevex.common.extension.showToast

import dagger.hilt.android.AndroidEntryPoint

import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ActivityHomeSearchBinding
import jr.yaodian.tv.extension.initViewPager
import jr.yaodian.tv.ui.home.adapter.HomeSearchViewPagerAdapter
import jr.yaodian.tv.ui.home.fragment.HomeSearchRuralFragment
import jr.yaodian.tv.ui.home.fragment.HomeSearchUserFragment

@AndroidEntryPoint
class HomeSearchActivity : Hilt_HomeSearchActivity() {

    /**
     * Set by the page callback; starts at 0 to match the first page.
     */
    var currentPosition = 0
    val content: MutableLiveData<String> = MutableLiveData("")
    override fun initContentView() = R.layout.activity_home_search

    override fun initView() {
        super.initView()
        binding.searchActivity = this
        binding.ivClear.setOnClickListener {
            content.value = ""
        }
        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) =
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Relies on page fragments being tagged "f" plus their position, so the
                        // second page is "f1"; if nothing matches, neither branch runs.
                        val fragment = supportFragmentManager.findFragmentByTag("f${currentPosition}")
                        val searchContent = content.value
                        // A null or empty query shows a hint toast instead of searching.
                        if (!searchContent.isNullOrEmpty()) {
                            if (fragment is HomeSearchRuralFragment) {
                                fragment.searchContent(searchContent)
                            } else if (fragment is HomeSearchUserFragment) {
                                fragment.searchContent(searchContent)
                            }
                        } else {
                            R.string.txt_home_search_hint.showToast()
                        }
                        // The search action is consumed whether or not a search ran, while other
                        // actions return false and fall through to default handling.
                        true
                    }
                    else -> false
                }
        })
        binding.tvCancel.setOnClickListener {
            finish()
        }
        val list = resources.getStringArray(R.array.homeSearch).toMutableList()
        binding.viewPageSearch.apply {
            // Keeps up to two pages on each side alive, so the page fragments are retained when
            // switching tabs.
            offscreenPageLimit = 2

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                }
            })
        }
        // The same title list feeds the indicator tabs and the adapter, so the tab count and page
        // count agree.
        binding.magicIndicator.initViewPager(
            viewPager = binding.viewPageSearch,
            titleList = list,
            viewPagerAdapter = HomeSearchViewPagerAdapter(
                list,
                supportFragmentManager,
                lifecycle
            ),
            normalColor = R.color.color_99000000,
            lineWidth = 76
        )
    }
}
