package X;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A chat screen action n run on its target with a context (47: open a view model's "learn more" link). */
public class ChatActionHelper implements Runnable {
    public final Object target;
    public final Context context;
    public final int n;

    public ChatActionHelper(Object target, Context context, int n) {
        this.target = target;
        this.context = context;
        this.n = n;
    }

    @Override
    public void run() {
        // Other values of n, or another target type, do nothing.
        if (n == 47 && target instanceof SuspendedGroupViewModel) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((SuspendedGroupViewModel) target).learnMoreLink));
            // Starting an activity from a context that is not an activity needs NEW_TASK, else
            // Android throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Throws ActivityNotFoundException when no app handles the link.
            context.startActivity(intent);
        }
    }

    /**
     * Runs chat action {@code n} for the chat on the executor (45: a locked chat listed in the
     * locked chats folder is marked as shown there).
     */
    public static void post(java.util.concurrent.Executor executor, Object owner, ContactJid jid, int n) {
        // Runs on the executor's thread. Any n other than 45 does nothing.
        executor.execute(() -> {
            if (n == 45) {
                ((LockedChatsHolder) ApplicationComponent.current().resolve(LockedChatsHolder.class)).shownInFolder.add(jid);
            }
        });
    }
}
