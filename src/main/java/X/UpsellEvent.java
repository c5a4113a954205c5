package X;

/** Analytics event of the business app upsell: which screen category and which action the user took. */
public class UpsellEvent extends AnalyticsEvent {
    /** The user's action on the upsell (1 shown, …). */
    public int action;
    /** The upsell's place in the app (12 the business app education screen). */
    public int category;

    @Override
    public String toString() {
        // Prints both codes as numbers; their meanings are listed on the fields.
        return "UpsellEvent(category=" + category + ", action=" + action + ")";
    }
}
