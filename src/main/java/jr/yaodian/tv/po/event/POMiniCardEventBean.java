/*
 * Event carrying a view and a user id string, both set after construction.
 */
package jr.yaodian.tv.po.event;

import android.view.View;

public class POMiniCardEventBean {
    public View view;
    public String uid;
}
