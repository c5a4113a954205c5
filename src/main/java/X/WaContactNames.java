package X;

/** The names shown for contacts in the call screens (see ContactNameFormatter). */
public class WaContactNames extends ContactNameFormatter {
}
