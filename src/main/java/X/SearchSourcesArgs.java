package X;

import android.os.Bundle;

import java.util.ArrayList;

/** The AI search sources screens' argument: the addresses (URLs) of the sources an answer cites. */
public final class SearchSourcesArgs {
    public static final String KEY_SOURCES = "search_sources";

    private SearchSourcesArgs() {
    }

    public static ArrayList<String> getSources(Bundle arguments) {
        // Null when nothing was put under the key.
        return arguments.getStringArrayList(KEY_SOURCES);
    }

    public static void putSources(Bundle arguments, ArrayList<String> sources) {
        // Uses the same key as getSources, so values round-trip.
        arguments.putStringArrayList(KEY_SOURCES, sources);
    }
}
