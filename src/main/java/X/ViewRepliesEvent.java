package X;

/** An event of the view-replies flow (open a thread, show the header, a message added, …). */
public interface ViewRepliesEvent {
}
