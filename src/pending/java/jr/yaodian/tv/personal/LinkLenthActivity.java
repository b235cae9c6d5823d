/*
 * Shows either link-time figures or gift income, chosen by the integer type extra that
 * createIntent puts in the launching Intent. For type 1 it asks LinkLengthViewModel for link data
 * and adds one row per period to the container. For any other type it reveals the pager and length
 * text and requests ticket and gift data. It then adds one gift summary view per period and pages
 * the received gifts into the pager.
 */
package jr.yaodian.tv.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.DeviceUtils;
import com.calvafen.atlas.common.utils.UIUtils;

import core.app.base.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityLinkLengthBinding;
import jr.yaodian.tv.po.POIncomeGift;
import jr.yaodian.tv.po.POLinkData;
import jr.yaodian.tv.po.POTicketData;
import jr.yaodian.tv.widget.InComeView;
import jr.yaodian.tv.widget.LinkItemView;
import jr.yaodian.tv.widget.TotalGiftView;
import jr.yaodian.tv.widget.adapter.InComeGiftAdapter;

public class LinkLenthActivity extends BaseActivity<ActivityLinkLengthBinding, LinkLengthViewModel> {
    /**
     * 1 selects link time and any other value selects gift income; it is read once in initView.
     */
    public int linkType;
    public InComeGiftAdapter incomeGiftAdapter;

    @Override
    public int initVariableId() {
        return 49;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_link_length;
    }

    @Override
    public void initView() {
        super.initView();
        // getExtras returns null when the Intent has no extras, so launch through createIntent; an
        // Intent with extras but no type key yields 0, which takes the gift branch.
        linkType = getIntent().getExtras().getInt("type");
        binding.titleView.setTitleText(getString(linkType == 1 ? R.string.link_length : R.string.income_gifts2));
        binding.titleView.setLeftImage(R.mipmap.back);

        if (linkType == 1) { //连麦时长
            viewModel.loadLinkData();
            viewModel.linkData.observe(this, new Observer<POLinkData>() {
                @Override
                public void onChanged(POLinkData poLinkData) {
                    // Rows are appended, not replaced, so each non-null emission adds another four
                    // views to the container.
                    if (poLinkData == null) return;
                    LinkItemView totalView = new LinkItemView(LinkLenthActivity.this);
                    // Each row gets a label plus link time, one-to-one link time and ticket for
                    // its period, so getSum, getDay, getWeek and getMonth must all return
                    // non-null.
                    totalView.setItemTexts(getString(R.string.total), poLinkData.getSum().getLink_time(),
                            poLinkData.getSum().getLink_time_1v1(), poLinkData.getSum().getTicket());
                    binding.container.addView(totalView);

                    LinkItemView dayView = new LinkItemView(LinkLenthActivity.this);
                    dayView.setItemTexts(getString(R.string.today), poLinkData.getDay().getLink_time(),
                            poLinkData.getDay().getLink_time_1v1(), poLinkData.getDay().getTicket());
                    binding.container.addView(dayView);

                    LinkItemView weekView = new LinkItemView(LinkLenthActivity.this);
                    weekView.setItemTexts(getString(R.string.thisWeek), poLinkData.getWeek().getLink_time(),
                            poLinkData.getWeek().getLink_time_1v1(), poLinkData.getWeek().getTicket());
                    binding.container.addView(weekView);

                    LinkItemView monthView = new LinkItemView(LinkLenthActivity.this);
                    monthView.setItemTexts(getString(R.string.thisMonth), poLinkData.getMonth().getLink_time(),
                            poLinkData.getMonth().getLink_time_1v1(), poLinkData.getMonth().getTicket());
                    binding.container.addView(monthView);
                }
            });
        } else {
            // The pager and the length text are shown only in the gift branch.
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.lengthText.setVisibility(View.VISIBLE);
            viewModel.loadTicketData();
            viewModel.loadIncomeGift();
            viewModel.ticketData.observe(this, new Observer<POTicketData>() {
                @Override
                public void onChanged(POTicketData poTicketData) {
                    if (poTicketData == null) return;
                    TotalGiftView totalView = new TotalGiftView(LinkLenthActivity.this);
                    // Five summaries are added in order: total, today, last week, previous week
                    // and this month, each from its own getter.
                    totalView.setGiftInfo(getString(R.string.total2), poTicketData.getSum(), poTicketData.getSum());
                    binding.container.addView(totalView);

                    TotalGiftView dayView = new TotalGiftView(LinkLenthActivity.this);
                    dayView.setGiftInfo(getString(R.string.today2), poTicketData.getDay(), poTicketData.getDay());
                    binding.container.addView(dayView);

                    TotalGiftView weekView = new TotalGiftView(LinkLenthActivity.this);
                    weekView.setGiftInfo(getString(R.string.lastWeek), poTicketData.getWeek(), poTicketData.getWeek());
                    binding.container.addView(weekView);

                    TotalGiftView week2View = new TotalGiftView(LinkLenthActivity.this);
                    week2View.setGiftInfo(getString(R.string.previousWeek), poTicketData.getWeek2(), poTicketData.getWeek2());
                    binding.container.addView(week2View);

                    TotalGiftView monthView = new TotalGiftView(LinkLenthActivity.this);
                    monthView.setGiftInfo(getString(R.string.thisMonth2), poTicketData.getMonth(), poTicketData.getMonth());
                    binding.container.addView(monthView);
                }
            });
            viewModel.incomeGift.observe(this, new Observer<POIncomeGift>() {
                @Override
                public void onChanged(POIncomeGift poIncomeGift) {
                    // Only a non-null result builds pages; otherwise the pager gets no adapter.
                    if (poIncomeGift != null) {
                        showIncomeGifts(poIncomeGift);
                    }
                }
            });
        }
    }

    /**
     * Stores type under the same key that initView reads back, so the two must stay in step.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, LinkLenthActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 分页展示收到的礼物，每页14个
     */
    public final void showIncomeGifts(POIncomeGift poIncomeGift) {
        // The cast to LinearLayout.LayoutParams requires the pager's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewPager.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is two 15dp gaps plus two rows, each (screen width - 60dp) / 7
        // with integer division. For example, width 1080, 60dp = 180 and 15dp =
        // 45 give 45*2 + (900/7)*2 = 90 + 128*2 = 346.
        layoutParams.height = UIUtils.dip2px(this, 15.0F) * 2 +
                ((DeviceUtils.getScreenWidth(this) - UIUtils.dip2px(this, 60.0F)) / 7) * 2;
        binding.viewPager.setLayoutParams(layoutParams);
        // Each chunk of up to 14 gifts becomes one page, matching the two rows sized above.
        List listBeen = ListUtils.split(poIncomeGift.getList(), 14);
        List<InComeView> views = new ArrayList<>();
        for (int i = 0; i < listBeen.size(); i++) {
            InComeView view = new InComeView(LinkLenthActivity.this);
            // The raw List cast matches split's untyped result, and each element is one page's
            // gift list.
            view.setGiftList((List) listBeen.get(i));
            views.add(view);
        }
        // A new adapter replaces any earlier one, so every non-null result rebuilds all pages.
        incomeGiftAdapter = new InComeGiftAdapter(LinkLenthActivity.this, views);
        binding.viewPager.setAdapter(incomeGiftAdapter);
    }
}
