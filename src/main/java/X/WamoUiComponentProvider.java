package X;

/** TODO */
public class WamoUiComponentProvider {
}
