package X;

/** An event of the settings screens: a save result, with an optional message. */
public class SettingEvent extends SaveResult {
    public final String message;

    public SettingEvent(Integer type, Number errorCode, String message) {
        super(type, errorCode);
        this.message = message;
    }

    /** A failure with the error code (810: the save failed, 811: saved after confirmation failed). */
    public static SettingEvent fromCode(long code) {
        // Every code gets type 0 and no message. The long is boxed to serve as the Number error
        // code.
        return new SettingEvent(0, code, null);
    }
}
