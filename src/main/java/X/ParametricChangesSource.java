package X;

import com.lanvedor.productinfra.avatar.liveediting.viewmodel.extensions.AvatarLiveEditingExtensionsBodyParametricChangesClosure;
import com.lanvedor.productinfra.avatar.liveediting.viewmodel.extensions.AvatarLiveEditingExtensionsSliderChangesClosure;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.Flow;

/**
 * The avatar live editor's parametric changes (body shape and slider values), offered as flows:
 * each collector registers a listener for as long as it collects.
 */
public class ParametricChangesSource {
    /**
     * Copy-on-write, so collectors can register or leave while dispatch is iterating, without a
     * concurrent-modification failure.
     */
    public final List<ParametricChangeListener> listeners = new CopyOnWriteArrayList<>();

    /** The slider changes, from the time of collection. */
    public Flow<Object> sliderChanges() {
        return ScopedRunner.callbackFlow(new AvatarLiveEditingExtensionsSliderChangesClosure(this, null));
    }

    /** The body changes, from the time of collection. */
    public Flow<Object> bodyChanges() {
        return ScopedRunner.callbackFlow(new AvatarLiveEditingExtensionsBodyParametricChangesClosure(this, null));
    }

    /** Hands a change of kind (ParametricChangeListener.BODY or SLIDER) to the collectors of that kind. */
    public void dispatch(int kind, Object change) {
        // Iterates a snapshot, so a listener added during dispatch misses this change. With no
        // collectors of a kind, the change is dropped.
        for (ParametricChangeListener listener : listeners) {
            if (listener.kind == kind) {
                listener.onChange(change);
            }
        }
    }
}
