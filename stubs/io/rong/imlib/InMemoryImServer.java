// Stand-in for the RongCloud IM server (an IM service with a server behind it, not served):
// a small working replacement kept in memory in this process. It issues tokens for user ids
// (what the app's backend asks the IM server for), keeps each user's messages and conversation
// flags, holds messages for users who are not connected until they connect, and keeps chat
// room members. RongIMClient is the one client of this process; it talks only to this class.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class InMemoryImServer {
    /** One stored message, as a user's store holds it: the content travels encoded. */
    static final class Record {
        int id;
        String owner;
        int type;
        String targetId;
        String senderId;
        boolean incoming;
        String objectName;
        byte[] data;
        String extra;
        long sentTime;
        boolean read;
        boolean counted;
        int sentStatus;
    }

    static final class ConversationState {
        boolean top;
        boolean muted;
        boolean removed;
        String draft;
    }

    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, List<Record>> stores = new HashMap<>();
    private static final Map<String, List<Record>> undelivered = new HashMap<>();
    private static final Map<String, ConversationState> states = new HashMap<>();
    private static final Map<String, Set<String>> chatRooms = new HashMap<>();
    private static int nextId = 1;

    private InMemoryImServer() {}

    /** Issues a connect token for a user id, as the IM server's user/getToken call does. */
    public static synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString() + "@" + userId.hashCode();
        tokens.put(token, userId);
        return token;
    }

    static synchronized String userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /**
     * Sends a message from one user to another (private or system conversation), as a client or
     * the server API does. Returns the sender's copy; the recipient's copy waits for delivery.
     */
    public static synchronized Record send(String fromUserId, int type, String toId, String objectName,
                                           byte[] data, boolean counted) {
        long now = System.currentTimeMillis();
        Record mine = new Record();
        mine.id = nextId++;
        mine.owner = fromUserId;
        mine.type = type;
        mine.targetId = toId;
        mine.senderId = fromUserId;
        mine.incoming = false;
        mine.objectName = objectName;
        mine.data = data;
        mine.sentTime = now;
        mine.read = true;
        mine.counted = counted;
        store(fromUserId).add(mine);
        state(fromUserId, type, toId).removed = false;
        if (type != 4) {
            Record theirs = new Record();
            theirs.id = nextId++;
            theirs.owner = toId;
            theirs.type = type;
            theirs.targetId = fromUserId;
            theirs.senderId = fromUserId;
            theirs.incoming = true;
            theirs.objectName = objectName;
            theirs.data = data;
            theirs.sentTime = now;
            theirs.counted = counted;
            store(toId).add(theirs);
            state(toId, type, fromUserId).removed = false;
            pending(toId).add(theirs);
        } else {
            Set<String> members = chatRooms.get(toId);
            if (members != null) {
                for (String member : members) {
                    if (member.equals(fromUserId)) continue;
                    Record copy = new Record();
                    copy.id = nextId++;
                    copy.owner = member;
                    copy.type = type;
                    copy.targetId = toId;
                    copy.senderId = fromUserId;
                    copy.incoming = true;
                    copy.objectName = objectName;
                    copy.data = data;
                    copy.sentTime = now;
                    pending(member).add(copy);
                }
            }
        }
        if (onPending != null) onPending.run();
        return mine;
    }

    /**
     * Publishes a message to every member of a chat room, the sender too, as the server API's
     * chat room publish does (the app's backend sends the room's chat and notices this way).
     */
    public static synchronized void publish(String fromUserId, String roomId, String objectName, byte[] data) {
        Set<String> members = chatRooms.get(roomId);
        if (members == null) return;
        for (String member : members) {
            Record copy = new Record();
            copy.id = nextId++;
            copy.owner = member;
            copy.type = 4;
            copy.targetId = roomId;
            copy.senderId = fromUserId;
            copy.incoming = true;
            copy.objectName = objectName;
            copy.data = data;
            copy.sentTime = System.currentTimeMillis();
            pending(member).add(copy);
        }
        if (onPending != null) onPending.run();
    }

    /** Told when messages wait for delivery: the process's client then takes them, as a push would. */
    static Runnable onPending;

    /** Takes the messages waiting for a user (delivered once). */
    static synchronized List<Record> takeUndelivered(String userId) {
        List<Record> list = pending(userId);
        List<Record> copy = new ArrayList<>(list);
        list.clear();
        return copy;
    }

    static synchronized List<Record> store(String userId) {
        List<Record> list = stores.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            stores.put(userId, list);
        }
        return list;
    }

    private static List<Record> pending(String userId) {
        List<Record> list = undelivered.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            undelivered.put(userId, list);
        }
        return list;
    }

    static synchronized ConversationState state(String userId, int type, String targetId) {
        String key = userId + "|" + type + "|" + targetId;
        ConversationState state = states.get(key);
        if (state == null) {
            state = new ConversationState();
            states.put(key, state);
        }
        return state;
    }

    static synchronized boolean joinChatRoom(String roomId, String userId) {
        Set<String> members = chatRooms.get(roomId);
        if (members == null) {
            members = new HashSet<>();
            chatRooms.put(roomId, members);
        }
        members.add(userId);
        return true;
    }

    static synchronized boolean quitChatRoom(String roomId, String userId) {
        Set<String> members = chatRooms.get(roomId);
        return members != null && members.remove(userId);
    }

    /** Forgets every user, token and message (a new server). */
    public static synchronized void reset() {
        tokens.clear();
        stores.clear();
        undelivered.clear();
        states.clear();
        chatRooms.clear();
    }
}
