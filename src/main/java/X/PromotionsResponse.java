package X;

import java.util.List;

/** The promotions running in a business's catalog, as the server answers them. */
public class PromotionsResponse {
    public final List<String> promotionIds;

    public PromotionsResponse(List<String> promotionIds) {
        // Kept as given and not copied, so later changes to the list show here.
        this.promotionIds = promotionIds;
    }
}
