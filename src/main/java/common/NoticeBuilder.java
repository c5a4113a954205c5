package common;

import X.AbConfig;
import X.LazyProvider;
import X.LazyRef;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnerio.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds the fun-stickers notice: its disclosure bullets, the rows laid into the sheet, and the
 * record that the user has accepted it.
 */
public final class NoticeBuilder {
    public static final String PREFS = "fun_stickers_notice";
    public static final String KEY_ACCEPTED_ORIGIN = "accepted_origin";

    public final LazyRef experiment;
    /**
     * Fixed order: the create bullet comes before the share bullet, and the list cannot be
     * changed.
     */
    public final List<NoticeItem> items = Collections.unmodifiableList(Arrays.asList(
            new NoticeItem(null, null, R.string.fun_stickers_notice_bullet_create),
            new NoticeItem(null, null, R.string.fun_stickers_notice_bullet_share)));

    public NoticeBuilder(AbConfig config) {
        // The experiment is made only when first asked for, so config is not read before then.
        this.experiment = new LazyProvider(() -> new NoticeExperiment(config));
    }

    /** The row of item; textSizeSp is negative for the default text size. */
    public static NoticeRow createRow(Context context, NoticeItem item, float textSizeSp) {
        return new NoticeRow(context, item, textSizeSp);
    }

    /**
     * Adds row to parent with the given margins: start (or the side margin when null), the side
     * margin at the end, and the bottom margin.
     */
    public static void addRow(View row, LinearLayout parent, NoticeBuilder builder, Integer start, int side, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins go left, top, right, bottom; e.g. start null, side 16, bottom 8 gives 16, 0, 16,
        // 8.
        params.setMargins(start != null ? start : side, 0, side, bottom);
        parent.addView(row, params);
    }

    /** Records that the notice was accepted, from the entry point origin. */
    public void markAccepted(Context context, int origin) {
        // apply writes to disk later but updates the in-memory prefs at once, so isAccepted sees
        // it straight away.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(KEY_ACCEPTED_ORIGIN, origin).apply();
    }

    /** Whether the user has accepted the notice. */
    public static boolean isAccepted(Context context) {
        // Only the key's presence counts, so any stored origin, 0 included, means accepted.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(KEY_ACCEPTED_ORIGIN);
    }
}
