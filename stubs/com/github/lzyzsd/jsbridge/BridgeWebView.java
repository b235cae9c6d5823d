/* Small working replacement for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry
 * serves: a page calls native handlers and native code calls the page, over android.webkit.WebView.
 * Called members only. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * The page calls window.WebViewJavascriptBridge.callHandler(name, data, callback) (the script is
 * put in by BridgeWebViewClient when a page finishes); the call reaches the handler registered
 * under that name, and its answer goes back to the page's callback. callHandler() calls a handler
 * the page registered, and the page's answer reaches the given CallBackFunction.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class BridgeWebView extends WebView {
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},hs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,cb){var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "__jsbridge.send(h,typeof d==='string'?d:JSON.stringify(d||''),id);},"
            + "registerHandler:function(h,f){hs[h]=f;},"
            + "_fromNative:function(m){if(m.responseId){var c=cbs[m.responseId];delete cbs[m.responseId];if(c)c(m.responseData);return;}"
            + "var f=hs[m.handlerName];if(f)f(m.data,function(r){__jsbridge.respond(m.callbackId||'',typeof r==='string'?r:JSON.stringify(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private int nextId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "__jsbridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName);
            m.put("data", data);
            if (callBack != null) {
                String id = "native_" + (++nextId);
                callbacks.put(id, callBack);
                m.put("callbackId", id);
            }
        } catch (org.json.JSONException ignored) {
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative(" + m + ")", null);
    }

    /** A call from the page: the handler's answer goes back to the page's callback. */
    @JavascriptInterface
    public void send(final String handlerName, final String data, final String callbackId) {
        main.post(() -> {
            BridgeHandler h = handlers.get(handlerName);
            if (h == null) h = defaultHandler;
            if (h != null) h.handler(data, answer -> respondToPage(callbackId, answer));
        });
    }

    /** The page's answer to a callHandler() from native code. */
    @JavascriptInterface
    public void respond(final String callbackId, final String data) {
        main.post(() -> {
            CallBackFunction f = callbacks.remove(callbackId);
            if (f != null) f.onCallBack(data);
        });
    }

    private void respondToPage(String callbackId, String answer) {
        if (callbackId == null || callbackId.isEmpty()) return;
        JSONObject m = new JSONObject();
        try {
            m.put("responseId", callbackId);
            m.put("responseData", answer);
        } catch (org.json.JSONException ignored) {
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative(" + m + ")", null);
    }
}
