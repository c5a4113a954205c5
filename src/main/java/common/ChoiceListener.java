package common;

/** One choice of a choice sheet (e.g. make a sticker from a photo or with AI), run when the user picks it. */
public interface ChoiceListener {
    /**
     * Runs when the user picks this choice and gets no arguments.
     */
    void onChoice();
}
