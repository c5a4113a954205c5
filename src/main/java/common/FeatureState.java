package common;

/** Whether the gallery's features are supported, as a state flow the screen follows. */
public class FeatureState extends X.MutableStateFlow2 {
    public FeatureState(Object initialValue) {
        // initialValue is the value followers see before any update.
        super(initialValue);
    }
}
