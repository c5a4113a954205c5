package X;

/** The sticker pack preview's event: a sticker of the pack was added to the favourites. */
public final class FavoritesAddedEvent {
    /**
     * Carries no data; the single instance is compared by identity or by instanceof.
     */
    public static final FavoritesAddedEvent INSTANCE = new FavoritesAddedEvent();

    private FavoritesAddedEvent() {
    }
}
