/*
 * Runs the body of a coroutine that renders a 1080×1920 background image, saves it as a PNG and
 * opens the status composer with it. The paint comes from the intent in order of preference: a
 * solid background_color, then a gradient from color_gradient_top and color_gradient_bottom.
 * Failing those, and behind an experiment flag, it uses a gradient sampled from the
 * foreground_media image; otherwise the background is black. The saved file's URI is appended to
 * the shared $streamUris list and passed to StatusApiHelper.createComposerIntent. Marker points
 * record start, success or failure under one marker id.
 */
package com.lanvedor.deeplink.api;

import X.AbConfig;
import X.AbExperiment;
import X.ActivityLauncher;
import X.BitmapRegionSampler;
import X.CloseableUtils;
import X.CollectionUtils;
import X.ComposerIntentBuilder;
import X.Continuation;
import X.CoroutineInvoker;
import X.ExperimentFlags;
import X.FragmentResourceHelper;
import X.Function2;
import X.JsonHelper;
import X.Lazy;
import X.MarkerLogger;
import X.MarkerLoggerHolder;
import X.MediaBuilder;
import X.Palette;
import X.ResultUtils;
import X.StatusApiHelper;
import X.StringHelper;
import X.SuspendLambda;
import X.Swatch;
import X.TempFileHelper;
import X.TempFileType;
import X.Unit;
import X.UriMediaSource;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;

import com.lanvedor.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;

