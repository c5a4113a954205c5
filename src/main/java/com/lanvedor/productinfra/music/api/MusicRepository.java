package com.lanvedor.productinfra.music.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The music catalogue's data: the list of countries where music is available, kept as the server
 * last sent it (null until a list has been received).
 */
public class MusicRepository {
    public static final String PREFS = "music_repository";
    public static final String KEY_COUNTRIES = "country_list";

    public final Context context;

    public MusicRepository(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        // The preferences are looked up on each use, in private mode.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the country list the server sent (two-letter codes). */
    public void storeCountryList(Set<String> countries) {
        // Codes are joined with commas and upper-cased, so {"in", "br"} is stored as "IN,BR" in
        // the set's iteration order. An empty set stores "".
        prefs().edit().putString(KEY_COUNTRIES, String.join(",", countries).toUpperCase(Locale.ROOT)).apply();
    }

    /** The countries where music is available, or null when no list has been received. Does not suspend. */
    public Object fetchCountryList(kotlin.coroutines.Continuation<?> continuation) {
        String stored = prefs().getString(KEY_COUNTRIES, null);
        if (stored == null) {
            return null;
        }
        // "" means an empty list was received, which differs from null (nothing received). Codes
        // come back exactly as stored, with no trimming.
        return stored.isEmpty() ? new HashSet<String>() : new HashSet<>(Arrays.asList(stored.split(",")));
    }

    /** The songs of the catalogue the server last sent, in its order. */
    private final java.util.List<X.SongInfo> songs = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Stores the catalogue's songs (replacing the earlier ones). */
    public void storeSongs(java.util.List<X.SongInfo> catalogue) {
        // Between clear and addAll, a reader iterating the copy-on-write list may see an empty or
        // partial catalogue.
        songs.clear();
        songs.addAll(catalogue);
    }

    /** The catalogue's songs whose title or artist contains query (ignoring case); all for an empty query. */
    public java.util.List<X.SongInfo> findSongs(String query) {
        java.util.List<X.SongInfo> found = new java.util.ArrayList<>();
        // The query is trimmed and lower-cased like the titles and artists, so " Love " matches
        // "Lovers". A null query matches everything.
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (X.SongInfo song : songs) {
            if (needle.isEmpty() || contains(song.title, needle) || contains(song.artist, needle)) {
                found.add(song);
            }
        }
        return found;
    }

    private static boolean contains(String text, String needle) {
        // A null title or artist never matches.
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }

    /** The repository's monitor, which callers take to act on it in step with its other users. */
    public final X.Provider<Object> lock = () -> this;

    /** The music service's calls on this catalogue. */
    public final X.Provider<MusicApi> api = () -> new MusicApi(this);
}
