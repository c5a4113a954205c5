package X;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Shows the view while the collected flag is true and hides it otherwise; id names the call site. */
public class ButtonVisibilityCollector implements FlowCollector<Object> {
    public final View view;
    public final int id;

    public ButtonVisibilityCollector(View view, int id) {
        this.view = view;
        this.id = id;
    }

    public static ButtonVisibilityCollector create(View view, int id) {
        return new ButtonVisibilityCollector(view, id);
    }

    @Override
    public Object emit(Object visible, Continuation<? super kotlin.Unit> continuation) {
        // GONE rather than INVISIBLE, so a hidden button gives up its layout space; null or false
        // hides it.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
