package X;

/** The feedback logged for an AI feature (a translation, a summary), with its measurements. */
public class FeedbackEvent {

    /** The event name under which summary feedback is logged. */
    public static final String SUMMARY_FEEDBACK = "summary_feedback";

    /**
     * Every field is boxed and starts null; toString prints unset ones as "null".
     */
    public Boolean successful;
    public String sourceLanguage;
    public String targetLanguage;
    public String modelVersion;
    public Long autoTranslated;
    public Long translationCount;
    public Long messageLength;
    public Long translationLength;
    public Boolean lidAvailable;
    public Boolean outgoingMessage;

    @Override
    public String toString() {
        // Languages print as a pair: en and es give "en->es".
        return "FeedbackEvent(successful=" + successful + ", " + sourceLanguage + "->" + targetLanguage
                + ", model=" + modelVersion + ", auto=" + autoTranslated + ", count=" + translationCount
                + ", len=" + messageLength + "/" + translationLength + ", lid=" + lidAvailable
                + ", outgoing=" + outgoingMessage + ")";
    }
}
