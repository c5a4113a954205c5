/*
 * Defines a closed set of named constants: the constructor is private, so the static fields here
 * are the only instances, and each carries its own name as text. The flag readers in AbConfig,
 * AbPropsFlags, AbPropsUtils and AbPropsConfig take the constant only as an untyped argument and
 * look values up by numeric id, so which constant is passed does not change the value returned.
 */
package X;

/** The group an A/B flag belongs to; flag reads name one, and the store answers the value. */
public final class AbExperiment {
    public static final AbExperiment DEFAULT = new AbExperiment("DEFAULT");
    public static final AbExperiment A02 = new AbExperiment("A02");
    public static final AbExperiment BOT_LINKED_ACCOUNT_TOKEN = new AbExperiment("BOT_LINKED_ACCOUNT_TOKEN");
    public static final AbExperiment CALLING_AR_EFFECTS_BUTTON = new AbExperiment("CALLING_AR_EFFECTS_BUTTON");
    public static final AbExperiment COUNTRY_LIST_EXPERIMENT = new AbExperiment("COUNTRY_LIST_EXPERIMENT");
    public static final AbExperiment DISCLAIMER_FLAG = new AbExperiment("DISCLAIMER_FLAG");
    public static final AbExperiment DUAL_UPLOAD_QUALITY = new AbExperiment("DUAL_UPLOAD_QUALITY");
    public static final AbExperiment EXPERIMENT = new AbExperiment("EXPERIMENT");
    public static final AbExperiment FOREGROUND_GRADIENT = new AbExperiment("FOREGROUND_GRADIENT");
    public static final AbExperiment FUN_STICKERS = new AbExperiment("FUN_STICKERS");
    public static final AbExperiment FUN_STICKERS_EXPERIMENT = new AbExperiment("FUN_STICKERS_EXPERIMENT");
    public static final AbExperiment GAP_ENFORCEMENT = new AbExperiment("GAP_ENFORCEMENT");
    public static final AbExperiment HOME_CONFIG = new AbExperiment("HOME_CONFIG");
    public static final AbExperiment MEDIA_IMPORT = new AbExperiment("MEDIA_IMPORT");
    public static final AbExperiment MEDIA_VIEW_FIX = new AbExperiment("MEDIA_VIEW_FIX");
    public static final AbExperiment MINIMIZED_BANNER_EXPERIMENT = new AbExperiment("MINIMIZED_BANNER_EXPERIMENT");
    public static final AbExperiment MUSIC = new AbExperiment("MUSIC");
    public static final AbExperiment NON_CONTACT_SEARCH = new AbExperiment("NON_CONTACT_SEARCH");
    public static final AbExperiment RESPONSE_UI = new AbExperiment("RESPONSE_UI");
    public static final AbExperiment SCHEDULER = new AbExperiment("SCHEDULER");
    public static final AbExperiment STATUS_FILTER = new AbExperiment("STATUS_FILTER");
    public static final AbExperiment THROTTLE_DELAY = new AbExperiment("THROTTLE_DELAY");
    public static final AbExperiment TREATMENT = new AbExperiment("TREATMENT");
    public static final AbExperiment TUTORIAL_SKIP = new AbExperiment("TUTORIAL_SKIP");
    /**
     * These lower camel case names keep that casing in name, so toString returns them exactly as
     * spelled here.
     */
    public static final AbExperiment callHideFlag = new AbExperiment("callHideFlag");
    public static final AbExperiment colorWallpaperExperiment = new AbExperiment("colorWallpaperExperiment");
    public static final AbExperiment groupSubtitleExperiment = new AbExperiment("groupSubtitleExperiment");
    public static final AbExperiment searchHintExperiment = new AbExperiment("searchHintExperiment");

    /**
     * Set once per constant, and in every declaration above it equals the field's own identifier,
     * so it serves as a readable label.
     */
    public final String name;

    /**
     * Private so no other instance can exist; equals is not overridden, so two references match
     * only when they are the same constant.
     */
    private AbExperiment(String name) {
        this.name = name;
    }

    /**
     * Returns the name given at construction, so printing a constant shows its identifier, for
     * example "MUSIC".
     */
    @Override
    public String toString() {
        return name;
    }
}
