package X;

/**
 * The suggested-groups banner event of a group: show it with the pending count, or hide it when
 * there is no count (acknowledged) or none is pending.
 */
public class BannerEventAction implements BannerDataFunction {
    public final Object viewModel;
    public final GroupJid group;
    public final Integer pendingCount;

    public BannerEventAction(Object viewModel, GroupJid group, Integer pendingCount) {
        this.viewModel = viewModel;
        this.group = group;
        this.pendingCount = pendingCount;
    }

    @Override
    public Object invoke(Object banner) {
        // A null count means the banner was acknowledged, and zero or negative means none pending.
        // Either way the banner hides, with no payload.
        if (pendingCount == null || pendingCount <= 0) {
            return new BannerData(Constants.A01, null);
        }
        return new BannerData(Constants.A00, new NameValuePair(group, pendingCount));
    }
}
