package X;

import androidx.lifecycle.MutableLiveData;

/** The gallery's "import from glasses" tile: how many media wait on the connected glasses, and whether that count is being read. */
public class GlassesMediaImportTileViewModel extends ViewModel {
    /** True while the count is read; observers are also told when a new count is in. */
    public final MutableLiveData<Boolean> pendingLoading = new MutableLiveData<>(false);
    /** The query for the glasses' media count, created on first use. */
    public final LazyProvider deviceConnectionLazy;
    /**
     * 0 until a count is stored; pendingLoading starts as false.
     */
    public int pendingImportMediaCount;

    public GlassesMediaImportTileViewModel(LazyProvider deviceConnectionLazy) {
        this.deviceConnectionLazy = deviceConnectionLazy;
    }
}
