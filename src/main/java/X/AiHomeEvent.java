package X;

/** An event of the AI home screen for its host: navigation, a search started or submitted. */
public abstract class AiHomeEvent {
}
