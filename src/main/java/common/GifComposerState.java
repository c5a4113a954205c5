package common;

/** A state of the GIF composer, published through GifComposerViewModel's state flow. */
public interface GifComposerState {
}
