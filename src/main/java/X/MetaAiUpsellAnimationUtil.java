package X;

import android.content.Context;
import com.lanvedor.ExtendedMiniFab;
import com.lanvedor.fab.MetaAiUpsellAnimationUtilSetupForAnimationClosure;

/** Shows the Meta AI upsell on the mini fab for a few seconds, counting each showing and its time. */
public class MetaAiUpsellAnimationUtil {
    /** The clock the showings are timed by. */
    public static final class TimeSource {
        /**
         * Wall-clock milliseconds, which jump when the device clock is changed.
         */
        public final Provider<Long> provider = System::currentTimeMillis;
    }

    public final Lazy upsellPrefs;
    public final TimeSource timeSource = new TimeSource();

    public MetaAiUpsellAnimationUtil(Context context) {
        // The preferences holder is created on first use, not when the util is built.
        this.upsellPrefs = LazyProvider.of((Provider<?>) () -> new UpsellPrefsHolder(context));
    }

    /** Shows the fab extended, then (after 3 s) records the showing and hides it. */
    public Job setupForAnimation(ExtendedMiniFab fab, kotlinx.coroutines.CoroutineScope scope) {
        // The fab extends at once on the caller's thread. Only the delayed record-and-hide part
        // runs in scope.
        fab.extend();
        return CoroutineLauncher.launch(scope, new MetaAiUpsellAnimationUtilSetupForAnimationClosure(fab, this, null));
    }
}
