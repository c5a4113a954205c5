package X;

import androidx.fragment.app.Fragment;

/** The Pomegranate consent screen's view-model factory producer (as the Dosa one). */
public class PomegranateFactoryProducer extends DosaFactoryProducer {
    public PomegranateFactoryProducer(Fragment fragment, Object owner) {
        // Adds nothing to DosaFactoryProducer; both arguments pass through unchanged.
        super(fragment, owner);
    }
}
