/*
 * Draws the image and, when a badge is set, a filled circle with an optional ring and a tinted
 * icon in its bottom-right corner. setProfileBadge loads and tints the icon once and requests a
 * redraw; onDraw reads the badge and icon on each pass.
 */
package com.lanvedor.wds.components.profilephoto;

import X.ProfileBadge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/** A profile photo that can carry a badge (an icon on a filled circle) in its bottom end corner. */
public class WDSProfilePhoto extends AppCompatImageView {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ProfileBadge profileBadge;
    private Drawable badgeIcon;

    public WDSProfilePhoto(Context context) {
        super(context);
    }

    public WDSProfilePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WDSProfilePhoto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileBadge getProfileBadge() {
        return profileBadge;
    }

    /** Shows the badge (null removes it). */
    public void setProfileBadge(ProfileBadge badge) {
        profileBadge = badge;
        // Cleared first, so a badge with no icon resource, or whose drawable cannot be loaded,
        // shows no icon.
        badgeIcon = null;
        if (badge != null && badge.iconRes != 0) {
            Drawable icon = ContextCompat.getDrawable(getContext(), badge.iconRes);
            if (icon != null) {
                // mutate keeps the tint from changing other users of the same drawable resource.
                badgeIcon = DrawableCompat.wrap(icon.mutate());
                if (badge.colors != null) {
                    DrawableCompat.setTint(badgeIcon, ContextCompat.getColor(getContext(), badge.colors.foregroundColorRes));
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ProfileBadge badge = profileBadge;
        // Without a theme or colors nothing of the badge is drawn, even if an icon was loaded.
        if (badge == null || badge.theme == null || badge.colors == null) {
            return;
        }
        // Example: a 100 by 80 view with sizeRatio 0.3 gives size 24 and centre (88, 68), so the
        // circle touches the right and bottom edges.
        float size = Math.min(getWidth(), getHeight()) * badge.theme.sizeRatio;
        float cx = getWidth() - size / 2f;
        float cy = getHeight() - size / 2f;
        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setColor(badge.colors.backgroundColor);
        canvas.drawCircle(cx, cy, size / 2f, badgePaint);
        // The ring is stroked on the fill's radius, so half its width falls outside the circle.
        if (badge.colors.borderWidth > 0) {
            badgePaint.setStyle(Paint.Style.STROKE);
            badgePaint.setStrokeWidth(badge.colors.borderWidth);
            badgePaint.setColor(badge.colors.borderColor);
            canvas.drawCircle(cx, cy, size / 2f, badgePaint);
        }
        if (badgeIcon != null) {
            // The inset is a fifth of the size: for size 24 it is 4, giving icon bounds (80, 60,
            // 96, 76).
            int inset = (int) (size / 5f);
            badgeIcon.setBounds((int) (cx - size / 2f) + inset, (int) (cy - size / 2f) + inset,
                    (int) (cx + size / 2f) - inset, (int) (cy + size / 2f) - inset);
            badgeIcon.draw(canvas);
        }
    }
}
