package X;

import java.util.ArrayList;
import java.util.List;

/** The day labels of a date of birth field: "1" to "31". */
public final class DayLabelsInit implements kotlin.jvm.functions.Function0<Object> {
    public DayLabelsInit(Object screen) {
    }

    @Override
    public Object invoke() {
        // Always the same 31 labels whatever the month; sized to fit them exactly.
        List<String> days = new ArrayList<>(31);
        for (int day = 1; day <= 31; day++) {
            days.add(String.valueOf(day));
        }
        return days;
    }
}
