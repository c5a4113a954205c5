package X;

/** The spinner's listener until one is set: every selection goes through, reselections are left to the spinner. */
public final class NoOpSelectionListener implements ConditionalSelectionListener {
    @Override
    public void onOpen() {
    }

    @Override
    public boolean shouldSelect(int position) {
        // true lets every selection through.
        return true;
    }

    @Override
    public boolean shouldReselect(int position) {
        // false means picking the already chosen item is not handled by this listener.
        return false;
    }
}
