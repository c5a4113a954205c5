package X;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.lanvedor.wds.components.button.WDSButton;

/** An AR effect's header button: the effect's icon, selected while the effect is applied, with its strength when it has one. */
public class ArEffectButton extends FrameLayout {
    private WDSButton button;
    private TextView strengthLabel;

    public ArEffectButton(Context context) {
        super(context);
    }

    /** Shows the effect's button, made by factory, calling listener on a click. */
    public void setUp(ArEffect effect, View.OnClickListener listener, WdsButtonFactory factory) {
        // setUp must run first. Until then the button is null and the other methods throw
        // NullPointerException.
        button = factory.createButton(getContext());
        button.setIcon(effect.iconRes);
        // 0 means no label resource, so no content description is set.
        if (effect.labelRes != 0) {
            button.setContentDescription(getContext().getString(effect.labelRes));
        }
        button.setOnClickListener(listener);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The strength label exists only for effects with a secondary state; otherwise setStrength
        // does nothing.
        if (EffectUtils.hasSecondaryState(effect)) {
            strengthLabel = new TextView(getContext());
            addView(strengthLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
    }

    public WDSButton getButton$app_productinfra_areffects_areffects() {
        return button;
    }

    /** The button's width as it will be laid out. */
    public int getButtonWidth() {
        // UNSPECIFIED measures the button's natural width regardless of any parent limits.
        button.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return button.getMeasuredWidth();
    }

    /** Marks the button selected while its effect is applied. */
    public void setEffectApplied(boolean applied) {
        button.setToggleSelection(applied);
    }

    /** Shows the effect's strength (0..1) as a percentage. */
    public void setStrength(float strength) {
        if (strengthLabel != null) {
            // For example, a strength of 0.456 rounds to "46%".
            strengthLabel.setText(Math.round(strength * 100) + "%");
        }
    }
}
