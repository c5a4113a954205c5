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
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the country list the server sent (two-letter codes). */
    public void storeCountryList(Set<String> countries) {
        prefs().edit().putString(KEY_COUNTRIES, String.join(",", countries).toUpperCase(Locale.ROOT)).apply();
    }

    /** The countries where music is available, or null when no list has been received. Does not suspend. */
    public Object fetchCountryList(kotlin.coroutines.Continuation<?> continuation) {
        String stored = prefs().getString(KEY_COUNTRIES, null);
        if (stored == null) {
            return null;
        }
        return stored.isEmpty() ? new HashSet<String>() : new HashSet<>(Arrays.asList(stored.split(",")));
    }
}
