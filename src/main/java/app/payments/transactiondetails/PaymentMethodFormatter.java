package app.payments.transactiondetails;

import android.view.View;

import X.AccessibilityUtils;

/** Text for views read out by accessibility services. */
public final class PaymentMethodFormatter {
    private PaymentMethodFormatter() {
    }

    /** Makes accessibility services announce the view's click as the string ("double tap to ..."). */
    public static void setAccessibilityText(LocaleStrings strings, View view, int resId) {
        AccessibilityUtils.setAccessibility(view, null, null, strings.getString(resId));
    }
}
