package X;

/**
 * The source of the Wamo UI components (dispatchers, repositories, default wallpaper) that view
 * models and previews receive at construction and hand on to their initializers.
 */
public interface WamoUiComponentProvider {
}
