package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a source flow of the AI discovery view model into a downstream collector, by its
 * number. 3: the feed's values pass on unchanged. 4: each active bot (a bot, or a pair whose
 * first is the bot) has its review banners emitted downstream; a null bot emits nothing.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResponseCollector implements FlowCollector<Object> {
    private final FlowCollector downstream;
    private final AiImmersiveDiscoveryViewModel model;
    private final int id;

    public ResponseCollector(Object downstream, AiImmersiveDiscoveryViewModel model, int id) {
        this.downstream = (FlowCollector) downstream;
        this.model = model;
        this.id = id;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Any id other than 4 passes values through unchanged, not only 3.
        if (id != 4) {
            return downstream.emit(value, continuation);
        }
        // A pair's first is taken as the bot; anything that isn't an AiBot, null included, emits
        // nothing and returns Unit at once.
        Object bot = value instanceof ValuePair ? ((ValuePair) value).first : value;
        if (!(bot instanceof AiBot)) {
            return kotlin.Unit.INSTANCE;
        }
        // Each banner found goes to this collector's downstream.
        Collector banners = new Collector(null, 0) {
            @Override
            public Object emit(Object banner, Continuation<? super kotlin.Unit> next) {
                return downstream.emit(banner, next);
            }
        };
        // Caller adapts the collecting coroutine's continuation to the program's type; returning
        // the helper's result keeps suspension working.
        return AiImmersiveDiscoveryViewModel.getBotReviewBanner(model, (AiBot) bot, new Caller(continuation), banners);
    }

    /** The collecting coroutine's continuation under the program's continuation names. */
    private static final class Caller implements X.Continuation.Handle {
        private final Continuation delegate;

        Caller(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // Results, exceptions included, pass straight to the collecting coroutine.
            delegate.resumeWith(result);
        }
    }
}
