package app.core.base.net;

import com.calvafen.atlas.common.utils.ToastUtils;
import io.reactivex.observers.DisposableObserver;
import jr.yaodian.tv.retrofit.ApiException;

/**
 * The legacy version's observer of one request: the answer goes to onSuccess, whose default hands
 * it on to onResult (callers override the one they use). An error keeps its message in
 * errorMessage (and message, the name other callers read); the server's refusal (an ApiException) goes to onFailure with its code. It is a
 * Disposable, so a view model can register it with addSubscribe. Made with true, it shows the error's
 * message itself: the callers that pass true handle only the answer, the one that passes false shows
 * its own message for each refusal code.
 */
public class FeedListObserver<T> extends DisposableObserver<T> {
    protected String errorMessage;
    protected String message;
    private final boolean showError;

    public FeedListObserver() {
        this(false);
    }

    public FeedListObserver(boolean showError) {
        this.showError = showError;
    }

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
        errorMessage = e.getMessage();
        message = errorMessage;
        if (e instanceof ApiException) {
            onFailure(((ApiException) e).getErrorCode(), e.getMessage());
        } else {
            e.printStackTrace();
        }
        if (showError && errorMessage != null) {
            ToastUtils.showToast(errorMessage);
        }
    }

    public void onFailure(int code, String message) {}

    @Override
    public void onComplete() {}
}
