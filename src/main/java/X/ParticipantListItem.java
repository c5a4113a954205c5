package X;

/** A row of the call log screen's participant list. */
public interface ParticipantListItem {
}
