package X;

import android.content.Context;

import com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer.ShapeImageViewLoaderLoadShapeJobClosure;

import kotlin.coroutines.CoroutineContext;

/**
 * Draws shape stickers into image views: each task is rendered off the main thread in the
 * loader's scope and its drawable is set on the view on the main dispatcher.
 */
public class ShapeImageViewLoader {
    public final Context context;
    public final CoroutineContext mainDispatcher;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ShapeImageViewLoader(Context context, CoroutineContext mainDispatcher, kotlinx.coroutines.CoroutineScope scope) {
        this.context = context;
        this.mainDispatcher = mainDispatcher;
        this.scope = scope;
    }

    /** Starts rendering the task's shape; a view rebound meanwhile is left alone. */
    public LaunchedJob load(ShapeLoadTask task) {
        // No extra context is added, so the job runs with the scope's own context; each call
        // starts a separate job and returns it.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new ShapeImageViewLoaderLoadShapeJobClosure(task, this, null), scope);
    }
}
