package X;

/** An enforcement the integrity team placed on a channel (see its kinds, e.g. AppealedEnforcement). */
public abstract class NewsletterEnforcement {
}
