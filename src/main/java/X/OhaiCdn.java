package X;

/** The content networks an OHAI request can be relayed through. */
public enum OhaiCdn {
    /**
     * One of these is passed to OhaiHttpClient.send with every request.
     */
    FASTLY,
    CLOUDFLARE
}
