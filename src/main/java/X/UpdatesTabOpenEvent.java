package X;

/** The analytics event of the updates tab being opened, with the number of status rows it showed. */
public class UpdatesTabOpenEvent extends AnalyticsEvent {
    public final String token;
    /**
     * Not final: starts at 0 and is set after construction.
     */
    public int statusCount;

    public UpdatesTabOpenEvent(String token) {
        super("updates_tab_open");
        this.token = token;
    }

    @Override
    public String toString() {
        return "UpdatesTabOpenEvent(" + token + ", statuses=" + statusCount + ")";
    }
}
