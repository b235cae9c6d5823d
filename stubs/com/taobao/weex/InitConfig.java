/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;

public class InitConfig {
    private IWXHttpAdapter httpAdapter;
    private IWXImgLoaderAdapter imgAdapter;
    private IWXJSExceptionAdapter jsExceptionAdapter;

    public IWXHttpAdapter getHttpAdapter() { return httpAdapter; }
    public IWXImgLoaderAdapter getImgAdapter() { return imgAdapter; }
    public IWXJSExceptionAdapter getJSExceptionAdapter() { return jsExceptionAdapter; }

    public static class Builder {
        private final InitConfig config = new InitConfig();

        public Builder setHttpAdapter(IWXHttpAdapter adapter) { config.httpAdapter = adapter; return this; }
        public Builder setImgAdapter(IWXImgLoaderAdapter adapter) { config.imgAdapter = adapter; return this; }
        public Builder setJSExceptionAdapter(IWXJSExceptionAdapter adapter) { config.jsExceptionAdapter = adapter; return this; }
        public InitConfig build() { return config; }
    }
}
