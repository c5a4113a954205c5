package app.payments.transactiondetails;

/**
 * A score kept over four windows (1, 7, 28 and 84 days): each value decays exponentially with the
 * time since its row's last update, the window's length in days being its time constant.
 */
public final class DecayVector {
    private static final double DAY_MS = 86_400_000.0;

    public final double day1;
    public final double day7;
    public final double day28;
    public final double day84;

    public DecayVector(double day1, double day7, double day28, double day84) {
        this.day1 = day1;
        this.day7 = day7;
        this.day28 = day28;
        this.day84 = day84;
    }

    public static DecayVector zero() {
        return new DecayVector(0, 0, 0, 0);
    }

    /** value after elapsedMs in a window of days: value * e^(-elapsed / days). */
    public static double decay(double value, double elapsedMs, int days) {
        // Negative elapsed time is clamped to 0, so values never grow. Example: 10 after 7 days in
        // the 7-day window gives 10·e^-1 ≈ 3.68.
        return value * Math.exp(-Math.max(0, elapsedMs) / (days * DAY_MS));
    }

    public static DecayVector add(DecayVector a, DecayVector b) {
        return new DecayVector(a.day1 + b.day1, a.day7 + b.day7, a.day28 + b.day28, a.day84 + b.day84);
    }

    /**
     * Nothing is clamped, so windows may come out negative.
     */
    public static DecayVector subtract(DecayVector a, DecayVector b) {
        return new DecayVector(a.day1 - b.day1, a.day7 - b.day7, a.day28 - b.day28, a.day84 - b.day84);
    }

    public static DecayVector scale(DecayVector v, double factor) {
        return new DecayVector(v.day1 * factor, v.day7 * factor, v.day28 * factor, v.day84 * factor);
    }

    /** The row's windows decayed to now; zero when there is no row. */
    public static DecayVector fromRow(RankingRow row, long now) {
        if (row == null) {
            return zero();
        }
        // All four windows decay from the same lastUpdate; only the time constant differs.
        double elapsed = now - row.lastUpdate;
        return new DecayVector(decay(row.decay1, elapsed, 1), decay(row.decay7, elapsed, 7),
                decay(row.decay28, elapsed, 28), decay(row.decay84, elapsed, 84));
    }

    /**
     * The row's windows decayed to now, each divided by the same window of the normalization
     * (decayed to now too); a window whose normalization is zero or missing gives 0.
     */
    public static DecayVector fromRowNormalized(RankingRow row, NormalizationRow norm, long now) {
        if (row == null || norm == null) {
            return zero();
        }
        DecayVector value = fromRow(row, now);
        // The normalization decays from its own lastUpdate, not the row's.
        double elapsed = now - norm.lastUpdate;
        return new DecayVector(ratio(value.day1, decay(norm.decay1, elapsed, 1)),
                ratio(value.day7, decay(norm.decay7, elapsed, 7)),
                ratio(value.day28, decay(norm.decay28, elapsed, 28)),
                ratio(value.day84, decay(norm.decay84, elapsed, 84)));
    }

    private static double ratio(double value, double norm) {
        // A zero, negative, NaN or fully decayed norm gives 0 instead of a division.
        return norm > 0 ? value / norm : 0;
    }
}
