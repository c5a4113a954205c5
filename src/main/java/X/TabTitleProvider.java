/*
 * Titles the mediator's tabs: the tab at each position gets the name of the ShapeType constant
 * with the same ordinal, first letter kept and the rest lower-cased.
 */
package X;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;

/** Names each shape picker tab after the shape of its page. */
public class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final MusicEditorDialog editor;

    public TabTitleProvider(MusicEditorDialog editor) {
        this.editor = editor;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tab order follows the enum's declaration order, and a position at or past
        // ShapeType.values().length throws ArrayIndexOutOfBoundsException.
        String name = ShapeType.values()[position].name();
        // Locale.ROOT keeps lower-casing the same on every device locale; for example, a constant
        // named ABC_DEF becomes "Abc_def".
        tab.setText(name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT));
    }
}
