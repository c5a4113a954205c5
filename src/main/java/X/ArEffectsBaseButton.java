package X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvedor.wds.components.button.WDSButton;

/**
 * The AR effects button of a surface (the camera or a call): a frame around the surface's base
 * button, shown only while the effects are available there.
 */
public abstract class ArEffectsBaseButton extends FrameLayout {
    public ArEffectsBaseButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /** The button this frame shows. */
    public abstract WDSButton getBaseButton();

    /** The surface the button is shown on. */
    public abstract ArEffectsSurface getSurface();

    /** Prepares the frame itself before the base button exists (skipped in edit mode). */
    public void initViews() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    /** Puts the base button in the frame and shows the frame as its availability says. */
    public void setupButton() {
        WDSButton button = getBaseButton();
        // An already-framed button is not added again.
        if (button.getParent() != this) {
            // A view with a parent cannot be added elsewhere (IllegalStateException), so it is
            // detached first.
            if (button.getParent() instanceof ViewGroup) {
                ((ViewGroup) button.getParent()).removeView(button);
            }
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        updateVisibility();
    }

    /** Binds the button once the surface's state is set: the same as setting the button up. */
    public void bindState() {
        setupButton();
    }

    /** Shows the frame when the effects are available on this surface, hides it otherwise. */
    public void updateVisibility() {
        // GONE rather than INVISIBLE, so a hidden frame takes no layout space.
        setVisibility(isAvailable() ? VISIBLE : GONE);
    }

    /** Whether the effects can be offered here; surfaces add their own checks. */
    public boolean isAvailable() {
        // Never available in the layout editor. Overrides should combine their checks with this
        // result.
        return !isInEditMode();
    }

    /** The A/B flag store the surfaces' checks read. */
    public AbProps getAbProps() {
        // Looked up on every call, not held by the button.
        return ServiceLocator.get(AbProps.class);
    }

    /** Called when the button joins a window. */
    public void onAttached() {
    }

    /** Called when the button leaves its window. */
    public void onDetached() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subclass hook runs before the visibility check, so anything it sets is seen by
        // isAvailable.
        onAttached();
        updateVisibility();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The hook runs before super, while the view is still attached.
        onDetached();
        super.onDetachedFromWindow();
    }
}
