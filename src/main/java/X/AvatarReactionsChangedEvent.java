package X;

/** The avatar's reaction stickers changed. */
public final class AvatarReactionsChangedEvent extends AvatarEvent {
}
