/*
 * Vertical layout rebuilt from scratch on each setMessages call. All old children are removed,
 * then a centred, full-width description label goes first, followed by one wrap-content bubble per
 * message.
 */
package com.lanvedor.settings.ui.chat.wallpaper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A mock chat drawn over a wallpaper preview: a label with the wallpaper's description, then the
 * sample messages as bubbles, alternating incoming (left) and outgoing (right).
 */
public class WallpaperMockChatView extends LinearLayout {
    public WallpaperMockChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMessages(String description, List<String> messages, Object unused) {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText(description);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Even indexes are incoming (white, start-aligned) and odd ones are outgoing (light green,
        // end-aligned), so for messages [a, b, c], a and c sit at the start and b at the end.
        for (int i = 0; i < messages.size(); i++) {
            TextView bubble = new TextView(getContext());
            bubble.setText(messages.get(i));
            bubble.setBackgroundColor(i % 2 == 0 ? Color.WHITE : 0xFFD9FDD3);
            // Padding and margin are raw pixel values, not scaled by screen density.
            bubble.setPadding(24, 12, 24, 12);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = i % 2 == 0 ? Gravity.START : Gravity.END;
            params.topMargin = 12;
            addView(bubble, params);
        }
    }
}
