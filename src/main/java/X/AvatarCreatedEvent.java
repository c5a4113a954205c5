package X;

/** The user created their avatar. */
public final class AvatarCreatedEvent extends AvatarEvent {
}
