package jr.yaodian.tv.im.activity;

import android.text.TextUtils;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.CharactorUtils;
import com.calvafen.atlas.common.utils.hanzi2pinyin.PinyinUtil;

import java.util.HashMap;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemAddressBookListviewBinding;
import jr.yaodian.tv.im.common.BaseDataBindingRecyclerViewAdapter;
import jr.yaodian.tv.im.viewModel.FriendViewModel;

/**
 * letterIndex maps each letter to the position where a run of that letter starts. For example,
 * letters A, A, B at positions 0, 1, 2 give {A=0, B=2}.
 */
public class FriendAdapter extends BaseDataBindingRecyclerViewAdapter<UserInfoBeen, ItemAddressBookListviewBinding> {

    //Store index of each letter.
    public  HashMap<String, Integer> letterIndex;
    //The letter of the most recently bound item
    public String currentLetter;
    public FriendViewModel viewModel;

    public FriendAdapter(List<UserInfoBeen> data) {
        super(data);
        letterIndex = new HashMap<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_address_book_listview;
    }

    @Override
    public void bindItem(ItemAddressBookListviewBinding binding, int position) {
        UserInfoBeen been = getItem(position);
        binding.setFriend(been);
        // viewModel stays null until setViewModel is called.
        binding.setFriendViewModel(viewModel);
        // currentLetter is overwritten on every bind, so it holds the last row bound, not the last
        // row in the list.
        currentLetter = CharactorUtils.getAlpha(PinyinUtil.hanziToPinyin(been.getNickname()));
        rebuildLetterIndex();
    }

    private void rebuildLetterIndex() {
        letterIndex.clear();
        String lastLetter = null;
        for (int i = 0; i < getItemCount(); i++) {
            String letter = CharactorUtils.getAlpha(PinyinUtil.hanziToPinyin(getItem(i).getNickname()));
            //The first item always records its letter; a different letter from the previous one
            //records its index. If a letter shows up again in a later, separate run, its later
            //position replaces the earlier one.
            if (i == 0 || !TextUtils.equals(letter, lastLetter)) {
                letterIndex.put(letter, i);
            }
            lastLetter = letter;
        }
    }

    public void setViewModel(FriendViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
