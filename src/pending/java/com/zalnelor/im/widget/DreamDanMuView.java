/*
 * Sets up a DanmakuView subclass once, at construction. Both constructors lead to initDanmaku,
 * which builds a DanmakuContext with fixed settings, attaches a callback and the stateListener,
 * then hands a new DanMuParser and the context to the view. The context and parser stay in public
 * fields. restart and setDanmuShown wrap calls on the view.
 */
package com.zalnelor.im.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.app.base.danmu.DanMuParser;
import jr.yaodian.tv.R;

import h.a.a.a.c_2;
import h.a.a.b.a.d_2;
import h.a.a.b.a.f_2;
import h.a.a.b.a.r.b_2;
import h.a.a.b.a.r.j_2;

import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DreamDanMuView extends DanmakuView {

    public DanmakuContext danmakuContext;
    public DanMuParser danmakuAdapter;

    public DreamDanMuView(Context context) {
        this(context, null);
    }

    public DreamDanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDanmaku(context);
    }


    public final void initDanmaku(Context context) {


        // maxLinesPair maps key 1 to 7, and overlappingEnablePair maps keys 1 and 5 to true; both
        // maps are passed to the context below.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1,7);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        danmakuContext = DanmakuContext.i();
        // The shadow value comes from a dimension resource in whole pixels, so it scales with
        // screen density.
        danmakuContext.a(1, new float[]{getResources().getDimensionPixelSize(R.dimen.dan_mu_shadow_radius)});
        danmakuContext.a(false);
        danmakuContext.c(1.5f);
        danmakuContext.b(1.2f);
        // stateListener is set by its field initializer, which Java runs right after super(...)
        // returns and before the constructor calls initDanmaku, so it is already non-null here.
        danmakuContext.a(new j_2(), stateListener);
        danmakuContext.a(Typeface.DEFAULT_BOLD);
        danmakuContext.b(maxLinesPair);
        danmakuContext.a(overlappingEnablePair);
        danmakuContext.a(4);

        // Only one callback method has a body, and it calls p(); the other three are empty.
        setCallback(new c_2.d_2() {
            @Override
            public void d() {
                p();
            }

            @Override
            public void a(d_2 danmaku) {

            }

            @Override
            public void a(f_2 timer) {

            }

            @Override
            public void b() {

            }
        });

        danmakuAdapter = new DanMuParser();
        // Calling initDanmaku again replaces both public fields with a fresh context and parser.
        a(danmakuAdapter, danmakuContext);
    }

    public b_2.a stateListener = new b_2.a() {
        @Override
        public void a(d_2 danmaku) {

        }

        @Override
        public void a(d_2 danmaku, boolean viewRecycling) {

        }
    };

    /**
     * Calls clear() first and then f(), in that order.
     */
    public void restart() {
        clear();
        f();
    }

    public void setDanmuShown(boolean shown) {
        if (shown) {
            o();
        } else {
            h();
        }
    }

}
