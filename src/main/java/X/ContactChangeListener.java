package X;

/** Listens to changes of the contacts (registered with the contacts' ObserverRegistry). */
public interface ContactChangeListener {
}
