package app.payments.transactiondetails;

import androidx.recyclerview.widget.RecyclerView;

/** A list's scroll listener of this package; subclasses react to the scrolls they care about. */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
