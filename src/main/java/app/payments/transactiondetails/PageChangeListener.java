package app.payments.transactiondetails;

import androidx.viewpager.widget.ViewPager;

/** Hears a pager move between pages. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
