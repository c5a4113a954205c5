package X;

/**
 * One date section of a media gallery: a calendar month (year and month) and how many items fall
 * in it. Two buckets are equal when they are the same month, whatever their counts.
 */
public class MediaBucket extends BucketBuilder {
    public final int year;
    /** The month, 0 for January. */
    public final int month;
    /** How many items the bucket holds (or, for an early incomplete batch, the list's total). */
    public int bucketCount;

    public MediaBucket(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /** A copy of this bucket with its count. */
    @Override
    public MediaBucket build() {
        // The count is copied as well, even though equality ignores it.
        MediaBucket copy = new MediaBucket(year, month);
        copy.bucketCount = bucketCount;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaBucket && ((MediaBucket) other).year == year && ((MediaBucket) other).month == month;
    }

    @Override
    public int hashCode() {
        // Matches equals: the same month gives the same hash, and distinct months differ while
        // month stays within 0 to 11.
        return year * 12 + month;
    }

    @Override
    public String toString() {
        // Prints the month one-based, so month 0 with count 3 ends in "-1:3".
        return year + "-" + (month + 1) + ":" + bucketCount;
    }
}
