package app.common.base.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The legacy list-view adapter base (used by
 * OpenDaemonView's product list). It holds the rows; a subclass makes each row's view. The live
 * room's message list adds, inserts and replaces rows one at a time and reads the rows (data()).
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> list;

    public BaseListAdapter(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    /** Replaces the rows (null clears them) and redraws the list. */
    public void setData(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<T> data() {
        return list;
    }

    public void addItem(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void insertItem(int position, T item) {
        list.add(position, item);
        notifyDataSetChanged();
    }

    public void replaceItem(int position, T item) {
        list.set(position, item);
        notifyDataSetChanged();
    }

    public abstract AdapterCallback getCallback();

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** What a subclass may hand back from getCallback; its callers hand back none. */
    public interface AdapterCallback {
    }
}
