package com.lanvedor.wds.components.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lanvedor.WaEditText;

import X.SearchIcons;

/**
 * The design system's search field: a back button, the text input and a trailing button (a search
 * icon or a clear button).
 */
public class WDSSearchView extends LinearLayout {
    /** The button before the field (closes the search). */
    public final ImageButton backButton;
    /** The text input. */
    public final EditText searchEditText;
    /** The text input, as the view that takes the query. */
    public final View searchInput;
    private final ImageButton trailingButton;
    private SearchIcons trailingIcon = SearchIcons.DEFAULT;

    public WDSSearchView(Context context) {
        this(context, null);
    }

    public WDSSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageButton(context);
        backButton.setBackground(null);
        searchEditText = new WaEditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setBackground(null);
        // searchInput and searchEditText are the same object.
        searchInput = searchEditText;
        trailingButton = new ImageButton(context);
        trailingButton.setBackground(null);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the field all the space the two buttons leave.
        addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(trailingButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        trailingButton.setOnClickListener(v -> {
            // With the SEARCH icon a tap does nothing. Otherwise it clears the query, and under
            // DEFAULT the watcher then hides the button.
            if (trailingIcon != SearchIcons.SEARCH) {
                searchEditText.setText("");
            }
        });
        // This watcher keeps the trailing button's visibility in step with the text.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTrailingButton();
            }
        });
        // Called last, once all children exist, to set both the icon and the first visibility.
        setTrailingButtonIcon(SearchIcons.DEFAULT);
    }

    /** Sets the hint shown while the field is empty. */
    public void setHint(int stringRes) {
        searchEditText.setHint(stringRes);
    }

    /** Sets the back button's icon. */
    public void setBackImageDrawableRes(int drawableRes) {
        backButton.setImageResource(drawableRes);
    }

    /** Chooses what the trailing button shows. */
    public void setTrailingButtonIcon(SearchIcons icon) {
        trailingIcon = icon;
        // SEARCH shows the search icon; every other value shows the clear icon.
        trailingButton.setImageResource(icon == SearchIcons.SEARCH
                ? android.R.drawable.ic_menu_search : android.R.drawable.ic_menu_close_clear_cancel);
        updateTrailingButton();
    }

    private void updateTrailingButton() {
        // Under DEFAULT the button shows only while there is text, so an empty field hides it. Any
        // other icon is always shown.
        boolean shown = trailingIcon != SearchIcons.DEFAULT || searchEditText.length() > 0;
        trailingButton.setVisibility(shown ? VISIBLE : GONE);
    }

    /** Hands each change of the typed query to the listener. */
    public void setOnQueryTextChangeListener(kotlin.jvm.functions.Function1<? super String, ?> listener) {
        // Each call adds another watcher, and earlier listeners keep being called. Clearing the
        // field also reaches them with "".
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.invoke(s.toString());
            }
        });
    }

    /** Runs listener with the query when the keyboard's search (or enter) key is pressed. */
    public void setOnQueryTextSubmitListener(kotlin.jvm.functions.Function1<? super String, ?> listener) {
        // Every editor action, whatever its actionId, sends the query and is consumed by returning
        // true. Each call replaces the previous listener.
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            listener.invoke(searchEditText.getText().toString());
            return true;
        });
    }
}
