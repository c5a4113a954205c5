package X;

/** The observers of profile photo changes (see ObserverRegistry). */
public class ProfileSource extends ObserverRegistry {
}
