package X;

/** An address a phone number is mapped to: the user's hidden-number address (every LidUserJid is one). */
public interface MappedJid extends JidMapping {
}
