package X;

import java.util.List;

/** The theme picker's state (a {@link State}, null until the themes are read), as a state flow. */
public class ThemeStateFlow extends StateHolder {
    public ThemeStateFlow() {
        // Starts null: observers see null until the themes are read and must skip it.
        super(null);
    }

    /** The themes offered, in order, and whether the AI theme generator's entry goes among them. */
    public static final class State {
        public final List<ThemeItem> themes;
        /**
         * When false, the AI theme generator's entry is left out of the offered themes.
         */
        public final boolean isGenAiCta;

        public State(List<ThemeItem> themes, boolean isGenAiCta) {
            this.themes = themes;
            this.isGenAiCta = isGenAiCta;
        }

        public boolean getIsGenAiCta() {
            return isGenAiCta;
        }
    }
}
