package app.core.common.connection.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.entity.UserTagEntity;

/**
 * The tag grid of the legacy call's end page (ConnectionOverActivity builds it,
 * OverViewModel gives it the tags and redraws it when a tag is chosen): one cell a tag, showing its text,
 * marked while the tag is selected.
 */
public class TagAdapter extends BaseAdapter {
    private final Context context;
    private List<UserTagEntity> data;

    public TagAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<UserTagEntity> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public UserTagEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        UserTagEntity tag = getItem(position);
        cell.setGravity(Gravity.CENTER);
        cell.setText(tag.getValue());
        cell.setSelected(tag.isSelect());
        cell.setBackgroundResource(R.drawable.tag_text_bg_selector);
        return cell;
    }
}
