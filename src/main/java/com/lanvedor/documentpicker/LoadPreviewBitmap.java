/*
 * Coroutine body that builds a bitmap preview for a file and its MIME type, then shows it in
 * DocumentPreviewActivity. An experiment flag picks between two paths. One renders per type
 * through PreviewRenderer at a computed size. The other asks DocumentThumbnailer for thumbnail
 * bytes and decodes them. In both paths the loading and status views are hidden afterwards. A null
 * bitmap hands off to the same FileRunnable fallback the activity uses; otherwise a PhotoView is
 * inflated into the preview container.
 */
package com.lanvedor.documentpicker;

import X._0mn;
import X._12f;
import X._1Cw;
import X._1DV;
import X._1ca;
import X._1cW;
import X._1cu;
import X._885;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;
import com.lanvedor.mediaview.PhotoView;

import X.AbExperiment;
import X.ActivityBase;
import common.BitmapDecoder;
import X.ComponentUtils;
import X.CoreHelpers;
import X.CoroutineUtils;
import common.DocumentThumbnailer;
import common.DocumentUtils;
import common.ExecutorActivity;
import X.ExperimentFlags;
import common.FileRunnable;
import common.FrameRequest;
import common.ImageThumbnailLoader;
import X.IntegerConstants;
import X.JsonHelper;
import common.LazyHandle;
import common.MediaPreviewActivityBase;
import common.MimeTypes;
import common.PreviewDimensions;
import common.PreviewRenderer;
import common.PreviewSizeConfig;
import X.ThrowableFactory;
import common.UiHelpers;
import common.VideoFrameExtractor;
import X.WindowHelper;

import java.io.File;

public final class LoadPreviewBitmap extends _1ca implements _1DV {
    /**
     * State of the suspend body; invokeSuspend handles only 0, and any other value reaches the
     * throw at its end.
     */
    public int label;
    public final DocumentPreviewActivity activity;
    public final File file;
    public final String mimeType;

