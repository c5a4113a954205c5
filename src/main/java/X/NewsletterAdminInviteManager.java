package X;

/** Whether channel admin invites can be sent (an A/B flag), and the handler that sends them. */
public class NewsletterAdminInviteManager {
    /** The A/B flag store the invite flag is read from. */
    public final AbConfig abProps = AbConfig.defaultStore();
    /**
     * This field is not final, so another handler can be assigned after construction.
     */
    public NewsletterAdminInviteHandler newsletterAdminInviteHandler = new NewsletterAdminInviteHandler();
}
