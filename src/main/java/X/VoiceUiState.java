package X;

/** The state of the AI voice call screen; level is the call's stage (Constants.FIRST before listening starts). */
public class VoiceUiState {
    /**
     * May be null; copy then keeps the earlier level only if it is given null again.
     */
    public final Integer level;

    public VoiceUiState(Integer level) {
        this.level = level;
    }

    // The stage (level) of the call: FIRST idle, SECOND connecting, THIRD started, FOURTH
    // listening, FIFTH not listening, SIXTH the bot speaking.
    /** How the session speaks (idle or active), and whether the user talks or types. */
    public SpeechMode mode;
    public InteractionMode interaction;
    /** The bot chat the session is with, or null. */
    public ContactJid chatJid;
    public VoiceState voiceState;
    /** The speaking animation's two levels, worked out from the speech mode's changes. */
    public Integer primaryLevel;
    public Integer secondaryLevel;
    /** The last memory the bot saved during the session, or null. */
    public MemoryUpdateContent memoryUpdate;
    /** The call's duration in seconds, or null. */
    public Object callDuration;
    /** The call's connection state as last seen, or null. */
    public Object connectionState;
    /** Whether the user was shown that the bot remembers (true when nothing needs showing). */
    public boolean hasMemoryDisclosure;
    /**
     * Changed by copy only when the mask has bit 2048; otherwise the old value is kept.
     */
    public boolean speaker;

    public VoiceUiState(SpeechMode mode, InteractionMode interaction, ContactJid chatJid, VoiceState voiceState,
            Integer level, Integer primaryLevel, Integer secondaryLevel, MemoryUpdateContent memoryUpdate,
            Object callDuration, Object connectionState, boolean hasMemoryDisclosure, boolean speaker) {
        // The level goes through the one-argument constructor; every other field is set
        // afterwards.
        this(level);
        this.mode = mode;
        this.interaction = interaction;
        this.chatJid = chatJid;
        this.voiceState = voiceState;
        this.primaryLevel = primaryLevel;
        this.secondaryLevel = secondaryLevel;
        this.memoryUpdate = memoryUpdate;
        this.callDuration = callDuration;
        this.connectionState = connectionState;
        this.hasMemoryDisclosure = hasMemoryDisclosure;
        this.speaker = speaker;
    }

    /**
     * A copy of state with the given fields changed: a null object keeps the state's value; the
     * two flags are taken only when the mask has their bit (1024 the disclosure, 2048 the speaker).
     */
    public static VoiceUiState copy(VoiceUiState state, SpeechMode mode, InteractionMode interaction, ContactJid chatJid,
            VoiceState voiceState, Integer level, Integer primaryLevel, Integer secondaryLevel,
            MemoryUpdateContent memoryUpdate, Object callDuration, Object connectionState, int mask,
            boolean hasMemoryDisclosure, boolean speaker) {
        // A null argument never clears a field, because the old value is kept; only the
        // constructor can set a field to null. The flags follow the mask alone: 3072 takes both,
        // 1024 only the disclosure, 0 neither, and other bits are ignored.
        return new VoiceUiState(
                mode != null ? mode : state.mode,
                interaction != null ? interaction : state.interaction,
                chatJid != null ? chatJid : state.chatJid,
                voiceState != null ? voiceState : state.voiceState,
                level != null ? level : state.level,
                primaryLevel != null ? primaryLevel : state.primaryLevel,
                secondaryLevel != null ? secondaryLevel : state.secondaryLevel,
                memoryUpdate != null ? memoryUpdate : state.memoryUpdate,
                callDuration != null ? callDuration : state.callDuration,
                connectionState != null ? connectionState : state.connectionState,
                (mask & 1024) != 0 ? hasMemoryDisclosure : state.hasMemoryDisclosure,
                (mask & 2048) != 0 ? speaker : state.speaker);
    }

    /** The same state with the fields of other that a reducer set (used by the reducers). */
    public static VoiceUiState with(VoiceUiState state, SpeechMode mode, InteractionMode interaction, ContactJid chatJid,
            VoiceState voiceState, Integer level) {
        // Mask 0 and null extras keep the two levels, the memory, the duration, the connection and
        // both flags as they were.
        return copy(state, mode, interaction, chatJid, voiceState, level, null, null, null, null, null, 0, false, false);
    }
}
