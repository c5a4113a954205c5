package X;

/** A row of a status's viewers: the viewer, their contact row, where the row sits, and when they viewed. */
public class StatusParticipantRow extends SearchItem {
    public final StatusViewer participant;
    public final ContactRow contactRow;
    public final int position;
    public final int size;
    public final long timestamp;
    public final boolean selected;

    public StatusParticipantRow(StatusViewer participant, ContactRow contactRow, int position, int size, long timestamp, boolean selected) {
        super(participant);
        this.participant = participant;
        this.contactRow = contactRow;
        this.position = position;
        this.size = size;
        this.timestamp = timestamp;
        this.selected = selected;
    }
}
