/*
 * A settings row that edits one string stored in the default shared preferences under the mb_key
 * attribute. Tapping the row opens a popup prefilled with the saved text, or with the
 * mb_default_text attribute when nothing is saved. The popup's positive button writes the input
 * back, and its negative button just closes it. The row's title and subtitle are copied into the
 * popup each time it opens.
 */
package teltania.views.widgets;

import com.pelnerio.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import teltania.options.conversation.popup.MBEdittext;

public class MBEditText extends LinearLayout {
    public TextView mbTitle;
    public TextView mbSubtitle;
    private String mbKey;

    public MBEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    static void openEditDialog(MBEditText editText, Context context, String defaultText) {
        editText.showEditDialog(context, defaultText);
    }

    static void storeText(MBEditText editText, String text) {
        editText.saveText(text);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MBEdittext);

        mbKey = typedArray.getString(R.styleable.MBEdittext_mb_key);
        String title = typedArray.getString(R.styleable.MBEdittext_mb_title);
        String subtitle = typedArray.getString(R.styleable.MBEdittext_mb_subtitle);
        // The default text is not stored in a field; it travels with the click listener and is
        // handed to each dialog.
        String defaultText = typedArray.getString(R.styleable.MBEdittext_mb_default_text);

        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.mb_edittext_layout, this, true);
        LinearLayout linearLayout = findViewById(R.id.mbe_container);

        mbTitle = findViewById(R.id.mbe_title);
        mbSubtitle = findViewById(R.id.mbe_subtitle);

        // A missing title or subtitle attribute leaves the text from the inflated layout in place.
        if (title != null) {
            mbTitle.setText(title);
        }

        if (subtitle != null) {
            mbSubtitle.setText(subtitle);
        }

        linearLayout.setOnClickListener(new MBEditText$1(this, context, defaultText));
    }

    /**
     * A fresh popup is built on every tap, so no input state carries over between openings.
     */
    private void showEditDialog(Context context, String defaultText) {
        MBEdittext mbEdittext = new MBEdittext(context);

        // Title and subtitle are read from the row's views at open time, so changes made to those
        // public views show up in the popup.
        mbEdittext.mbTitle.setText(mbTitle.getText().toString());
        mbEdittext.mbMessage.setText(mbSubtitle.getText().toString());

        mbEdittext.mbInput.setText(getSavedText(defaultText));

        mbEdittext.mbButtonPositive.setOnClickListener(new MBEditText$2(this, context, mbEdittext));

        mbEdittext.mbButtonNegative.setOnClickListener(new MBEditText$3(this, mbEdittext));

        mbEdittext.show();
    }

    /**
     * Example: with no entry under the key, a default of "Hello" is returned; once an empty string
     * has been saved, the empty string is returned instead.
     */
    private String getSavedText(String defaultText) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());

        // If the key doesn't exist, return the default text instead
        return sp.contains(mbKey) ? sp.getString(mbKey, defaultText) : defaultText;
    }

    private void saveText(String text) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        // commit() writes synchronously, so the value is persisted before the popup is dismissed.
        editor.putString(mbKey, text).commit();
    }
}
