/*
 * Horizontal row view that inflates a metadata layout holding a date wrapper, a status view and a
 * description text, and lets callers set the description. Construction first injects a config
 * object through the lazily built component holder, then setupViews applies styled attributes:
 * padding and margin on the date wrapper, and optional removal of the status view. The injected
 * flag keeps injection to a single run across chained constructors.
 */
package com.lanvedor.conversation.ui;

import X.AppConfig;
import X.ActivityHelper;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.GeneratedComponentOwner;
import X.ViewFinder;
import shared.ViewComponentHolder;
import shared.InjectedViewComponent;
import shared.ViewSpacing;
import shared.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.R;

public class AudioPlayerMetadataView extends LinearLayout implements GeneratedComponentOwner {
    /**
     * Set by injection before setupViews runs, which hands it to the padding helper.
     */
    public AppConfig metadataHelper;
    public TextView descriptionView;
    public boolean injected;
    public ViewComponentHolder componentManager;

    public AudioPlayerMetadataView(Context ctx) {
        super(ctx);
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            this.metadataHelper = ActivityHelper.appConfigFrom((InjectedViewComponent) this.generatedComponent());
        }
        // Null attrs leave padding, margins and the status view as the inflated layout defines
        // them.
        setupViews(ctx, null);
    }

    public AudioPlayerMetadataView(Context ctx, AttributeSet attrs) {
        // Injection happens in the delegated constructor, so the injected flag is already true
        // when setupViews runs below.
        this(ctx, attrs, 0);
        setupViews(ctx, attrs);
    }

    // Only injects; the views are set up by the calling constructor.
    public AudioPlayerMetadataView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs);
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            this.metadataHelper = ActivityHelper.appConfigFrom((InjectedViewComponent) this.generatedComponent());
        }
    }

    private void setupViews(Context ctx, AttributeSet attrs) {
        inflate(ctx, R.layout.audio_player_metadata_view, this);
        setOrientation(HORIZONTAL);
        setGravity(0x11);

        View dateWrapper = ViewFinder.findView(this, R.id.date_wrapper);
        View statusView = ViewFinder.findView(this, R.id.status);
        this.descriptionView = ArrayListUtils.findTextView(this, R.id.description);

        if (attrs != null) {
            TypedArray ta = ctx.obtainStyledAttributes(attrs, StyleableAttrs.audioPlayerMetadataView);
            // Defaults when an attribute is absent: status shown, both dimensions 0 px.
            boolean showStatus = ta.getBoolean(2, true);
            int dateGravity = ta.getDimensionPixelSize(0, 0);
            int paddingTweak = ta.getDimensionPixelSize(1, 0);
            ta.recycle();

            // Keeps the wrapper's current left padding and passes the index 1 dimension as the
            // other value, along with the config.
            ViewSpacing.setHorizontalPadding(dateWrapper, this.metadataHelper, dateWrapper.getPaddingLeft(), paddingTweak);
            // The index 0 dimension goes in as the first margin; the current right margin is
            // passed back as read.
            ViewSpacing.setHorizontalMargins(dateWrapper, dateGravity, AbPropsFlags.marginParams(dateWrapper).rightMargin);
            // The status view is detached when the attribute hides it.
            if (!showStatus) {
                ViewGroup statusParent = (ViewGroup) statusView.getParent();
                // A status view with no parent is already detached, so nothing is removed.
                if (statusParent != null) {
                    statusParent.removeView(statusView);
                }
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // The holder is built on the first call and later calls reuse it.
        if (this.componentManager == null) {
            this.componentManager = ArrayListUtils.createComponentHolder(this);
        }
        return this.componentManager.generatedComponent();
    }

    public void setDescription(String text) {
        this.descriptionView.setText(text);
    }
}
