/*
 * Preview screen for a picked document. When the base class reports a loaded file, it chooses
 * between a bitmap preview and a background fallback. If the thumbnailer supports the MIME type
 * and both file and type are non-null, a LoadPreviewBitmap coroutine runs in the lifecycle scope.
 * Otherwise the loading and status views are hidden and a FileRunnable runs on the background
 * executor. The lazy handles are read here and by LoadPreviewBitmap. onDestroy tears down any open
 * preview popup.
 */
package com.lanvedor.documentpicker;

import X._0mn;
import X._1cV;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;

import X.ActivityRunnable;
import X.AppConfig;
import X.CoreHelpers;
import common.DocumentThumbnailer;
import common.DocumentUtils;
import common.ExecutorActivity;
import common.FileRunnable;
import X.FlowUtils;
import X.FragmentResourceHelper;
import X.IntegerConstants;
import X.LazyFactory2;
import common.LazyHandle;
import common.MediaPreviewActivityBase;
import common.PreviewPopup;
import X.ServiceInjector;
import X.ThrowableFactory;
import common.UiHelpers;

import java.io.File;

public final class DocumentPreviewActivity extends MediaPreviewActivityBase {
    /**
     * Lazy handles are resolved on first LazyHandle.get; thumbnailHelper and rendererHolder are
     * also read by LoadPreviewBitmap through this activity.
     */
    public final LazyHandle previewLoader = ServiceInjector.lazyOf(50422);
    public final LazyHandle dialogHelper = UiHelpers.lazyInstance();
    public final LazyHandle thumbnailHelper = ServiceInjector.lazyOf(50345);
    public final LazyHandle rendererHolder = LazyFactory2.lazyOf(49358);

    /**
     * Sets the info text view to str2 unchanged, unless formatDocumentInfo returns a non-empty
     * string. In that case the text comes from a string resource formatted with that string and
     * str2 as its two arguments.
     */
    public static final void setDocumentInfo(View view, DocumentPreviewActivity documentPreviewActivity, String str, String str2, int i) {
        TextView infoText = FlowUtils.findTextView(view, R.id.document_info_text);
        AppConfig appConfig = ((ExecutorActivity) documentPreviewActivity).appConfig;
        _0mn.A0K(appConfig);
        String formattedInfo = DocumentUtils.formatDocumentInfo(appConfig, str, i);
        if (!formattedInfo.isEmpty()) {
            Object[] formatArgs = CoreHelpers.newPairArray();
            ThrowableFactory.setPair(formattedInfo, str2, formatArgs);
            str2 = documentPreviewActivity.getString(R.string.APKTOOL_DUMMYVAL_0x7f120f00, formatArgs);
            _0mn.A0P(str2);
        }
        infoText.setText(str2);
    }

    @Override
    public void onMediaFileLoaded(File file, String str) {
        IntegerConstants.logWithValue("DocumentPreviewActivity/onMediaFileLoaded/mimeType=", str, ThrowableFactory.newStringBuilder());
        super.onMediaFileLoaded(file, str);
        // A finishing activity gets no preview work at all, neither the coroutine nor the fallback
        // runnable.
        if (!isFinishing()) {
            // The supported-type check is made before the null checks. Any unsupported, null-file
            // or null-type case takes the FileRunnable path.
            if (!((DocumentThumbnailer) LazyHandle.get(this.thumbnailHelper)).supportsMimeType(str) || file == null || str == null) {
                super.loadingView.setVisibility(View.GONE);
                this.statusView.setVisibility(View.GONE);
                ((ExecutorActivity) this).backgroundExecutor.execute(new FileRunnable(this, file, str, 24));
            } else {
                _1cV scope = FragmentResourceHelper.getLifecycleScope(this);
                // Launched in the activity's lifecycle scope with a null continuation;
                // LoadPreviewBitmap hides the progress views itself when it finishes.
                UiHelpers.launch(new LoadPreviewBitmap(this, file, str, null), scope);
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        _0mn.A0Q(context, 0);
        // The context configurator runs before super.attachBaseContext receives the context.
        getContextConfigurator().configure();
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Work is queued on the background executor only after the base class has finished
        // onCreate.
        super.onCreate(bundle);
        ((ExecutorActivity) this).backgroundExecutor.execute(new ActivityRunnable(this, 42));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreviewPopup popup = this.previewPopup;
        // Teardown removes the layout listener, releases the keyboard controller and dismisses the
        // window. Nulling the field afterwards makes a second onDestroy skip this block.
        if (popup != null) {
            popup.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(popup.layoutListener);
            popup.keyboardController.release();
            popup.window.dismiss();
            this.previewPopup = null;
        }
    }
}
