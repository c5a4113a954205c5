package X;

/** An effect of the immersive AI discovery page: the intro, hiding a character, a chat mode, a position. */
public abstract class AiViewEffect implements ViewEffect {
}
