package X;

/** A state flow of the program (kotlinx's StateFlow) whose holder may also set it: a {@link MutableStateFlow}. */
public interface PromptFlow extends MutableStateFlow {
}
