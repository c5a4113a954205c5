package common;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The gallery's item decoration that groups rows into date buckets, in the app's locale. */
public class BucketGrouper extends RecyclerView.ItemDecoration {
    /**
     * The decoration holds this context, so it should not outlive its screen.
     */
    public final Context context;
    public final X.AppConfig config;

    public BucketGrouper(Context context, X.AppConfig config) {
        this.context = context;
        this.config = config;
    }
}
