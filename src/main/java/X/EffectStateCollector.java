package X;

import com.lanvedor.areffects.ArEffectsButtonHeaderFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Shows on an effect's header button whether the effect is applied (each collected flag); id names the call site. */
public class EffectStateCollector implements FlowCollector<Object> {
    public final ArEffectsButtonHeaderFragment fragment;
    public final ArEffectButton button;
    public final ArEffect effect;
    /**
     * Tells call sites apart only; emit treats every id the same.
     */
    public final int id;

    public EffectStateCollector(ArEffectsButtonHeaderFragment fragment, ArEffectButton button, ArEffect effect, int id) {
        this.fragment = fragment;
        this.button = button;
        this.effect = effect;
        this.id = id;
    }

    @Override
    public Object emit(Object applied, Continuation<? super kotlin.Unit> continuation) {
        // Anything but Boolean.TRUE, null included, shows the effect as not applied.
        button.setEffectApplied(Boolean.TRUE.equals(applied));
        return kotlin.Unit.INSTANCE;
    }
}
