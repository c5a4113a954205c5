/*
 * Stores a title and a subtitle and rebuilds the button text from both whenever either one is set.
 * The text is the title, then, for a non-empty subtitle, a line break followed by the subtitle at
 * 85% size.
 */
package com.lanvedor.radio;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button showing a title and, below it in smaller type, an optional subtitle. */
public class RadioButtonWithSubtitle extends AppCompatRadioButton {
    private CharSequence title;
    private CharSequence subTitle;

    public RadioButtonWithSubtitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        render();
    }

    public void setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
        render();
    }

    public CharSequence getSubTitle() {
        return subTitle;
    }

    private void render() {
        // A null title renders as empty, so a subtitle alone sits under an empty first line.
        SpannableStringBuilder text = new SpannableStringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(subTitle)) {
            text.append('\n');
            // The span starts after the newline, so only the subtitle is shrunk.
            int start = text.length();
            text.append(subTitle);
            text.setSpan(new RelativeSizeSpan(0.85f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
