package com.lanvedor.ohai;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One HTTP response: its status code, headers and body (null for a HEAD request or no body). */
public class HttpResponse {
    public final int statusCode;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public HttpResponse(int statusCode, Map<String, List<String>> headers, byte[] body) {
        this.statusCode = statusCode;
        // A null header map becomes an empty one, so getContentLength and other readers can
        // iterate headers without a null check.
        this.headers = headers != null ? headers : Collections.emptyMap();
        this.body = body;
    }

    /** The Content-Length the server gave, else the body's length, else -1. */
    public long getContentLength() {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            // Header names are matched ignoring case, and entries with a null name or no values
            // are skipped.
            if (header.getKey() != null && header.getKey().toLowerCase(Locale.US).equals("content-length")
                    && header.getValue() != null && !header.getValue().isEmpty()) {
                try {
                    return Long.parseLong(header.getValue().get(0).trim());
                } catch (NumberFormatException e) {
                    // A value that is not a number ends the search, so the body's length is used
                    // and any later Content-Length entry is not tried.
                    break;
                }
            }
        }
        return body != null ? body.length : -1;
    }
}
