package X;

/** The sticker pack preview's event: a sticker of the pack was removed from the favourites. */
public final class FavoritesRemovedEvent {
    /**
     * Carries no data; the single instance is compared by identity or by instanceof.
     */
    public static final FavoritesRemovedEvent INSTANCE = new FavoritesRemovedEvent();

    private FavoritesRemovedEvent() {
    }
}
