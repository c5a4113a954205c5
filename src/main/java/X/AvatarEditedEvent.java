package X;

/** The user edited their avatar. */
public final class AvatarEditedEvent extends AvatarEvent {
}
