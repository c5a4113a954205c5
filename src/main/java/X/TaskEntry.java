package X;

/** A queued ML request with its sequence number (higher: requested more recently). */
public class TaskEntry {
    public MLTaskRequest request;
    /**
     * A larger sequence means the request was made later.
     */
    public int sequence;
}
