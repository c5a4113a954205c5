package X;

/** A screen's app bar: the support action bar set from the screen's own toolbar. */
public class AppBar extends ActionBar {
    public AppBar(androidx.appcompat.app.ActionBar base) {
        super(base);
    }

    /** Shows the title. */
    public void setTitleText(String title) {
        base.setTitle(title);
    }
}
