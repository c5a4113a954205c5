package X;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/** The month labels of a date of birth field, in the device's language, January first. */
public final class MonthLabelsInit implements kotlin.jvm.functions.Function0<Object> {
    public MonthLabelsInit(Object screen) {
    }

    @Override
    public Object invoke() {
        // getMonths may return a thirteenth entry; subList keeps only January to December.
        return Arrays.asList(DateFormatSymbols.getInstance(Locale.getDefault()).getMonths()).subList(0, 12);
    }
}
