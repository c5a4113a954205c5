package X;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.lanvedor.conversationslist.filter.ConversationListsFooterViewHolder$setListsFilter$2;
import com.lanvedor.lists.ListsRepository;
import com.pelnerio.R;

import java.util.Locale;

/**
 * The footer under the chat list while a list filter is on: shows until when the list's chats
 * are muted (its mute line is inflated from a stub the first time a list is muted).
 */
public class ConversationListsFooterViewHolder {
    /** The footer row's view. */
    public static final class Footer {
        private final View view;

        Footer(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public final Footer footerViewHolder;
    public final Context context;
    public final Locale locale;
    /** The stub the mute line is inflated from. */
    public final kotlin.Lazy<ViewStub> muteLayoutStub;
    /** The mute line, once inflated; null before. */
    public View muteLayout;
    public final kotlin.Lazy<ListsRepository> listsRepository;
    public final kotlin.Lazy<UiDispatcher> uiDispatcher = kotlin.LazyKt.lazy(UiDispatcher::new);

    public ConversationListsFooterViewHolder(View footer, ListsRepository repository) {
        this.footerViewHolder = new Footer(footer);
        this.context = footer.getContext();
        // Read once from the footer's configuration, so a later locale change does not reach this
        // holder.
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
        this.listsRepository = kotlin.LazyKt.lazyOf(repository);
        // The stub is looked up only when first needed. The inflate listener is attached before
        // anyone can inflate it, so muteLayout always gets the inflated view.
        this.muteLayoutStub = kotlin.LazyKt.lazy(() -> {
            ViewStub stub = footer.findViewById(R.id.conversations_row_lists_footer_mute_stub);
            // Inflating removes the stub from the layout, so the inflated view has to be caught
            // here. findViewById cannot find the stub again afterwards.
            stub.setOnInflateListener((inflatedStub, inflated) -> muteLayout = inflated);
            return stub;
        });
    }

    /** Shows the mute state of the list now filtered by; runs in the scope given (the list screen's). */
    public Job setListsFilter(LabelInfo label, kotlinx.coroutines.CoroutineScope scope) {
        return Preconditions2.launch(new ConversationListsFooterViewHolder$setListsFilter$2(this, label, null), scope);
    }
}
