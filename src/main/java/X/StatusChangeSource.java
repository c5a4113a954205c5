package X;

/** The observers of this user's status (about) changes (see ObserverRegistry). */
public class StatusChangeSource extends ObserverRegistry {
}
