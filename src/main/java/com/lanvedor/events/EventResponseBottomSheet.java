/*
 * Sets up a sheet of event response buttons and marks the current response. A1o inflates the sheet
 * layout without attaching it. A1z then looks up the going and not-going buttons, inflates the
 * maybe and going-with-guest buttons from view stubs when their experiment checks pass, marks the
 * circle of the response held by responseTypeLazy, and binds each button's clicks to this sheet
 * with its own code. A1q clears the listeners and view references before the base teardown. The
 * lazy fields are computed on first use from this sheet.
 */
package com.lanvedor.events;

import X.AbConfig;
import X.AbConfigSource;
import X.AbExperiment;
import X.AbPropsFlags;
import X.AccessibilityUtils;
import X.ClickBinder;
import X.ComponentBinder;
import X.EventInfoLazyInit;
import X.EventResponseType;
import X.EventUtils;
import X.ExperimentFlags;
import X.GuestLazyInit;
import X.Intrinsics;
import X.IteratorUtils;
import X.LazyFactory;
import X.LazyService;
import X.LazyValue;
import X.LazyValues;
import X.Preconditions2;
import X.ResponseHelper;
import X.ResponseTypeLazyInit;
import X.SelfJidLazyInit;
import X.ServiceInjector;
import X.ViewFinder;
import X.ViewStubs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnerio.R;
import com.lanvedor.WaImageView;

