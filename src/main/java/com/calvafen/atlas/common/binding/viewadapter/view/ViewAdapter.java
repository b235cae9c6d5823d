package com.calvafen.atlas.common.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import command.BindingCommand;

/** The legacy layouts' click binding: a click executes the command with the view. */
public class ViewAdapter {
    /** Clicks closer together than this are dropped unless the binding asks for every click. */
    public static final long CLICK_INTERVAL_MS = 1000;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void onClickCommand(View view, BindingCommand command, boolean isThrottleFirst) {
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -CLICK_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!isThrottleFirst && now - last < CLICK_INTERVAL_MS) return;
                last = now;
                command.execute(v);
            }
        });
    }
}
