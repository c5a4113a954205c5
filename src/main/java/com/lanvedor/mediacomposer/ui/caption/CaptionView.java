package com.lanvedor.mediacomposer.ui.caption;

import X.AbConfig;
import X.AppConfig;
import X.ChatJid;
import X.CollectorScope;
import X.NewsletterJid;
import X.ViewStubHolder;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lanvedor.mentions.MentionableEntry;
import com.pelnerio.R;

/**
 * The media composer's caption bar: the caption entry with a side button, and the add button
 * (with its progress and icon states) among the primary controls; the secondary controls hold
 * the read-only button shown while the caption cannot be edited.
 */
public class CaptionView extends LinearLayout {
    static {
        // Collector 30 of a caption fragment: each add-button state goes to the fragment.
        CollectorScope.register(30, (owner, value) -> ((CaptionFragment) owner).setAddButtonState((Integer) value));
    }

    public final LinearLayout captionLayout;
    public final MentionableEntry captionEditText;
    public final ViewStubHolder sideButtonHolder;
    public final ViewStubHolder primaryControlsHolder;
    public final ViewStubHolder addButtonHolder;
    public final ViewStubHolder addButtonProgressHolder;
    public final ViewStubHolder addButtonIconHolder;
    public final ViewStubHolder secondaryControlsHolder;
    public final ViewStubHolder readOnlyButtonHolder;
    /** Whether the secondary controls are used instead of the primary ones. */
    public boolean useSecondaryControls;
    public final AbConfig abProps = AbConfig.defaultStore();
    /** The chat whose members the caption may mention, or null. */
    public ChatJid mentionsChat;
    private final AppConfig appConfig = new AppConfig();

    public CaptionView(Context context) {
        this(context, null);
    }

    public CaptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        captionLayout = new LinearLayout(context);
        captionLayout.setOrientation(HORIZONTAL);
        // Children are added in order: side button, entry, primary controls, then secondary
        // controls. That order is the left-to-right order of the bar.
        addView(captionLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageButton sideButton = new ImageButton(context);
        // Hidden until updateViewOnceState shows it.
        sideButton.setVisibility(GONE);
        sideButtonHolder = new ViewStubHolder(sideButton);
        captionLayout.addView(sideButton);

        captionEditText = new MentionableEntry(context);
        // A width of 0 with weight 1 lets the entry take whatever room the buttons leave.
        captionLayout.addView(captionEditText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        FrameLayout primaryControls = new FrameLayout(context);
        primaryControlsHolder = new ViewStubHolder(primaryControls);
        captionLayout.addView(primaryControls);
        ImageButton addButton = new ImageButton(context);
        addButtonHolder = new ViewStubHolder(addButton);
        primaryControls.addView(addButton);
        ProgressBar progress = new ProgressBar(context);
        // The frame stacks the add button, progress and icon in the order they are added, so later
        // ones draw on top. The progress starts hidden.
        progress.setVisibility(GONE);
        addButtonProgressHolder = new ViewStubHolder(progress);
        primaryControls.addView(progress);
        ImageView icon = new ImageView(context);
        addButtonIconHolder = new ViewStubHolder(icon);
        primaryControls.addView(icon);

        FrameLayout secondaryControls = new FrameLayout(context);
        // Secondary controls and the read-only button both start hidden.
        secondaryControls.setVisibility(GONE);
        secondaryControlsHolder = new ViewStubHolder(secondaryControls);
        captionLayout.addView(secondaryControls);
        ImageButton readOnlyButton = new ImageButton(context);
        readOnlyButton.setVisibility(GONE);
        readOnlyButtonHolder = new ViewStubHolder(readOnlyButton);
        secondaryControls.addView(readOnlyButton);
    }

    /** Prepares the entry for typing a caption: one line of sentences, sent with the keyboard. */
    public static void initEntry(CaptionView view) {
        MentionableEntry entry = view.captionEditText;
        entry.setHint(R.string.APKTOOL_DUMMYVAL_0x7f1201b2);
        // Makes the keyboard's action key a send key. The input type is set separately, by
        // setNewLineEnabledForNewsletter.
        entry.setImeOptions(EditorInfo.IME_ACTION_SEND);
    }

    /** Puts text in the entry with the cursor at its end. */
    public void setCaptionEditTextView(CharSequence text) {
        captionEditText.setText(text);
        // Places the cursor after the text just set.
        captionEditText.setSelection(captionEditText.length());
    }

    /** Sets the caption; null empties it. */
    public void setCaptionText(String text) {
        // Null becomes the empty string, so setText never gets null and the cursor lands at 0.
        setCaptionEditTextView(text == null ? "" : text);
    }

    public CharSequence getCaptionText() {
        return captionEditText.getText();
    }

    public String getCaptionStringText() {
        // A String snapshot, unlike getCaptionText, whose editable keeps changing as the user
        // types.
        return String.valueOf(captionEditText.getText());
    }

    /** Lets the caption mention the members of the chat (statuses to a chat). */
    public void setupStatusMentions(ChatJid chatJid, ViewGroup group, View anchor) {
        mentionsChat = chatJid;
    }

    /** A channel's caption may have several lines; other chats send on the keyboard's action. */
    public void setNewLineEnabledForNewsletter(ChatJid chatJid) {
        int type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        // A null chat is not a NewsletterJid, so it gets the single-line type. With the multi-line
        // flag, Enter inserts a newline instead of triggering the keyboard's action.
        captionEditText.setInputType(chatJid instanceof NewsletterJid ? type | InputType.TYPE_TEXT_FLAG_MULTI_LINE : type);
    }

    /** Enables or disables the add button. */
    public void setAddButtonEnabled(boolean enabled) {
        addButtonHolder.setEnabled(enabled);
    }

    /** Shows the view-once toggle (the side button) only while the selected media may be sent view once. */
    public void updateViewOnceState(java.util.Set<?> selectedUris, boolean canSendViewOnce) {
        // A null or empty selection hides the toggle even when view-once sending is allowed.
        sideButtonHolder.setVisibility(canSendViewOnce && selectedUris != null && !selectedUris.isEmpty() ? VISIBLE : GONE);
    }

    /** The app's language settings the caption is typed in. */
    public AppConfig getWhatsAppLocale() {
        return appConfig;
    }

}
