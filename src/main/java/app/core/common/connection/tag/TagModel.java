package app.core.common.connection.tag;

import app.shared.core.data.repository.FocusModel;
import io.reactivex.Observable;
import jr.yaodian.tv.connection.IConnectionApi;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The model of the legacy call's end page (OverViewModel): the follow requests of
 * FocusModel, and the tags the caller gives the other user, sent as the legacy service's UserTag/setUserTag
 * (sender, receiver, the tag ids joined by commas).
 */
public class TagModel extends FocusModel {
    public Observable<Object> submitTags(String senderId, String receiverId, String tagIds) {
        return RetrofitClient.getInstance().create(IConnectionApi.class).setUserTag(senderId, receiverId, tagIds);
    }
}
