/*
 * Builds the price text with a currency formatter for the device's first locale. It adds a sale
 * price only when pricing applies at now and is lower than price.
 */
package X;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a product's price in its currency. While a sale applies, the sale price comes first and
 * the regular price follows struck through.
 */
public class PriceFormatter {
    public SpannableString format(Context context, PricingInfo pricing, CurrencyInfo currency, AppConfig appConfig,
                                  BigDecimal price, Date now) {
        // A null price gives empty text instead of failing.
        if (price == null) {
            return new SpannableString("");
        }
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        // Without a currency code, the formatter keeps the locale's default currency.
        if (currency != null && currency.code != null) {
            format.setCurrency(Currency.getInstance(currency.code));
        }
        String regular = format.format(price);
        // appliesAt already rejects a null sale price. A sale equal to or above the regular price
        // shows only the regular price.
        if (pricing == null || !pricing.appliesAt(now) || pricing.salePrice.compareTo(price) >= 0) {
            return new SpannableString(regular);
        }
        String sale = format.format(pricing.salePrice);
        SpannableString text = new SpannableString(sale + " " + regular);
        // The strike starts after the sale text and its space. For "$5.00 $8.00" it covers indices
        // 6 to 11, which is "$8.00".
        text.setSpan(new StrikethroughSpan(), sale.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
