package X;

import android.os.Bundle;

/** Builds arguments for screens. */
public final class Builder {
    private Builder() {
    }

    /** An empty argument bundle. */
    public static Bundle createBundle() {
        // Each call returns a new bundle, so callers never share arguments.
        return new Bundle();
    }
}
