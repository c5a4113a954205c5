package X;

import com.lanvedor.favorite.store.FavoriteLidDBMigrationTaskMigrateClosure;

/** The database task that moves the stored favorites to LID addresses, through the migration helper. */
public class FavoriteLidDBMigrationTask {
    /** Gives the migration helper (a {@link FavoriteMigrationHelper}). */
    public final Provider helperProvider;

    public FavoriteLidDBMigrationTask(Provider helperProvider) {
        this.helperProvider = helperProvider;
    }

    /** Runs the migration to its end. */
    public void migrate() throws InterruptedException {
        // Blocks the calling thread until the migration closure finishes; an interrupt while
        // waiting surfaces as InterruptedException.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new FavoriteLidDBMigrationTaskMigrateClosure(this, null)));
    }
}
