package X;

/** Shows what the bot remembered, with whether the user was already told that it remembers. */
public final class SetMemoryDisclosureReducer implements StateReducer {
    public final MemoryUpdateContent content;
    public final boolean hasDisclosure;

    public SetMemoryDisclosureReducer(MemoryUpdateContent content, boolean hasDisclosure) {
        this.content = content;
        this.hasDisclosure = hasDisclosure;
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        // Uses copy rather than with and passes 1024 unchanged. The last argument, false here, is
        // the slot that SetSpeakerReducer fills with the speaker flag.
        return VoiceUiState.copy(current, null, null, null, null, null, null, null, content, null, null, 1024, hasDisclosure, false);
    }
}
