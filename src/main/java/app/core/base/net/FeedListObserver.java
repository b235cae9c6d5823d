package app.core.base.net;

import io.reactivex.observers.DisposableObserver;

/**
 * The legacy version's observer of one request: the answer goes to onSuccess, whose default hands
 * it on to onResult (callers override the one they use); an error is printed unless the caller
 * overrides onError. It is a Disposable, so a view model can register it with addSubscribe.
 */
public class FeedListObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
        onResult(t);
    }

    public void onResult(T t) {}

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {}
}
