package com.pelnerio.conversationrow;

import android.content.Context;
import android.util.AttributeSet;

/** The image of a conversation row, laid out at the size of the media it shows. */
public class ConversationRowImage {
    /**
     * Only a holder for the nested view, never instantiated.
     */
    private ConversationRowImage() {
    }

    /** The row's image view: its drawables take the media's width and height. */
    public static class RowImageView extends androidx.appcompat.widget.AppCompatImageView {
        public int width;
        public int height;

        public RowImageView(Context context) {
            this(context, null);
        }

        public RowImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** Sets the media's size, which the image's drawables report as theirs. */
        public void setMediaSize(int width, int height) {
            this.width = width;
            this.height = height;
            // The new size takes effect only on the next layout pass, hence the request.
            requestLayout();
        }
    }
}
