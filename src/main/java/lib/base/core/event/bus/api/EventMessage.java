/*
 * An immutable pair of an int code and an untyped payload for the event bus; BaseActivity posts
 * codes 10002 and 10003 with an ad id as data.
 */
package lib.base.core.event.bus.api;

/** A message on the event bus: its code says what happened, data goes with it. */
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

    public Object getData() {
        return data;
    }
}
