package app.payments.transactiondetails;

import androidx.recyclerview.widget.RecyclerView;

/** The list's layout state handed to this package's item decorations. */
public class RecyclerState {
    public final RecyclerView.State state;

    public RecyclerState(RecyclerView.State state) {
        this.state = state;
    }

    public int getItemCount() {
        // The item count RecyclerView reports for the current layout pass.
        return state.getItemCount();
    }
}
