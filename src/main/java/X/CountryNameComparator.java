/*
 * Sorts country entries by name with the locale's Collator, so accents and letter case follow that
 * language's order rather than raw char codes.
 */
package X;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Orders countries by name, as the locale sorts text. */
public final class CountryNameComparator implements Comparator<CountryEntry> {
    private final Collator collator;

    public CountryNameComparator(Locale locale) {
        this.collator = Collator.getInstance(locale);
    }

    @Override
    public int compare(CountryEntry a, CountryEntry b) {
        return collator.compare(a.countryName, b.countryName);
    }
}