    public LoadPreviewBitmap(DocumentPreviewActivity documentPreviewActivity, File file, String str, _1cW continuation) {
        super(2, continuation);
        this.activity = documentPreviewActivity;
        this.file = file;
        this.mimeType = str;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        // Each create call builds a fresh instance with the same activity, file and mimeType bound
        // to the new continuation, so every run starts at label 0.
        return new LoadPreviewBitmap(this.activity, this.file, this.mimeType, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke obtains an instance through CoroutineUtils.createFor and runs its invokeSuspend
        // directly.
        return ((LoadPreviewBitmap) CoroutineUtils.createFor(obj2, obj, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        int min;
        if (this.label == 0) {
            _1cu.A01(obj);
            DocumentPreviewActivity documentPreviewActivity = this.activity;
            File file = this.file;
            String str = this.mimeType;
            // With the experiment on, output size depends on type and PreviewRenderer renders;
            // with it off, DocumentThumbnailer handles every type.
            if (ExperimentFlags.isEnabled(AbExperiment.DEFAULT, ((ActivityBase) documentPreviewActivity).abConfig, 16157)) {
                PreviewRenderer renderer = (PreviewRenderer) LazyHandle.get(documentPreviewActivity.rendererHolder);
                _0mn.A0S(file, str);
                PreviewSizeConfig sizeConfig = (PreviewSizeConfig) LazyHandle.get(renderer.sizeConfig);
                PreviewDimensions dimensions = (PreviewDimensions) LazyHandle.get(sizeConfig.dimensions);
                boolean isImage = DocumentUtils.isImageMimeType(str);
                boolean isVideo = MimeTypes.isVideoMimeType(str);
                // Image and video types use one dimension resource and all other types use
                // another; the thumbnailer path below makes the same choice.
                float dimension = JsonHelper.getResources(dimensions.context).getDimension(isImage || isVideo ? R.dimen.APKTOOL_DUMMYVAL_0x7f07058a : R.dimen.APKTOOL_DUMMYVAL_0x7f07058e);
                // PDF and the three Office types use a fixed 480; images and videos read an
                // integer from the experiment config. Any other type throws here, outside the try
                // blocks below, so the exception leaves invokeSuspend instead of becoming a null
                // bitmap.
                if ("application/pdf".equals(str) || "application/vnd.openxmlformats-officedocument.presentationml.presentation".equals(str) || "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".equals(str) || "application/vnd.openxmlformats-officedocument.wordprocessingml.document".equals(str)) {
                    min = 480;
                } else if (isImage || isVideo) {
                    min = ExperimentFlags.getInt(AbExperiment.DEFAULT, sizeConfig.abConfig, 6003);
                } else {
                    throw IntegerConstants.newIllegalArgument(str, ThrowableFactory.newStringBuilder().append("Unsupported mime type: "));
                }
                int i = min;
                // The requested size is derived from the dimension times the multiplier. For
                // example, a dimension of 0.5 with 480 gives 240.0 before conversion to int.
                int size = _885.A01(dimension * i);
                Object failure;
                // Only PDF has a renderer branch. A presentation, spreadsheet or word-processing
                // file is neither image nor video, so it reaches the final else and ends as a null
                // bitmap.
                if ("application/pdf".equals(str)) {
                    CoreHelpers.warmUp(renderer.pdfRenderer);
                    try {
                        String absolutePath = file.getAbsolutePath();
                        _0mn.A0L(absolutePath);
                        failure = null;
                        // When rendering is disabled, failure stays null and the null check below
                        // throws; the catch turns that into a failure value.
                        if (!WindowHelper.isRenderingDisabled()) {
                            failure = DocumentUtils.renderPdfPage(absolutePath, 0, 0, size, false);
                        }
                        if (failure == null) {
                            throw IntegerConstants.newIllegalArgument(file.getName(), ThrowableFactory.newStringBuilder().append("Bitmap is null for file "));
                        }
                    } catch (Throwable th) {
                        // Every Throwable, including the explicit null-result throws, is converted
                        // by failureOf, so the branch yields either a bitmap or a failure value.
                        failure = CoreHelpers.failureOf(th);
                    }
                } else if (isImage) {
                    ImageThumbnailLoader imageLoader = (ImageThumbnailLoader) LazyHandle.get(renderer.imageLoader);
                    try {
                        // Requests a square thumbnail of size by size pixels from the file's URI.
                        byte[] bytes = imageLoader.thumbnailLoader.loadThumbnailBytes(Uri.fromFile(file), size, size, 0);
                        if (bytes == null) {
                            throw IntegerConstants.newIllegalArgument(file.getName(), ThrowableFactory.newStringBuilder().append("Bytes are null for file "));
                        }
                        failure = BitmapDecoder.decode(new BitmapFactory.Options(), bytes, 2000);
                        if (failure == null) {
                            throw IntegerConstants.newIllegalArgument(file.getName(), ThrowableFactory.newStringBuilder().append("Bitmap is null for file "));
                        }
                    } catch (Throwable th2) {
                        failure = CoreHelpers.failureOf(th2);
                    }
                } else if (isVideo) {
                    CoreHelpers.warmUp(renderer.videoDecoder);
                    try {
                        // Extracts the frame at time 0 and scales it to the computed size.
                        byte[] frameBytes = VideoFrameExtractor.extractFrame(VideoFrameExtractor.open(new FrameRequest(0L, size), file, 0), size);
                        if (frameBytes == null) {
                            throw IntegerConstants.newIllegalArgument(file.getName(), ThrowableFactory.newStringBuilder().append("Bytes are null for file "));
                        }
                        failure = BitmapDecoder.decode(new BitmapFactory.Options(), frameBytes, 2000);
                        if (failure == null) {
                            throw IntegerConstants.newIllegalArgument(file.getName(), ThrowableFactory.newStringBuilder().append("Bitmap is null for file "));
                        }
                    } catch (Throwable th3) {
                        failure = CoreHelpers.failureOf(th3);
                    }
                } else {
                    failure = _1cu.A00(new UnsupportedOperationException("Unsupported file type"));
                }
                // A _1Cw result becomes a null bitmap; any other value is cast to Bitmap.
                bitmap = (Bitmap) (failure instanceof _1Cw ? null : failure);
            } else {
                DocumentThumbnailer thumbnailer = (DocumentThumbnailer) LazyHandle.get(documentPreviewActivity.thumbnailHelper);
                byte[] thumbnailBytes = thumbnailer.createThumbnail(file, str, JsonHelper.getResources(thumbnailer.context).getDimension(DocumentUtils.isImageMimeType(str) || MimeTypes.isVideoMimeType(str) ? R.dimen.APKTOOL_DUMMYVAL_0x7f07058a : R.dimen.APKTOOL_DUMMYVAL_0x7f07058e), 0);
                // Null thumbnail bytes skip decoding and give a null bitmap directly.
                bitmap = thumbnailBytes == null ? null : BitmapDecoder.decode(new BitmapFactory.Options(), thumbnailBytes, 2000);
            }
            // Both outcomes below first hide the loading and status views.
            DocumentPreviewActivity documentPreviewActivity2 = this.activity;
            File file2 = this.file;
            String str2 = this.mimeType;
            ((MediaPreviewActivityBase) documentPreviewActivity2).loadingView.setVisibility(View.GONE);
            documentPreviewActivity2.statusView.setVisibility(View.GONE);
            // A null bitmap hands the file to the same FileRunnable fallback the activity uses for
            // unsupported types.
            if (bitmap == null) {
                ((ExecutorActivity) documentPreviewActivity2).backgroundExecutor.execute(new FileRunnable(this.activity, file2, str2, 24));
            } else {
                // Inflated with attachment to previewContainer, so the document_preview lookup
                // that follows searches inside that container.
                documentPreviewActivity2.getLayoutInflater().inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0561, ((MediaPreviewActivityBase) documentPreviewActivity2).previewContainer, true);
                PhotoView photoView = (PhotoView) UiHelpers.findView(((MediaPreviewActivityBase) documentPreviewActivity2).previewContainer, R.id.document_preview);
                photoView.setPhoto(bitmap);
                // The bottom margin comes from a dimension resource, and the params are set again
                // so the change takes effect.
                ViewGroup.MarginLayoutParams layoutParams = ComponentUtils.getMarginLayoutParams(photoView);
                layoutParams.bottomMargin = photoView.getResources().getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f070b6e);
                photoView.setLayoutParams(layoutParams);
            }
            // Returns the same value invoke passes in as the input to invokeSuspend.
            return _12f.A00;
        }
        throw ThrowableFactory.newIllegalState();
    }
}
