package common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The view of one notice row: the item's icon beside its title and text. */
public final class NoticeRow extends LinearLayout {
    public final TextView textView;

    /** textSizeSp is the text size in sp, or a negative number for the default size. */
    public NoticeRow(Context context, NoticeItem item, float textSizeSp) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Without an icon the texts take the whole row.
        if (item.iconRes != null) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(item.iconRes);
            addView(icon);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        if (item.titleRes != null) {
            TextView title = new TextView(context);
            title.setText(item.titleRes);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            texts.addView(title);
        }
        // The text view is always made, even with no text, so textView is never null.
        textView = new TextView(context);
        if (item.textRes != null) {
            textView.setText(item.textRes);
        }
        // Only a positive size applies, so zero also keeps the default, not just negatives.
        if (textSizeSp > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        texts.addView(textView);
        // Width 0 with weight 1 makes the texts fill whatever the icon leaves.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
