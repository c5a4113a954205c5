package teltania.mbdialog.mbdialogios;

/** Called when a button of an {@link iOSDark} dialog is tapped. */
public interface iOSDarkClickListener {
    /**
     * ios is the dialog whose button was tapped, so the listener can dismiss it.
     */
    void onClick(iOSDark ios);
}
