/*
 * A context menu for one chat-room message with reply, delete and recall buttons. Each button
 * passes the message last given to setChatRoomNormalMessage to the matching MenuItemClickListener
 * method. The listener and message are read when the click happens, so either can be set or
 * replaced after construction. A tap with no listener does nothing, and a tap before any message
 * is set passes null.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnelor.im.been.ChatRoomNormalMessage;

import jr.yaodian.tv.R;

public class MenuContextView extends LinearLayout {


    public MenuContextView(Context context) {
        this(context, null);
    }

    public MenuContextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context){
        // Inflates menu_view straight into this LinearLayout, so the button lookups below find the
        // children of this view.
        inflate(context, R.layout.menu_view, this);
        replyButton = findViewById(R.id.message_reply);
        deleteButton = findViewById(R.id.message_delete);
        recallButton = findViewById(R.id.message_recall);

        // Every handler reads menuItemListener and message at click time, not when the handler is
        // created.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != menuItemListener){
                    menuItemListener.onDelete(message);
                }
            }
        });

        recallButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != menuItemListener){
                    menuItemListener.onRecall(message);
                }
            }
        });

        replyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != menuItemListener){
                    menuItemListener.onReply(message);
                }
            }
        });
    }
    /**
     * These fields are declared below init but have no initializers, so the values init assigns
     * during construction are kept.
     */
    public MenuItemClickListener menuItemListener;
    public TextView replyButton;
    public TextView deleteButton;
    public TextView recallButton;
    public ChatRoomNormalMessage message;



    public void setMenuItemClickListener(MenuItemClickListener listener){
        this.menuItemListener = listener;
    }

    public void setChatRoomNormalMessage(ChatRoomNormalMessage message){
        // Only the reference is stored; later taps report this same object.
        this.message = message;
    }

    public interface MenuItemClickListener{
        void onReply(ChatRoomNormalMessage message);
        void onDelete(ChatRoomNormalMessage message);
        void onRecall(ChatRoomNormalMessage message);
    }
}
