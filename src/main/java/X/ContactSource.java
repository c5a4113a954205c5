package X;

/** The observers of contact changes (see ObserverRegistry). */
public class ContactSource extends ObserverRegistry {
}
