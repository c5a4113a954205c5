package common;

/** One row of a notice: an optional icon, an optional title and its text (resource ids). */
public final class NoticeItem {
    public final Integer iconRes;
    public final Integer titleRes;
    public final Integer textRes;

    /**
     * A null id leaves that part out of the row; a null text stays empty.
     */
    public NoticeItem(Integer iconRes, Integer titleRes, Integer textRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
