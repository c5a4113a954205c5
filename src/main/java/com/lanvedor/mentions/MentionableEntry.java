package com.lanvedor.mentions;

import X.BaseEditText;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** A text entry in which users can be mentioned; it keeps the mentioned users of its text. */
public class MentionableEntry extends BaseEditText {
    private final List<Object> mentions = new ArrayList<>();

    public MentionableEntry(Context context) {
        super(context);
    }

    public MentionableEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The users mentioned in the text (their JIDs). */
    public List<Object> getMentions() {
        // Returns a copy, so changing it never changes the entry's mentions.
        return new ArrayList<>(mentions);
    }

    /** Records a mentioned user. */
    public void addMention(Object jid) {
        // Duplicates and null are stored as given.
        mentions.add(jid);
    }

    /** Lets go of the entry's listeners and mentions when its screen's view goes away. */
    public void cleanup() {
        entryListener = null;
        // Afterwards getMentions returns an empty list.
        mentions.clear();
    }
}
