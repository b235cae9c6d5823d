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
        //Judge whether the letter of the current item is the same as the previous one
        //different words record index. Same do nothing
        if (position != 0) {
            String lastLetter = CharactorUtils.getAlpha(PinyinUtil.hanziToPinyin(getItem(position - 1).getNickname()));
            if (!TextUtils.equals(currentLetter, lastLetter)) {
                // Entries appear only as rows get bound and are never removed. If a letter shows
                // up again in a later, separate run, its later position replaces the earlier one.
                letterIndex.put(currentLetter, position);
            }
        } else {
            //The first item always records its letter
            letterIndex.put(currentLetter, position);
        }
    }

    public void setViewModel(FriendViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
