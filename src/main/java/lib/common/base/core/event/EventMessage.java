package lib.common.base.core.event;

/** What the legacy screens post on EventBus: a code saying what happened and its data. */
public class EventMessage {
    private final int code;
    private final Object data;

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    /** The code, as the live screens' handlers name it. */
    public int getType() {
        return code;
    }

    public int getWhat() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
