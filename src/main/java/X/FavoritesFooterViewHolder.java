package X;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;

/**
 * The footer row of a chat list in the chat list (favorites and the other lists): shows, under
 * the list, since when and until when the list is muted (its mute line is inflated on first use).
 */
public class FavoritesFooterViewHolder extends RecyclerView.ViewHolder {
    public final Provider<ListsMuteRepository> listsRepository;
    /** The list this footer belongs to. */
    public Object listItem;
    public final Provider<kotlin.coroutines.CoroutineContext> mainDispatcher;
    /** The inflated mute line, or null before it is inflated. */
    public View messageLayout;
    /** The stub the mute line is inflated from (R.id.conversations_row_lists_footer_mute_layout inside). */
    public final kotlin.Lazy<ViewStub> messageLayoutStub;
    public final Context context;
    public final DateFormat timeFormatter;
    /** The row's views (this holder). */
    public final FavoritesFooterViewHolder rowHolder = this;

    public FavoritesFooterViewHolder(View itemView, int stubId, ListsMuteRepository listsRepository, Object listItem) {
        super(itemView);
        // Every get returns the same repository given here.
        this.listsRepository = () -> listsRepository;
        this.listItem = listItem;
        // The main dispatcher is resolved on each get, not at construction.
        this.mainDispatcher = MainDispatchers::main;
        // The stub is looked up once and cached. After inflation it leaves the hierarchy, so a
        // later lookup by stubId would not find it.
        this.messageLayoutStub = kotlin.LazyKt.lazy(() -> (ViewStub) itemView.findViewById(stubId));
        this.context = itemView.getContext();
        // Medium date and short time in the default locale, fixed at construction. DateFormat is
        // not thread-safe, so keep it on one thread.
        this.timeFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
    }

    /** The row's root view. */
    public View root() {
        return itemView;
    }
}
