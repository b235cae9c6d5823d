package app.core.base.connection.model;

/**
 * The call chat's model (used by CallChatViewModel, which sends and receives
 * through the IM client and asks its model for nothing): one instance.
 */
public class CallChatModel {
    private static final CallChatModel INSTANCE = new CallChatModel();

    public static CallChatModel getInstance() {
        return INSTANCE;
    }
}
