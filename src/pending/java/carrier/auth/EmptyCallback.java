/*
 * A request callback that ignores both outcomes, used where the response needs no handling.
 */
package carrier.auth;

import request.RequestCallback;

public class EmptyCallback implements RequestCallback {
    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFailure(String error) {

    }
}
