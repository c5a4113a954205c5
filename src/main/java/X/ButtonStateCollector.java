package X;

import com.lanvedor.areffects.ArEffectsButtonHeaderFragment;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows a collected state on the AR effects header: an effect's strength on its button, or
 * whether all header buttons are enabled. id names the call site.
 */
public class ButtonStateCollector implements FlowCollector<Object> {
    private final ArEffectButton effectButton;
    private final List buttons;
    public final int id;

    /** Collects an effect's strength (a float) onto its button. */
    public ButtonStateCollector(ArEffectButton effectButton, ViewState viewState, int id) {
        this.effectButton = effectButton;
        // Exactly one of effectButton and buttons is set, and emit picks its branch by which one.
        this.buttons = null;
        this.id = id;
    }

    /** Collects whether the header's buttons are enabled. */
    public ButtonStateCollector(List buttons, ArEffectsButtonHeaderFragment fragment, int id) {
        this.effectButton = null;
        this.buttons = buttons;
        this.id = id;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (effectButton != null) {
            // Values that are not numbers are dropped, leaving the strength as it was.
            if (value instanceof Number) {
                effectButton.setStrength(((Number) value).floatValue());
            }
        } else {
            // Anything but Boolean.TRUE, including null, disables every button.
            boolean enabled = Boolean.TRUE.equals(value);
            for (Object button : buttons) {
                ((android.view.View) button).setEnabled(enabled);
            }
        }
        // Returns Unit at once, so emit never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
