package X;

/** One favorite as the calls tab lists it: its chat, the favorite, and what the user can do with it. */
public class FavoriteItemModel {
    public final ContactRow contact;
    public final Favorite favorite;
    /** The group keeps the user from calling it. */
    public final boolean restricted;
    /** The chat can be called now. */
    public final boolean isActive;
    /** A call with the chat can be scheduled. */
    public final boolean isEligibleForScheduledCall;
    public final boolean isNewFavorite;

    /**
     * The four flags are all boolean, so arguments passed in the wrong order still compile; keep
     * them in this order.
     */
    public FavoriteItemModel(ContactRow contact, Favorite favorite, boolean restricted, boolean isActive,
            boolean isEligibleForScheduledCall, boolean isNewFavorite) {
        // All fields are final, so a changed state needs a new model.
        this.contact = contact;
        this.favorite = favorite;
        this.restricted = restricted;
        this.isActive = isActive;
        this.isEligibleForScheduledCall = isEligibleForScheduledCall;
        this.isNewFavorite = isNewFavorite;
    }
}
