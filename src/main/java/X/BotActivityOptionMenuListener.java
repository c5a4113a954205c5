package X;

import android.view.Menu;

import com.lanvedor.bot.home.data.local.AiHomePrefetcher;
import com.lanvedor.bot.product.BotActivityOptionMenuListenerOnPrepareOptionsMenuClosure;

/**
 * The options menu of a bot's chat screen: each time it is prepared, the AI home content is
 * prefetched in the screen's scope so the AI home opens with fresh content.
 */
public class BotActivityOptionMenuListener {
    public final Lazy prefetcherLazy = new LazyProvider(() -> ArrayListUtils.appService(AiHomePrefetcher.class));
    private final kotlinx.coroutines.CoroutineScope scope;

    public BotActivityOptionMenuListener(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** Starts the prefetch; the menu itself is left as it is. */
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Each preparation launches another prefetch in scope, so preparing the menu again fetches
        // again. The menu is left unchanged and true is returned.
        ContextSwitcher.launch(0, EmptyContext.INSTANCE, new BotActivityOptionMenuListenerOnPrepareOptionsMenuClosure(this, null), scope);
        return true;
    }
}
