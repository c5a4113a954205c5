package X;

/** The pull-down entry point at rest; blocked when it can't start a call now. */
public final class IdleUiState {
    public final boolean blocked;

    public IdleUiState(boolean blocked) {
        this.blocked = blocked;
    }

    @Override
    public boolean equals(Object other) {
        // Only blocked counts; hashCode follows the same field, so equal states hash alike.
        return other instanceof IdleUiState && ((IdleUiState) other).blocked == blocked;
    }

    @Override
    public int hashCode() {
        return blocked ? 1 : 0;
    }
}
