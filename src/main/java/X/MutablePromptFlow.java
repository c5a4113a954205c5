package X;

/** A settable state flow under the name PromptFlow; it hands on to kotlinx's MutableStateFlow. */
public class MutablePromptFlow extends MutableStateFlow2 implements PromptFlow {
    public MutablePromptFlow(Object initialValue) {
        // Collectors get initialValue first, until the first set.
        super(initialValue);
    }
}
