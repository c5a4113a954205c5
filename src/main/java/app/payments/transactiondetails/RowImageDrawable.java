/*
 * Reports the row image view's height and width fields as the intrinsic size instead of the
 * bitmap's own pixel size, so layout sizes the drawable from those fields.
 */
package app.payments.transactiondetails;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.pelnerio.conversationrow.ConversationRowImage;

public class RowImageDrawable extends BitmapDrawable {

    public final ConversationRowImage.RowImageView view;

    public RowImageDrawable(ConversationRowImage.RowImageView view, Resources res, Bitmap bitmap) {
        super(res, bitmap);
        this.view = view;
    }

    @Override
    public int getIntrinsicHeight() {
        return view.height;
    }

    @Override
    public int getIntrinsicWidth() {
        return view.width;
    }
}
