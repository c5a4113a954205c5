package app.payments.transactiondetails;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid span lookup for this package's grids; subclasses give each position its span. */
public abstract class SpanSizeLookupBase extends GridLayoutManager.SpanSizeLookup {
}
