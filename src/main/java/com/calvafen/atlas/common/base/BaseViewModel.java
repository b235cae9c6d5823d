package com.calvafen.atlas.common.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.common.base.core.event.EventMessage;

import event.SingleLiveEvent;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The legacy screens' view-model base: holds the screen's model (a repository or service), the
 * Rx subscriptions it started (disposed when the model is cleared), and the events by which it
 * asks its screen (BaseActivity/BaseFragment) to show or dismiss the loading dialog, start a
 * screen, finish or go back. It follows its screen's lifecycle.
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver {
    protected M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private CompositeDisposable compositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    /** Registers the view model's @Subscribe methods on EventBus. */
    protected void registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    protected void removeBus() {
        EventBus.getDefault().unregister(this);
    }

    /** An EventMessage posted while the view model is on the bus; view models override it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {}

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showDialog() {
        uc.showDialogEvent.setValue("");
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.setValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null, null);
    }

    /** Starts clz (or, with no class, the intent as it is), with the intent's extras and the bundle. */
    public void startActivity(Class<?> clz, Intent intent, Bundle bundle) {
        Intent target = intent == null ? new Intent() : new Intent(intent);
        if (clz != null) target.setClass(getApplication(), clz);
        if (bundle != null) target.putExtras(bundle);
        uc.startActivityEvent.setValue(target);
    }

    public void finish() {
        uc.finishEvent.setValue(null);
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.setValue(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {}

    /** A screen's activity result, handed on by the screen; the base keeps nothing of it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) compositeDisposable.clear();
    }

    /** The events a screen observes to carry out its view model's requests. */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }
}
