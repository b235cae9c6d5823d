/*
 * Abstract source of pager content: the page count, a factory that builds each page by index, and
 * the navigator; observers registered on observable are told about data changes.
 */
package pager;

import android.content.Context;
import android.database.DataSetObservable;

public abstract class TabAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public abstract int getCount();//内容页面个数
    public abstract PageScrollListener createPage(Context ctx, int index);//创建页面
    public abstract OnTitlesChangeListener createNavigator(Context context);//导航控制
}
