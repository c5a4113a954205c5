package X;

/** One chat of the inbox as the gap rules see it: its position in the list and whether it is a marketing (flagged) chat. */
public class ThreadSnapshot {
    public final int position;
    public final boolean flagged;

    public ThreadSnapshot(int position, boolean flagged) {
        this.position = position;
        this.flagged = flagged;
    }

    @Override
    public String toString() {
        // The flag shows only when set, e.g. "ThreadSnapshot(3, flagged)" or "ThreadSnapshot(3)".
        return "ThreadSnapshot(" + position + (flagged ? ", flagged)" : ")");
    }
}
