package X;

/** Told the promotions of a catalog, or the error code of the request. */
public interface PromotionsListener {
    void onPromotionsLoaded(PromotionsResponse response, PromotionsRequest request);

    /**
     * Called instead of onPromotionsLoaded when the request fails.
     */
    void onPromotionsError(PromotionsRequest request, int code);
}
