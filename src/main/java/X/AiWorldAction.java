package X;

/** What the AI world surface asks the AI home to do, once its terms are settled. */
public abstract class AiWorldAction {
}
