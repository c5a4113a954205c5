package X;

/** One row of the status tab's recent searches, as shown (and removed) by the user. */
public abstract class RecentSearchItem {
}
