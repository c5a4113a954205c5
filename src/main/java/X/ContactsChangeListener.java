package X;

/** Listens to changes of the contacts' state (registered with a ContactSource). */
public interface ContactsChangeListener {
}
