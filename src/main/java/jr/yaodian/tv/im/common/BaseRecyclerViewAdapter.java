/*
 * Stores the adapter's items in one list and pairs each edit with a RecyclerView change
 * notification. Every mutator except setData and replaceData notifies when it changes the list;
 * insertItem sends a single insertion notice, the rest refresh the whole list.
 */
package jr.yaodian.tv.im.common;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> data;

    public BaseRecyclerViewAdapter(List<T> data) {
        super();
        setData(data);
    }

    public void prependItem(T item) {
        data.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * Finds the slot with indexOf, so the first item equal to the given one is replaced by it;
     * when none matches nothing changes and nothing is notified.
     */
    public void updateItem(T item) {
        int index = getData().indexOf(item);
        if (index < 0)
            return;
        getData().set(index, item);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns early when handed the list already held, since clearing first would empty the source
     * as well; otherwise copies without notifying, which setItems adds.
     */
    public final void replaceData(List<T> list) {
        if (list == data)
            return;
        data.clear();
        if (list != null && !list.isEmpty()) {
            data.addAll(list);
        }
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    /**
     * A null list becomes a new empty ArrayList; any other list is kept by reference, so this
     * adapter's adds and removes also change the caller's list.
     */
    public final void setData(List<T> data) {
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
    }

    public List<T> getData() {
        return data;
    }

    public void prependItems(List<T> items) {
        if (items == null || items.size() == 0) {
            return;
        }

        data.addAll(0, items);

        notifyDataSetChanged();
    }

    public void insertItem(int pos, T item) {
        data.add(pos, item);
        notifyItemInserted(pos);
    }

    public void setItems(List<T> items) {
        replaceData(items);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        data.addAll(items);

        notifyDataSetChanged();
    }

    public void addItem(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void replaceItem(int index, T item) {
        data.set(index, item);

        notifyDataSetChanged();
    }

}
