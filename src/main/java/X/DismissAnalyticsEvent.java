package X;

/** Analytics of the tray's search closing: why (A00: 1 item picked, 2 typed, 3 neither), on which tab (A01), the picked item's position (A02) and how long it was open in ms (A03). */
public class DismissAnalyticsEvent extends AnalyticsEvent {
    public Integer A00;
    public Integer A01;
    public Long A02;
    public Long A03;

    @Override
    public String toString() {
        // Unset boxed fields print as "null", for example "reason=null tab=null".
        return "SearchDismiss reason=" + A00 + " tab=" + A01 + " position=" + A02 + " durationMs=" + A03;
    }
}
