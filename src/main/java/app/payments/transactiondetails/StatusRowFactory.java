package app.payments.transactiondetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** One row of the statuses list, which makes (or rebinds) its own view. */
public interface StatusRowFactory {
    /**
     * convertView is a recycled row to rebind, or null to make a new one.
     */
    View getView(int position, View convertView, ViewGroup parent, Context context);
}
