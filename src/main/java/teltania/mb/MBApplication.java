package teltania.mb;

import android.app.Application;

import app.payments.transactiondetails.ChatNotifier;
import app.payments.transactiondetails.ListenerRegistry;

import common.UsernameChangeSystemMessageObserver;

import teltania.ho.AppInitProvider;
import teltania.options.logcat.MBDetectCrash;

/**
 * The process's Application: it creates the program's component graph, the chat notifications'
 * relay and the username change observer, then runs the mod's one-time start once the providers are up.
 */
public class MBApplication extends Application {
    /** The relay of the message queue's chat notifications to the app's listener registry: one for the process. */
    private static ChatNotifier chatNotifier;

    @Override
    public void onCreate() {
        super.onCreate();
        X.ParentComponent graph = X.ApplicationComponent.forApplication(this);
        if (chatNotifier == null) {
            chatNotifier = new ChatNotifier(ListenerRegistry.getInstance());
        }
        // Username changes (told to the registry the view models follow) become system messages in the chats.
        ((UsernameChangeSystemMessageObserver) graph.resolve(UsernameChangeSystemMessageObserver.class))
                .register((X.UsernameListenerRegistry) X.ServiceRegistry.get(50755));
        // The start's init listener (GWPAsanManager) is told of the start, then of the background init.
        X.AsanStateListener asan = (X.AsanStateListener) graph.resolve(X.AsanStateListener.class);
        asan.onInit();
        asan.onPostInit();
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, asan::onAsyncInit);
        initMB();
    }

    /** Installs the crash screen for every thread, with the context that AppInitProvider holds. */
    public static final void initMB() {
        if (AppInitProvider.mbContext != null) {
            MBDetectCrash.configureCrashLogging(AppInitProvider.mbContext);
        }
    }
}