public final class EventResponseBottomSheet extends Hilt_EventResponseBottomSheet {
    public LinearLayout goingWithGuestBtn;
    public LinearLayout maybeBtn;
    public WaImageView goingWithGuestCircle;
    public WaImageView maybeCircle;
    public ResponseHelper responseHelper;
    /**
     * eventUtils must be set before A1z handles a going response, or it throws an
     * uninitialized-property exception.
     */
    public EventUtils eventUtils;
    public LazyService contactProvider;
    public LazyService groupProvider;
    public LinearLayout goingBtn;
    public LinearLayout notGoingBtn;
    /**
     * This config is read during view setup to decide whether the optional buttons are inflated.
     */
    public final AbConfig abConfig = AbConfigSource.get();
    public final LazyService eventResponseLogger = ServiceInjector.get(34332);
    public final LazyValue eventInfoLazy = LazyFactory.lazy(new EventInfoLazyInit(this));
    public final LazyValue guestLazy = LazyFactory.lazy(new GuestLazyInit(this));
    public final LazyValue responseTypeLazy = LazyFactory.lazy(new ResponseTypeLazyInit(this));
    public final LazyValue selfJidLazy = LazyFactory.lazy(new SelfJidLazyInit(this));

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup group) {
        Intrinsics.A0Q(inflater, 0);
        // Passing false leaves attaching the returned view to the caller.
        return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e05ea, group, false);
    }

    @Override
    public void A1q() {
        // Each button still held has its click listener set to null before the fields are cleared.
        View goingView = goingBtn;
        if (goingView != null) {
            goingView.setOnClickListener(null);
        }
        View notGoingView = notGoingBtn;
        if (notGoingView != null) {
            notGoingView.setOnClickListener(null);
        }
        View maybeView = maybeBtn;
        if (maybeView != null) {
            maybeView.setOnClickListener(null);
        }
        goingBtn = null;
        notGoingBtn = null;
        maybeCircle = null;
        maybeBtn = null;
        // The base teardown runs last, after this sheet's own references are cleared.
        super.A1q();
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.A0Q(view, 0);
        super.A1z(bundle, view);
        LinearLayout goingLayout = (LinearLayout) ViewFinder.requireView(view, R.id.event_going_btn);
        goingBtn = goingLayout;
        if (goingLayout != null) {
            // The role description is set on the going and not-going buttons, and on the maybe
            // button when it exists.
            AccessibilityUtils.setRoleDescription(goingLayout, "RadioButton  ");
        }
        LinearLayout notGoingLayout = (LinearLayout) ViewFinder.requireView(view, R.id.event_not_going_btn);
        notGoingBtn = notGoingLayout;
        if (notGoingLayout != null) {
            AccessibilityUtils.setRoleDescription(notGoingLayout, "RadioButton  ");
        }
        AbConfig config = abConfig;
        AbExperiment experiment = AbExperiment.RESPONSE_UI;
        // The maybe button exists only when the RESPONSE_UI check with 9277 passes; otherwise
        // maybeBtn and maybeCircle stay null, and a maybe response marks nothing.
        if (ExperimentFlags.isEnabled(experiment, config, 9277)) {
            LinearLayout maybeLayout = (LinearLayout) ViewStubs.inflate(ComponentBinder.findViewStub(view, R.id.maybe_btn_viewstub));
            if (maybeLayout != null) {
                AccessibilityUtils.setRoleDescription(maybeLayout, "RadioButton  ");
            } else {
                maybeLayout = null;
            }
            maybeBtn = maybeLayout;
            if (maybeLayout != null) {
                ClickBinder.bind(maybeLayout, this, 33);
            }
            LinearLayout maybeButton = maybeBtn;
            if (maybeButton != null) {
                maybeCircle = AbPropsFlags.findImageView(maybeButton, R.id.event_maybe_circle);
            }
        }
        // The going-with-guest button needs both the RESPONSE_UI check with 7421 and a true
        // guestLazy value; without it, goingWithGuestCircle stays null.
        if (ExperimentFlags.isEnabled(experiment, config, 7421) && IteratorUtils.booleanValue(guestLazy)) {
            LinearLayout guestLayout = (LinearLayout) ViewStubs.inflate(ComponentBinder.findViewStub(view, R.id.going_with_guest_btn_viewstub));
            goingWithGuestBtn = guestLayout;
            if (guestLayout != null) {
                ClickBinder.bind(guestLayout, this, 30);
            }
            LinearLayout guestButton = goingWithGuestBtn;
            if (guestButton != null) {
                goingWithGuestCircle = AbPropsFlags.findImageView(guestButton, R.id.event_going_with_guest_circle);
            }
        }
        // These two circles are required in the layout, unlike the optional ones.
        ImageView goingCircle = (ImageView) Preconditions2.requireView(view, R.id.event_going_circle);
        ImageView notGoingCircle = (ImageView) Preconditions2.requireView(view, R.id.event_not_going_circle);
        // Marks the circle of the current response as selected.
        int ordinal = ((EventResponseType) responseTypeLazy.getValue()).ordinal();
        Context context;
        // Ordinal 1 marks going, 2 marks not going and 3 marks maybe, and any other ordinal marks
        // nothing. Each marked circle gets a new image and the same content-description string.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    ImageView maybeImage = maybeCircle;
                    if (maybeImage != null) {
                        maybeImage.setImageResource(R.drawable.vec_ic_help);
                    }
                    // goingCircle is reused here to hold the maybe circle, and its description
                    // uses the not-going circle's context.
                    goingCircle = maybeCircle;
                    if (goingCircle != null) {
                        context = notGoingCircle.getContext();
                        Preconditions2.setContentDescription(context, goingCircle, R.string.APKTOOL_DUMMYVAL_0x7f1209d3);
                    }
                }
            } else {
                notGoingCircle.setImageResource(R.drawable.ic_cancel);
                context = notGoingCircle.getContext();
                Preconditions2.setContentDescription(context, notGoingCircle, R.string.APKTOOL_DUMMYVAL_0x7f1209d3);
            }
        } else {
            EventUtils utils = eventUtils;
            if (utils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventUtils");
                throw null;
            }
            // A going response is shown on the going-with-guest circle when isGuestCounted accepts
            // GOING with the int value of selfJidLazy. That circle may be null, in which case
            // nothing is marked.
            if (utils.isGuestCounted(EventResponseType.GOING, LazyValues.intValue(selfJidLazy))) {
                ImageView guestImage = goingWithGuestCircle;
                if (guestImage != null) {
                    guestImage.setImageResource(R.drawable.ic_check_circle);
                }
                View guestView = goingWithGuestCircle;
                if (guestView != null) {
                    Context guestContext = guestView.getContext();
                    // A null context leaves the content description null.
                    guestView.setContentDescription(guestContext != null
                            ? guestContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f1209d3) : null);
                }
            } else {
                goingCircle.setImageResource(R.drawable.ic_check_circle);
                context = goingCircle.getContext();
                Preconditions2.setContentDescription(context, goingCircle, R.string.APKTOOL_DUMMYVAL_0x7f1209d3);
            }
        }
        // Going and not-going clicks are bound only after the selection is marked, with codes 31
        // and 32; the optional buttons use 33 and 30.
        LinearLayout goingButton = goingBtn;
        if (goingButton != null) {
            ClickBinder.bind(goingButton, this, 31);
        }
        LinearLayout notGoingButton = notGoingBtn;
        if (notGoingButton != null) {
            ClickBinder.bind(notGoingButton, this, 32);
        }
    }
}
