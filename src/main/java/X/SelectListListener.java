package X;

/** Told which choice the user sent from a list sheet. */
public interface SelectListListener {
    /**
     * Called with the choice's item, not its row or position.
     */
    void onItemSelected(SelectListItem item);
}
