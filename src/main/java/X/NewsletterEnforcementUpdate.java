package X;

/** A screen event: the channel's enforcement changed (e.g. after an appeal was sent). */
public final class NewsletterEnforcementUpdate {
    public final NewsletterJid newsletterJid;
    public final NewsletterEnforcement enforcement;

    /**
     * Both values are held as given, with no null checks.
     */
    public NewsletterEnforcementUpdate(NewsletterJid newsletterJid, NewsletterEnforcement enforcement) {
        this.newsletterJid = newsletterJid;
        this.enforcement = enforcement;
    }
}
