package X;

/** Makes the contact info sheet's "report" action row. */
public final class ReportItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    /**
     * Stateless, so one shared instance serves every sheet.
     */
    public static final ReportItemFactory INSTANCE = new ReportItemFactory();

    private ReportItemFactory() {
    }

    @Override
    public ListItem invoke() {
        return new ContactInfoActionItem("report", null);
    }
}
