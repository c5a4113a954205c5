package common;

/** The app's default Wamo UI components (the default wallpaper among them). */
public final class WamoUiComponentDefaults implements X.WamoUiComponentProvider {
    /**
     * The only instance. The private constructor keeps it that way.
     */
    public static final WamoUiComponentDefaults INSTANCE = new WamoUiComponentDefaults();

    private WamoUiComponentDefaults() {
    }
}
