package X;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the gallery's media list adapters: the metadata reader their rows use for video lengths. */
public abstract class MediaAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * A provider, so a retriever factory is fetched only when rows need one.
     */
    public final Provider<MetaDataRetrieverFactory> metaDataRetrieverProvider;

    /**
     * playbackEnabled starts FALSE and abConfig starts null until the owner sets them.
     */
    protected MediaAdapter(Provider<MetaDataRetrieverFactory> metaDataRetrieverProvider) {
        this.metaDataRetrieverProvider = metaDataRetrieverProvider;
    }

    /** Whether videos play in the cells. */
    public Boolean playbackEnabled = Boolean.FALSE;
    /** The A/B flags the adapter reads. */
    public AbConfig abConfig;
}
