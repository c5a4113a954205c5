package com.lanvedor.mediaview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Shows one photo (a bitmap), scaled to fit the view and centred. */
public class PhotoView extends AppCompatImageView {
    private Bitmap photo;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER keeps the aspect ratio and shows the whole photo centred, letterboxed where
        // the shapes differ.
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Shows the bitmap (null clears the view). */
    public void setPhoto(Bitmap bitmap) {
        // Kept separately, so getPhoto returns the bitmap exactly as it was passed in.
        this.photo = bitmap;
        setImageBitmap(bitmap);
    }

    /** The bitmap shown, or null. */
    public Bitmap getPhoto() {
        return photo;
    }
}
