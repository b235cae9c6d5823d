/*
 * RecyclerView adapter that shows each block-list entry from a list supplied at construction.
 * onCreateViewHolder inflates an item layout through data binding, and onBindViewHolder fills the
 * holder's binding with the entry, a formatted works/fans label and an avatar image. A null list
 * counts as zero rows.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shared.mvvm.base.ui.image.ImageLoader;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemBlackListBinding;
import jr.yaodian.tv.po.POBlackList;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BlackListViewHolder> {

    public Context context;
    public List<POBlackList> blackList;

    /**
     * Holds whichever binding onCreateViewHolder inflated most recently; each new holder
     * overwrites it.
     */
    public ItemBlackListBinding lastBinding;

    public BlackListAdapter(Context context, List<POBlackList> blackList) {
        this.context = context;
        this.blackList = blackList;
    }

    @Override
    public void onBindViewHolder(@NonNull BlackListViewHolder holder, int position) {
        holder.binding.setPoBlackList(blackList.get(position));
        // black_label is formatted with the entry's works count and fans count, in that order, as
        // its two arguments.
        holder.binding.labelText.setText(context.getString(R.string.black_label, blackList.get(position).getWorks(), blackList.get(position).getFans()));
        ImageLoader.getInstance().loadAvatar(blackList.get(position).getHeaderImg(), holder.binding.avatarView);
    }

    @Override
    public int getItemCount() {
        return blackList == null ? 0 : blackList.size();
    }

    @NonNull
    @Override
    public BlackListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        lastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_black_list, parent, false);
        return new BlackListAdapter.BlackListViewHolder(lastBinding);
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter instance.
     */
    public class BlackListViewHolder extends RecyclerView.ViewHolder {
        public ItemBlackListBinding binding;

        public BlackListViewHolder(ItemBlackListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
