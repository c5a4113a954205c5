package X;

import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoader;
import com.lanvedor.bot.product.creation.viewmodel.CreationAvatarViewModelLoadFileClosure;
import com.lanvedor.bot.product.creation.viewmodel.CreationAvatarViewModelLoadPhotoClosure;

import java.io.File;

/**
 * View model of the avatar step of AI persona creation: loads the avatar image from a file the user
 * picked or from a photo URL, and reports loading, the drawable, or an error on events.
 */
public final class CreationAvatarViewModel extends androidx.lifecycle.ViewModel {
    /** The outcome of each load: UiLoading, then UiSuccess(drawable) or UiError; the latest is replayed. */
    public final FlowEmitter events = new _1jU(common.BufferOverflow.SUSPEND, 1, 0);
    /**
     * The loader is reached only through this provider.
     */
    public final LazyProvider photoLoader;

    public CreationAvatarViewModel(AiCreationPhotoLoader photoLoader) {
        this.photoLoader = new LazyProvider(() -> photoLoader);
    }

    /** Loads the avatar from an image file. */
    public void loadFile(File imageFile) {
        // Each call launches its own job, and earlier loads are neither cancelled nor ordered. A
        // slower earlier load can report after a later one.
        Preconditions2.launch(new CreationAvatarViewModelLoadFileClosure(this, imageFile, null), ViewModelScopes.getScope(this));
    }

    /** Loads the avatar from a photo URL. */
    public void loadPhoto(String photoUrl) {
        // A file load and a URL load can run at once. Late collectors of events see only the
        // latest outcome.
        Preconditions2.launch(new CreationAvatarViewModelLoadPhotoClosure(this, photoUrl, null), ViewModelScopes.getScope(this));
    }
}
