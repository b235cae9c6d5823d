package app.shared.core.utils;

import java.util.HashMap;
import java.util.Map;

import jr.yaodian.tv.po.POFocus;

/** The legacy screens' last known follow state per user id, as each follow or unfollow answered. */
public class FollowStateCache {
    private static final Map<String, Boolean> states = new HashMap<>();

    public static synchronized void updateFollowState(boolean followed, String uid, POFocus data) {
        states.put(uid, followed);
    }
}
