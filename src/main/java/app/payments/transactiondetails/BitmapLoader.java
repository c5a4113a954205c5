package app.payments.transactiondetails;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/** Reads what a picture needs before it is shown: its orientation, and video thumbnails. */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    /**
     * The rotation (and mirroring) that the image's EXIF orientation asks for; null when the
     * image can't be read or needs none.
     */
    public static Matrix getOrientationMatrix(ContentResolver resolver, Uri uri) {
        int orientation;
        // try-with-resources closes the stream on every path, early returns included.
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // A file without the tag counts as normal orientation.
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            // postScale applies after the rotation: transpose is rotate 90 then mirror left to
            // right; transverse does the same after 270.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(270);
                matrix.postScale(-1, 1);
                break;
            // Normal, undefined or unknown values give null rather than an identity matrix.
            default:
                return null;
        }
        return matrix;
    }

    /** A frame of the video at the path, at mini-thumbnail size; null when it can't be read. */
    @SuppressWarnings("deprecation")
    public static Bitmap createVideoThumbnail(String path) {
        if (path == null) {
            return null;
        }
        // Null when the video cannot be read.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
