package X;

/** A one-off message of the profile links edit screen (shown once, e.g. as a snackbar). */
public class ProfileLinksEditEvent {
}
