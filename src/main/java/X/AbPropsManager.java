package X;

/** The app's A/B properties as the screens hold them. */
public class AbPropsManager extends AbProps {
    public AbPropsManager(AbConfig config) {
        // A null config makes every read fall back to the defaults.
        super(config);
    }
}
