/*
 * Shows content as a full-height bottom sheet inside an AppCompatDialog, driven by
 * ViewPagerBottomSheetBehavior. Each setContentView overload routes its content through
 * wrapInBottomSheet. That method places the content in the coordinator of a container inflated
 * once, sizes the sheet to the screen height minus the status bar, and attaches the behavior. The
 * cancelable flag is shared by the behavior's hideable setting, the outside-touch listener and the
 * accessibility dismiss action. The sheet reaching its hidden state cancels the dialog, and
 * onStart collapses the sheet only once a setContentView call has created the behavior.
 */
package jr.yaodian.tv.widget.viewpagerofbottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import jr.yaodian.tv.R;
import util.ScreenUtils;

public class ViewPagerBottomSheetDialog extends AppCompatDialog {
    /**
     * Mirrored into the behavior's hideable flag and checked by the outside-touch and
     * accessibility dismiss paths, so one value decides whether each of these dismissal routes
     * works.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * False until canceledOnTouchOutside is either set explicitly or resolved from the theme by
     * shouldWindowCloseOnTouchOutside; once true, the theme is no longer read.
     */
    public boolean canceledOnTouchOutsideSet;
    /**
     * Inflated on first use and then reused, so repeated setContentView calls replace only the
     * sheet's children.
     */
    public FrameLayout container;
    /**
     * Null until the first setContentView call; reassigned on every wrapInBottomSheet call.
     */
    public ViewPagerBottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * Installed on the behavior in wrapInBottomSheet, so swiping the sheet down to its hidden
     * state also cancels the dialog.
     */
    public ViewPagerBottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // hidden state
            if (newState == 5) {
                cancel();
            }
        }

        // Slide progress is ignored.
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public ViewPagerBottomSheetDialog(@NonNull Context context) {
        // A zero theme makes getThemeResId look up the bottom sheet theme attribute instead.
        this(context, 0);
    }

    public ViewPagerBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, getThemeResId(context, theme));
        supportRequestWindowFeature(1);
    }

    /**
     * Returns a non-zero theme unchanged; for zero it takes the resource id that the context's
     * theme gives the attribute, or the fixed legacy style when the attribute does not resolve.
     */
    public static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            // if the theme is not specified use the bottom sheet dialog theme attribute,
            // if that attribute is not defined, fall back to a fixed style
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.legacy_bottom_sheet_dialog_theme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                themeId = R.style.legacy_bottom_sheet_dialog;
            }
        }
        return themeId;
    }

    /**
     * 获取屏幕高度
     */
    public final int getScreenHeight() {
        Point size = new Point();
        Context context = getContext();
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getSize(size);
            }
        }
        // The returned value comes from ScreenUtils.getScreenHeight for the dialog's context.
        return ScreenUtils.getScreenHeight(getContext());
    }

    /**
     * Inflates the container layout only on the first call and returns the cached instance
     * afterwards; the behavior is attached later, in wrapInBottomSheet.
     */
    public final FrameLayout ensureContainerAndBehavior() {
        if (container == null) {
            container = (FrameLayout) View.inflate(getContext(), R.layout.legacy_view_pager_bottom_sheet_dialog, null);
        }
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // On Lollipop and newer the window draws its own system bar backgrounds instead of
            // using a translucent status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // The window fills the screen, so the coordinator and its outside-touch area cover
            // everything behind the sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The behavior exists only after setContentView, so showing without content skips this;
        // otherwise each show starts collapsed, overriding the expanded state set in
        // wrapInBottomSheet.
        if (bottomSheetBehavior != null) {
            // collapsed state
            bottomSheetBehavior.setState(4);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a real change is pushed to the behavior; a non-cancelable dialog makes the sheet
        // non-hideable, so it cannot be swiped away.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setHideable(cancelable);
            }
        }
    }

    /**
     * <p>Sets whether this dialog is canceled when touched outside the window's
     * bounds. If setting to true, the dialog is set to be cancelable if not
     * already set.
     *
     * @param canceledOnTouchOutside {@code true} if the dialog is canceled
     */
    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Enabling outside-touch cancel also turns the cancelable field on, because the
        // outside-touch listener checks that field first.
        if (canceledOnTouchOutside && !cancelable) {
            cancelable = true;
        }
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        // Marks the value as explicit, so shouldWindowCloseOnTouchOutside stops consulting the
        // theme.
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Each overload hands its content to wrapInBottomSheet and installs the returned
        // container, not the raw content, as the window's content view.
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    /*包装BottomSheet根View，并返回*/
    public final View wrapInBottomSheet(int layoutResId, @Nullable View view, @Nullable ViewGroup.LayoutParams params) {
        ensureContainerAndBehavior();
        CoordinatorLayout coordinator = container.findViewById(R.id.legacy_sheet_coordinator);//协调者
        // A layout id is inflated only when no view was passed, so an explicit view wins;
        // inflating against the coordinator without attaching gives the root layout params suited
        // to it.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);//BottomSheet
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        // Example: a 2340-pixel screen with an 80-pixel status bar gives a 2260-pixel sheet that
        // ends just below the status bar.
        layoutParams.height = getScreenHeight() - ScreenUtils.getStatusBarHeight(getContext());
        bottomSheet.setLayoutParams(layoutParams);
        // The behavior is looked up again on every wrap and receives the shared callback and the
        // current cancelable flag.
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior.setHideable(cancelable);
        // expanded state
        bottomSheetBehavior.setState(3);
        // The peek height is the full screen height, which is taller than the sheet itself.
        bottomSheetBehavior.setPeekHeight(getScreenHeight());//折叠时高度

        // Clearing first means a second setContentView replaces the previous content instead of
        // stacking it.
        bottomSheet.removeAllViews();
        // Without params the view keeps the layout params it already carries, such as those set by
        // inflation.
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }

        // We treat the CoordinatorLayout as outside the dialog though it is technically inside
        coordinator.findViewById(R.id.legacy_sheet_touch_outside)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All three must hold: the dialog is cancelable, it is still showing, and
                        // the theme or setCanceledOnTouchOutside allows closing on an outside
                        // touch.
                        if (cancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
                            cancel();
                        }
                    }
                });
        // Handle accessibility events
        ViewCompat.setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host,
                                                          AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Accessibility services see the sheet as dismissable only while the dialog is
                // cancelable, and the dismiss action below cancels it under the same condition.
                if (cancelable) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                    cancel();
                    return true;
                }
                // All other actions fall through to the default handling.
                return super.performAccessibilityAction(host, action, args);
            }
        });
        // Taps on the sheet's own empty area are swallowed here, so they do not trigger the
        // outside-touch listener and cancel the dialog.
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consume the event and prevent it from falling through
                return true;
            }
        });
        // Returns the outer container rather than the sheet, so the window content holds the
        // coordinator and its outside-touch area.
        return container;
    }

    public boolean shouldWindowCloseOnTouchOutside() {
        // Resolved only once: before API 11 the value is always true; later versions read the
        // theme's windowCloseOnTouchOutside attribute, defaulting to true, and the flag then
        // caches the result.
        if (!canceledOnTouchOutsideSet) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                canceledOnTouchOutside = true;
            } else {
                TypedArray a = getContext().obtainStyledAttributes(
                        new int[]{android.R.attr.windowCloseOnTouchOutside});
                canceledOnTouchOutside = a.getBoolean(0, true);
                // The TypedArray is recycled right after the read because it is a pooled resource.
                a.recycle();
            }
            canceledOnTouchOutsideSet = true;
        }
        return canceledOnTouchOutside;
    }
}
