package common;

import android.content.Context;
import android.content.Intent;

import X.DependencyLazy;

/** Builds the intents of the screens a blocking screen hands over to. */
public final class MergedBucket {
    private MergedBucket() {
    }

    /** Makes the intent of the screen to open next. */
    public interface IntentFactory {
        Intent createIntent(Context context);
    }

    /** The factory that lazy holds. */
    public static IntentFactory getIntentFactory(DependencyLazy lazy) {
        // Unchecked cast: a lazy holding anything else throws ClassCastException here.
        return (IntentFactory) lazy.get();
    }

    /** The factory of the home screen's intent: the screen the app starts on. */
    public static final class HomeIntentFactory implements IntentFactory {
        @Override
        public Intent createIntent(Context context) {
            // Named, not referenced, so this factory does not depend on the home screen's classes.
            return new Intent().setClassName(context, "com.lanvedor.home.ui.HomeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }
}
