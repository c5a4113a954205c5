package X;

import android.content.Context;
import com.lanvedor.wds.components.button.WDSButton;

/** Makes the header's round icon buttons. */
public class WdsButtonFactory {
    public WDSButton createButton(Context context) {
        WDSButton button = new WDSButton(context);
        button.setIconPadding(0);
        return button;
    }
}
