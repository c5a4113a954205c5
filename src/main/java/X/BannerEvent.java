package X;

/**
 * The conversation banner of a community's suggested groups: shown in the group's chat while
 * members' group suggestions wait for an admin. Its payload is the (group, pending count) pair.
 */
public class BannerEvent extends ConversationBanner {
    public BannerEvent() {
        // Priority 10, which BannerEntry uses to order this banner among the others.
        super(10);
    }

    @Override
    public boolean AVm(Object payload) {
        // Accepts only a pair whose count is a positive Integer; a zero count or any other payload
        // is rejected.
        return payload instanceof NameValuePair && ((NameValuePair) payload).second instanceof Integer
                && (Integer) ((NameValuePair) payload).second > 0;
    }
}
