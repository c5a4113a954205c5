package X;

/** What is known about a message's translations: languages, model, whether automatic, and how many. */
public final class MessageInfo {
    public String sourceLanguage;
    public String targetLanguage;
    public String modelVersion;
    public Boolean autoTranslated;
    /**
     * Boxed fields stay null until set; the count starts at the first recorded translation.
     */
    public Integer translationCount;
}
