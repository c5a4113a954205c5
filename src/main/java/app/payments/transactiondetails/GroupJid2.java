package app.payments.transactiondetails;

/** A chat that is a group, as the ranker reads group metadata by it (every X.GroupJid is one). */
public interface GroupJid2 extends Chat {
}