public final class StatusApiHelper$startStatusMediaComposer$1$1 extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final Intent $intent;
    public final StatusApiHelper this$0;
    /**
     * A list owned by the caller; the rendered image's URI is appended to it, so the composer
     * intent receives the list with the new entry last.
     */
    public final ArrayList $streamUris;
    /**
     * Stays 0 because the body never suspends; any other value means the continuation was resumed
     * twice.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        // Rethrows if the incoming result carries a failure, before any rendering starts.
        ResultUtils.throwOnFailure(obj);
        try {
            StatusApiHelper statusApiHelper = this.this$0;
            Set set = StatusApiHelper.TAGS;
            ((MarkerLoggerHolder) Lazy.get(statusApiHelper.markerLoggerProvider)).markerLogger.markerPoint(453131782, "bitmap_creation_start");
            MediaBuilder mediaBuilder = (MediaBuilder) Lazy.get(this.this$0.mediaBuilder);
            Intent intent2 = this.$intent;
            String stringExtra = intent2.getStringExtra("background_color");
            String stringExtra2 = intent2.getStringExtra("color_gradient_top");
            String stringExtra3 = intent2.getStringExtra("color_gradient_bottom");
            Paint newPaint = null;
            // background_color wins even when both gradient extras are also present. An unparsable
            // value is only logged, which leaves newPaint null so the black fallback below
            // applies.
            if (stringExtra != null) {
                try {
                    int parseColor = Color.parseColor(stringExtra);
                    newPaint = JsonHelper.newPaint();
                    newPaint.setColor(parseColor);
                } catch (IllegalArgumentException e2) {
                    Log.e("StatusApiHelper/ color", e2);
                }
            } else if (stringExtra2 == null || stringExtra3 == null) {
                AbConfig abConfig = mediaBuilder.abConfig;
                if (ExperimentFlags.isEnabled(AbExperiment.FOREGROUND_GRADIENT, abConfig, 14093)) {
                    Uri uri3 = (Uri) intent2.getParcelableExtra("foreground_media");
                    if (uri3 != null) {
                        // Sample the top and bottom fifth of the foreground image for the gradient colors
                        Bitmap bitmap = mediaBuilder.imageLoader.loadBitmap(uri3, 500, 500);
                        BitmapRegionSampler bitmapRegionSampler = new BitmapRegionSampler(bitmap);
                        // The top band spans the full width and the first 20% of rows. For a
                        // 500-pixel-tall bitmap that is rows 0 to 100, and the bottom band below
                        // spans rows 400 to 500.
                        bitmapRegionSampler.addRegion(0, 0, bitmap.getWidth(), (int) (((double) bitmap.getHeight()) * 0.2d));
                        Palette build = bitmapRegionSampler.build();
                        bitmapRegionSampler = new BitmapRegionSampler(bitmap);
                        bitmapRegionSampler.addRegion(0, (int) (((double) bitmap.getHeight()) * 0.8d), bitmap.getWidth(), bitmap.getHeight());
                        Palette build2 = bitmapRegionSampler.build();
                        newPaint = JsonHelper.newPaint();
                        // When a band yields no dominant swatch, that end of the gradient uses the
                        // color of a freshly created paint.
                        int defaultColor = newPaint.getColor();
                        Swatch swatch = build.dominantSwatch;
                        int topColor = swatch != null ? swatch.rgb : defaultColor;
                        int defaultColor2 = newPaint.getColor();
                        Swatch swatch2 = build2.dominantSwatch;
                        int bottomColor = swatch2 != null ? swatch2.rgb : defaultColor2;
                        // The gradient runs vertically over 1920 units, the full height of the
                        // output bitmap, and CLAMP holds the end colors beyond that range.
                        newPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 1920.0f, topColor, bottomColor, Shader.TileMode.CLAMP));
                    }
                }
            } else {
                try {
                    // If either color fails to parse, no paint is created and the black fallback
                    // applies.
                    int parseColor2 = Color.parseColor(stringExtra2);
                    int parseColor3 = Color.parseColor(stringExtra3);
                    newPaint = JsonHelper.newPaint();
                    newPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 1920.0f, parseColor2, parseColor3, Shader.TileMode.CLAMP));
                } catch (IllegalArgumentException e2) {
                    Log.e("StatusApiHelper/ gradient color", e2);
                }
            }
            // The canvas size is fixed whatever the foreground image's size; the rectangle drawn
            // below fills all of it with the chosen paint.
            Bitmap createBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            Canvas newCanvas = StringHelper.newCanvas(createBitmap);
            float bitmapWidth = JsonHelper.getBitmapWidth(createBitmap);
            float bitmapHeight = JsonHelper.getBitmapHeight(createBitmap);
            if (newPaint == null) {
                // Fall back to an opaque black background
                newPaint = JsonHelper.newPaint();
                newPaint.setColor(Color.BLACK);
            }
            newCanvas.drawRect(0.0f, 0.0f, bitmapWidth, bitmapHeight, newPaint);
            // The temp file is created through the media builder's file context and store, with a
            // .png suffix that matches the compression format used below.
            File file = TempFileHelper.createTempFile(mediaBuilder.fileContext, mediaBuilder.fileStore, TempFileType.IMAGE, ".png", 12, 2);
            try {
                OutputStream newFileOutputStream = JsonHelper.newFileOutputStream(file);
                boolean compress;
                // If compress throws, closeFinally is given the stream and the original throwable
                // before that throwable is rethrown to the outer handler.
                try {
                    compress = createBitmap.compress(Bitmap.CompressFormat.PNG, 100, newFileOutputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableUtils.closeFinally(newFileOutputStream, th);
                        throw th2;
                    }
                }
                newFileOutputStream.close();
                // A false result from compress drops the file reference instead of throwing.
                if (!compress) {
                    file = null;
                }
            } catch (FileNotFoundException e) {
                Log.e("Error writing output on file", e);
                file = null;
            }
            Uri fromFile = Uri.fromFile(file);
            ((MarkerLoggerHolder) Lazy.get(this.this$0.markerLoggerProvider)).markerLogger.markerPoint(453131782, "bitmap_creation_success");
            // The list is changed before the composer intent is built, so the intent carries the
            // new URI.
            this.$streamUris.add(fromFile);
            StatusApiHelper statusApiHelper2 = this.this$0;
            ComposerIntentBuilder composerIntentBuilder = StatusApiHelper.createComposerIntent(this.$activity, this.$intent, statusApiHelper2, new UriMediaSource(fromFile), this.$streamUris);
            ActivityLauncher activityLauncher = FragmentResourceHelper.getActivityLauncher();
            Intent composerIntent = composerIntentBuilder.build();
            activityLauncher.launch(this.$activity, composerIntent);
            // finishAffinity runs only after the composer has been launched; the finish call at
            // the end still runs afterwards.
            this.$activity.finishAffinity();
        } catch (Throwable th) {
            // Any failure in rendering, saving or launching is logged and recorded on the marker
            // as bitmap_creation_failed. The method then falls through to finish the activity and
            // return normally.
            try {
                Log.w("Failed to create bitmap", th);
                StatusApiHelper statusApiHelper3 = this.this$0;
                Set set2 = StatusApiHelper.TAGS;
                MarkerLogger markerLogger = ((MarkerLoggerHolder) Lazy.get(statusApiHelper3.markerLoggerProvider)).markerLogger;
                markerLogger.markerAnnotate(453131782, "fail_reason", "bitmap_creation_failed");
                markerLogger.markerEnd(453131782, (short) 3);
            } catch (Throwable th2) {
                this.$activity.finish();
                throw th2;
            }
        }
        this.$activity.finish();
        return Unit.INSTANCE;
    }

    public StatusApiHelper$startStatusMediaComposer$1$1(Activity activity, Intent intent, StatusApiHelper statusApiHelper, ArrayList arrayList, Continuation continuation) {
        // Arity 2 matches the two-argument form that invoke uses.
        super(2, continuation);
        this.this$0 = statusApiHelper;
        this.$activity = activity;
        this.$intent = intent;
        this.$streamUris = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance over the same captured activity, intent, helper and list, bound
        // to the new continuation.
        return new StatusApiHelper$startStatusMediaComposer$1$1(this.$activity, this.$intent, this.this$0, this.$streamUris, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The instance returned by CoroutineInvoker.create is cast to this type and its body is
        // run with Unit as the resumed value.
        return ((StatusApiHelper$startStatusMediaComposer$1$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
