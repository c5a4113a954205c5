package X;

/** The linked-accounts setting keys of fun stickers. */
public final class FunStickersWfalKeys {
    /**
     * This is one shared instance, and every caller uses the same key.
     */
    public static final WfalConfigKey FUN_STICKERS_KEY = new WfalConfigKey("fun_stickers");

    private FunStickersWfalKeys() {
    }
}
