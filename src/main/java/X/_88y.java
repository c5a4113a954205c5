package X;

/** A message under its obfuscated name, as the mod's conversation hooks take it (see {@link FMessage}). */
public class _88y extends FMessage {
    /**
     * It only forwards; all state lives in FMessage.
     */
    public _88y(MessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
