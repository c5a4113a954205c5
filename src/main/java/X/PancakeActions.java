package X;

/** What a parental-consent (pancake) screen asks of its view model: its state and its three actions. */
public interface PancakeActions {
    /** The consent state the screen shows (a {@link ConsentStatus}, or null before any request). */
    StateFlow getStateFlow();

    /** The screen's call to action: hides the consent screen. */
    void onCtaClicked();

    /** The link: asks the parent for consent and waits for the answer. */
    void onLinkClicked();

    /** Closes the consent flow and stops waiting for the parent. */
    void dismiss();
}
