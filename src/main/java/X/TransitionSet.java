package X;

import java.util.ArrayList;
import java.util.List;

/** Transitions run together (playTogether) or one after the other, in the order they were added. */
public class TransitionSet {
    public final List<Transition> transitions = new ArrayList<>();
    /**
     * Defaults to together; set it to false before toAndroidX to run them one after the other.
     */
    public boolean playTogether = true;

    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }

    /** The set as AndroidX's TransitionSet. */
    public androidx.transition.TransitionSet toAndroidX() {
        androidx.transition.TransitionSet set = new androidx.transition.TransitionSet();
        set.setOrdering(playTogether ? androidx.transition.TransitionSet.ORDERING_TOGETHER
                : androidx.transition.TransitionSet.ORDERING_SEQUENTIAL);
        for (Transition transition : transitions) {
            // The same delegate objects are added, so a later change to a Transition also changes
            // the built set.
            set.addTransition(transition.delegate);
        }
        return set;
    }
}
