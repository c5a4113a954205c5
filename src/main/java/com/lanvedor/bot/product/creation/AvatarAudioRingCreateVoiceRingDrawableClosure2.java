/*
 * Renders a square voice-ring image around a profile picture as a one-shot coroutine body and
 * returns it as a drawable. The constructor and create capture the context and profile size,
 * create stores the coroutine scope in L$0, and invoke runs invokeSuspend on a fresh instance.
 * invokeSuspend turns three ring specs into a flat list of RingDot positions and draws a star or
 * badge icon at each one onto an offscreen bitmap. It then paints a horizontal color gradient
 * through SRC_IN compositing. It returns null when either icon resource is missing or when the
 * scope stops being active partway through drawing.
 */
package com.lanvedor.bot.product.creation;

import X.ActiveCheck;
import X.ArrayListUtils;
import X.ArrayUtils;
import X.CollectionSizing;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.CollectionsUtil;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScope;
import X.DisplayConstants;
import X.Function2;
import X.IntIterator;
import X.Intrinsics;
import X.JsonHelper;
import X.LayoutModeUtils;
import X.ListUtils;
import app.payments.transactiondetails.ResourceUtils;
import X.ResultUtils;
import X.RingDot;
import X.RingSpec;
import X.StringHelper;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.pelnerio.R;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class AvatarAudioRingCreateVoiceRingDrawableClosure2 extends SuspendLambda implements Function2 {
    /**
     * Holds the scope object handed to create; invokeSuspend casts it to CoroutineScope to check
     * for cancellation between icon draws.
     */
    public Object L$0;
    /**
     * Stays 0 because the body never suspends, so any resume that finds it non-zero is rejected.
     */
    public int label;
    public final int $profileSize;
    public final Context $context;


    public AvatarAudioRingCreateVoiceRingDrawableClosure2(Context context, Continuation continuation, int profileSize) {
        super(2, continuation);
        this.$profileSize = profileSize;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same context and profile size, so each invocation renders
        // independently from the same inputs.
        AvatarAudioRingCreateVoiceRingDrawableClosure2 closure = new AvatarAudioRingCreateVoiceRingDrawableClosure2(this.$context, continuation, this.$profileSize);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AvatarAudioRingCreateVoiceRingDrawableClosure2) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so a second resume of the same instance is an error rather
        // than a continuation.
        if (this.label != 0) {
            throw CollectionUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Side length of the square bitmap; for a profileSize of 100 it is (int) 176.7 = 176,
        // leaving room outside the picture for the rings.
        int size = (int) (this.$profileSize * 1.767F);
        Drawable starDrawable = ResourceUtils.getDrawable(this.$context, R.drawable.ai_voice_star);
        if (starDrawable != null) {
            Drawable badgeDrawable = ResourceUtils.getDrawable(this.$context, R.drawable.green_circle_badge);
            if (badgeDrawable != null) {
                // The tint is set once on the badge drawable and persists for every non-star dot
                // drawn from it below.
                badgeDrawable.setTint(Color.WHITE);
                Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = StringHelper.newCanvas(createBitmap);
                // Three rings around the profile picture, each made of stars and dots
                RingSpec[] ringSpecs = new RingSpec[3];
                // The first arguments scale profileSize by 1.18, 1.425 and 1.607 and halve it; for
                // a profileSize of 100 that gives 59, 71.25 and 80.35, all inside the bitmap
                // half-width of 88.
                ringSpecs[0] = new RingSpec(this.$profileSize * 1.18F / 2.0F, DisplayConstants.density() * 3.5F, DisplayConstants.density() * 4.5F, 7, 11, true);
                ringSpecs[1] = new RingSpec(this.$profileSize * 1.425F / 2.0F, DisplayConstants.density() * 3.5F, DisplayConstants.density() * 4.5F, 15, 3, false);
                List specList = CollectionUtils2.listWith(new RingSpec(this.$profileSize * 1.607F / 2.0F, DisplayConstants.density() * 3.0F, 0.0F, 18, 0, true), ringSpecs, 2);
                List ringDots = CollectionUtils.newArrayList();
                for (RingSpec ringSpec : (List<RingSpec>) specList) {
                    int starCount = ringSpec.starCount;
                    int dotCount = ringSpec.dotCount;
                    // Slots are evenly spaced over the full circle; 7 stars plus 11 dots give 18
                    // slots of 20 degrees each. A ring with no items produces no slots, so the
                    // inner loop never runs for it.
                    double step = 360.0 / (starCount + dotCount);
                    // With canvas y growing downward, 90 degrees gives cos 0 and sin 1, so slot 0
                    // sits directly below the center.
                    double startAngle = 90.0;
                    if (!ringSpec.aligned) {
                        // Shift the ring by half a step so it sits between its neighbours
                        startAngle = 90.0 + step / 2.0;
                    }
                    AbstractCollection dots = ArrayListUtils.newArrayList(dotCount);
                    int index = 0;
                    for (int i = 0; i < dotCount; i++) {
                        dots.add(false);
                    }
                    AbstractCollection stars = ArrayListUtils.newArrayList(starCount);
                    for (int i = 0; i < starCount; i++) {
                        stars.add(true);
                    }
                    // Stars are encoded as true and dots as false; whatever order arrange produces
                    // decides which slot index each icon receives.
                    List kinds = ListUtils.arrange(CollectionUtils3.plus(stars, dots));
                    AbstractCollection specDots = CollectionSizing.newArrayListFor(kinds);
                    for (Object kind : kinds) {
                        int next = index + 1;
                        // The index can only be negative after an int overflow, which is reported
                        // instead of producing a wrong angle.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        boolean isStar = CollectionUtils.unboxBoolean(kind);
                        float distance = ringSpec.radius;
                        // Converts degrees to radians for Math.cos and Math.sin; for example index
                        // 2 with a 20-degree step and a 90-degree start gives 130 degrees, about
                        // 2.269 rad.
                        double angle = (index * step + startAngle) * 3.141592653589793 / 180.0;
                        float dotSize = isStar ? ringSpec.starSize : ringSpec.dotSize;
                        // Stores half the icon size so the drawing loop can center the icon on its
                        // ring point.
                        specDots.add(new RingDot(angle, distance, dotSize / 2.0F, isStar));
                        index = next;
                    }
                    CollectionsUtil.addAllTo(specDots, ringDots);
                }
                for (RingDot ringDot : (List<RingDot>) ringDots) {
                    // Cancellation is checked before every icon, and the partly drawn bitmap is
                    // discarded by returning null.
                    if (ActiveCheck.isActive(coroutineScope)) {
                        Drawable drawable = starDrawable;
                        // Saving and restoring around each translate keeps the offsets from
                        // accumulating from one icon to the next.
                        canvas.save();
                        float center = JsonHelper.half(size);
                        double distance = ringDot.distance;
                        double angle = ringDot.angle;
                        float x = center + (float) (distance * Math.cos(angle));
                        float y = center + (float) (distance * Math.sin(angle));
                        float halfSize = ringDot.halfSize;
                        // Moves the origin to the icon's top-left corner so bounds from 0 to side
                        // center it on (x, y); halfSize 5 at (88, 147) translates to (83, 142).
                        canvas.translate(x - halfSize, y - halfSize);
                        if (!ringDot.star) {
                            drawable = badgeDrawable;
                        }
                        int side = (int) (2.0F * halfSize);
                        // Bounds are reset on every draw because the same two drawable instances
                        // are reused for all dots.
                        drawable.setBounds(0, 0, side, side);
                        drawable.draw(canvas);
                        canvas.restore();
                        continue;
                    }
                    return null;
                }
                // Paint a horizontal gradient over the drawn rings, keeping only their shapes
                Paint paint = JsonHelper.newPaint();
                // With SRC_IN, the gradient bitmap drawn through this paint keeps only pixels
                // where the rings already have alpha, and their colors come from the gradient.
                LayoutModeUtils.setXfermode(paint, PorterDuff.Mode.SRC_IN);
                int[] intArray = this.$context.getResources().getIntArray(R.array.APKTOOL_DUMMYVAL_0x7f030000);
                Intrinsics.checkNotNull(intArray);
                Bitmap gradientBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas gradientCanvas = StringHelper.newCanvas(gradientBitmap);
                Paint gradientPaint = JsonHelper.newPaint();
                float centerY = size / 2;
                float width = size;
                Iterable indices = ArrayUtils.indices(intArray);
                AbstractCollection positions = CollectionSizing.newArrayListFor(indices);
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    // Spreads color stops evenly from 0 to 1; three colors give stops 0, 0.5 and
                    // 1.
                    positions.add((float) ((IntIterator) iterator).nextInt() / (intArray.length - 1));
                }
                float[] stops = CollectionUtils3.toFloatArray(positions);
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                // The gradient runs left to right along the vertical middle, and CLAMP repeats the
                // end colors past its ends.
                gradientPaint.setShader(new LinearGradient(0.0F, centerY, width, centerY, intArray, stops, mode));
                gradientCanvas.drawRect(new Rect(0, 0, size, size), gradientPaint);
                canvas.drawBitmap(gradientBitmap, 0.0F, 0.0F, paint);
                // Clears the transfer mode so the paint no longer composites with SRC_IN.
                paint.setXfermode(null);
                // Only the ring bitmap is returned, and the gradient bitmap serves purely as the
                // source for the composite.
                return JsonHelper.toDrawable(this.$context, createBitmap);
            }
        }
        // Reached when either the star or the badge drawable resource cannot be loaded.
        return null;
    }
}
