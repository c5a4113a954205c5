/*
 * Holds one fun-stickers fetch session's summary as public mutable fields and renders every field
 * in toString.
 */
package X;

/** The summary event of one fun-stickers fetch session: its query, flags and durations (ms). */
public class FunStickersFetchSessionEvent {
    public String query;
    /**
     * Primitive flags stay false when never set.
     */
    public boolean wfalDisabled;
    public boolean animatedOptionsSign;
    /**
     * The durations are boxed, so each one stays null until it is set, and toString then prints
     * "null" for it.
     */
    public Long totalDuration;
    public Long staticDuration;
    public Long animatedDuration;
    public Long llmDuration;
    public Long stickerGenDuration;

    @Override
    public String toString() {
        return "FunStickersFetchSessionEvent{query=" + query + ", wfalDisabled=" + wfalDisabled
                + ", animatedOptions=" + animatedOptionsSign + ", total=" + totalDuration + ", static=" + staticDuration
                + ", animated=" + animatedDuration + ", llm=" + llmDuration + ", stickerGen=" + stickerGenDuration + "}";
    }
}
