package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Typeface;

/** A text view for text that may hold emoji and links (names, statuses, messages). */
public class TextEmojiLabel extends WaTextView {
    public TextEmojiLabel(Context context) {
        super(context);
    }

    public TextEmojiLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEmojiLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows text that may hold emoji; the platform's fonts draw them. */
    public void setEmojiText(CharSequence text) {
        // Same as setText. Emoji are drawn only as far as the platform's fonts can.
        setText(text);
    }

    /** Shows the text in the default typeface, upright. */
    public void applyDefaultNormalTypeface() {
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }

    /** Shows the text in the default typeface, in italics. */
    public void applyDefaultItalicTypeface() {
        setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
    }

    /** Shows a drawable after the text, sized to the dimension resource. */
    public void setInlineDrawable(android.graphics.drawable.Drawable drawable, int sizeRes) {
        // Bounds must be set here because setCompoundDrawablesRelative uses the drawable's own
        // bounds. The size is rounded to whole pixels.
        int size = getResources().getDimensionPixelSize(sizeRes);
        drawable.setBounds(0, 0, size, size);
        // Clears any start, top or bottom drawable.
        setCompoundDrawablesRelative(null, null, drawable, null);
    }

    /** Shows the text (mention spans and flags are not applied); linkify makes its web links clickable. */
    public void setText(CharSequence text, Object mentions, int flags, boolean linkify) {
        setText(text);
        // Linkify runs after setText, on the text just set. When it finds links, it also makes
        // them clickable.
        if (linkify) {
            android.text.util.Linkify.addLinks(this, android.text.util.Linkify.WEB_URLS);
        }
    }
}
