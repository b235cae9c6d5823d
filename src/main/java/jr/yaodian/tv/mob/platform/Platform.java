package jr.yaodian.tv.mob.platform;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;

import jr.yaodian.tv.mob.entity.PayParams;
import jr.yaodian.tv.mob.entity.ShareParams;

/**
 * The legacy share/pay/login platforms' base (used by the WeChat platforms and the share and pay
 * view models): the activity it works in, the listener it reports to, the login
 * answer and the requests it started. Each platform (named by getName()) logs in, shares and pays
 * through its own SDK.
 */
public abstract class Platform {
    protected Activity activity;
    protected PlatformActionListener actionListener;
    protected PlatFormResp platFormResp;
    private CompositeDisposable compositeDisposable;

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setPlatFormActionListener(PlatformActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public PlatFormResp getPlatFormResp() {
        return platFormResp;
    }

    /** A platform whose app must be on the device checks it first; the base needs none. */
    public boolean isPlatformInstalled() {
        return activity != null;
    }

    public abstract void login();

    public abstract void share(ShareParams params);

    public abstract void pay(PayParams params);

    public abstract String getName();

    protected CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        return compositeDisposable;
    }

    /** Ends the platform's requests and lets go of its activity and listener. */
    public void onDestroy() {
        if (compositeDisposable != null) compositeDisposable.clear();
        actionListener = null;
        activity = null;
    }
}
