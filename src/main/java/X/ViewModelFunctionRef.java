package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * A function of the AI discovery view model, by its number. 1: takes the feed's latest value;
 * a list of items becomes the view model's items, and the value is handed on unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewModelFunctionRef implements Function1<Object, Object> {
    private final AiImmersiveDiscoveryViewModel model;
    private final int id;

    public ViewModelFunctionRef(AiImmersiveDiscoveryViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        // Other ids and non-list values change nothing.
        if (id == 1 && value instanceof List) {
            // A reader that also locks model.items never sees the list between the clear and the
            // refill.
            synchronized (model.items) {
                model.items.clear();
                model.items.addAll((List) value);
            }
        }
        // Every value is returned as given, so the feed's next step sees it unchanged.
        return value;
    }
}
