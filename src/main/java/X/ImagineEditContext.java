package X;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** What a regenerate request of the edit screen carries besides its media: the Imagine session and whether MEmu edits are on. */
public final class ImagineEditContext {
    /**
     * Both are suppliers read on every call, so a request gets the session and the MEmu setting as
     * they are when asked, not when this context was built.
     */
    private final Supplier<ImagineSession> session;
    private final BooleanSupplier memuEditEnabled;

    public ImagineEditContext(Supplier<ImagineSession> session, BooleanSupplier memuEditEnabled) {
        this.session = session;
        this.memuEditEnabled = memuEditEnabled;
    }

    /** The session the request continues. */
    public ImagineSession session() {
        return session.get();
    }

    /** Whether the edit may use the user's MEmu profile. */
    public boolean isMemuEditEnabled() {
        return memuEditEnabled.getAsBoolean();
    }
}
