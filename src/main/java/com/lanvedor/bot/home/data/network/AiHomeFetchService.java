package com.lanvedor.bot.home.data.network;

import android.content.Context;
import android.net.Uri;

import com.lanvedor.bot.home.data.local.AiHomeCache;
import com.lanvedor.bot.home.data.local.AiHomeCacheSerializer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineDispatchers;
import X.FetchState;
import X.Function2;
import X.HomeData;
import X.HomeUiStateLoaded;
import X.PrefsHelper;
import X.Unit;

/**
 * Fetches pages of the AI home (its sections and search hint) from the AI home endpoint and keeps
 * the latest result in {@link #state}. The endpoint is the app setting {@link #ENDPOINT_SETTING}
 * (in the app's preferences), which points it at the server to use.
 */
public class AiHomeFetchService {
    public static final String ENDPOINT_SETTING = "ai_home_endpoint";
    public static final String DEFAULT_ENDPOINT = "http://127.0.0.1:8090/ai_home";
    static final int TIMEOUT_MS = 15000;

    public final FetchState state = new FetchState();
    private final Context context;

    public AiHomeFetchService(Context context) {
        this.context = context;
    }

    /**
     * Fetches one page on the io dispatcher: pageSize sections after the currentCount already shown
     * (none, or a refresh, starts over), for query (null for the home itself). The result, or the
     * error, lands in {@link #state}.
     */
    public Object fetchPage(Integer currentCount, String query, Continuation continuation, int pageSize, boolean isRefresh) {
        // A null count or a refresh starts at 0. Otherwise the page starts after what is already
        // shown: 20 shown with a page size of 10 sends offset=20&page_size=10.
        int offset = currentCount == null || isRefresh ? 0 : currentCount;
        Function2 fetch = (scope, c) -> {
            fetchNow(offset, query, pageSize);
            return Unit.INSTANCE;
        };
        return ContextSwitcher.withContext(continuation, CoroutineDispatchers.BACKGROUND, fetch);
    }

    private void fetchNow(int offset, String query, int pageSize) {
        // The setting is read on every fetch, so a changed endpoint applies to the next page
        // without a restart.
        String endpoint = PrefsHelper.getSharedPreferences(context).getString(ENDPOINT_SETTING, DEFAULT_ENDPOINT);
        // The builder encodes each value, so a query with spaces or ampersands stays one
        // parameter. A null query leaves the parameter out.
        Uri.Builder uri = Uri.parse(endpoint).buildUpon()
                .appendQueryParameter("offset", String.valueOf(offset))
                .appendQueryParameter("page_size", String.valueOf(pageSize));
        if (query != null) {
            uri.appendQueryParameter("query", query);
        }
        try {
            AiHomeCache page = AiHomeCacheSerializer.INSTANCE.fromJson(new JSONObject(get(uri.build().toString())));
            List<Object> sections = new ArrayList<>();
            HomeData previous = state.data;
            // Only a later page keeps the earlier sections. Offset 0 replaces them, and with no
            // earlier data the page stands alone.
            if (offset > 0 && previous != null) {
                sections.addAll(previous.items);
            }
            sections.addAll(page.sections);
            HomeData data = new HomeData(sections, page.searchBoxHint);
            state.data = data;
            state.error = null;
            // The flow is set after data and error are in place, so a collector that reads state
            // sees both already updated.
            state.flow.setValue(new HomeUiStateLoaded(data, query, false, false));
        } catch (IOException | org.json.JSONException e) {
            android.util.Log.w("AiHomeFetchService", "AI home fetch failed", e);
            state.error = e;
        }
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            // The status is checked before the body is read, so an error page is never parsed as a
            // home.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("AI home endpoint answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream. Until then the loop copies up to 8 KiB
                // at a time.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // This runs even when the status check throws, so the connection is released on every
            // path.
            connection.disconnect();
        }
    }
}
