package X;

/** Handles the server's notice that the user's avatar changed; it asks the avatar source whether the user has an avatar config. */
public class AvatarUpdateNotificationHandler {
    /** The presenter that loads the user's avatar state (made on first use, from the app's graph). */
    public final kotlin.Lazy<Object> searchPresenter =
            kotlin.LazyKt.lazy(() -> ApplicationComponent.current().resolve(SearchPresenter.class));
}
