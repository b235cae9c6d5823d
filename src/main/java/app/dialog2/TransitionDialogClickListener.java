/*
 * Stateless click listener whose single shared INSTANCE can be set on any view without allocating
 * a new listener.
 */
package app.dialog2;

import android.view.View;

public final class TransitionDialogClickListener implements View.OnClickListener {
        public static final TransitionDialogClickListener INSTANCE = new TransitionDialogClickListener();

        @Override
        public final void onClick(View view) {
            // The click has no effect.
        }
    }
