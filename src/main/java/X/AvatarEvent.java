package X;

/** An event of the user's avatar that the tray's search follows. */
public abstract class AvatarEvent {
}
