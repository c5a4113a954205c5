package X;

/** A transition that fades views in or out (AndroidX's Fade). */
public class Fade extends Transition {
    public Fade() {
        // Wraps a new AndroidX Fade in its default mode, which fades views both in and out.
        super(new androidx.transition.Fade());
    }
}
