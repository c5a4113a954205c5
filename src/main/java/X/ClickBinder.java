package X;

import android.view.View;

import com.lanvedor.events.EventResponseBottomSheet;

/** Binds a view's clicks to action n of its owner; each (owner, n) pair's action is the one its call site implies. */
public class ClickBinder {
    public static void bind(View view, Object owner, int n) {
        // The listener holds the owner for as long as the view keeps the listener.
        view.setOnClickListener(v -> onClick(owner, n));
    }

    static void onClick(Object owner, int n) {
        if (owner instanceof EventResponseBottomSheet && n >= 30 && n <= 33) {
            respond((EventResponseBottomSheet) owner, n);
        }
        // This is not an else of the check above; the branch below leaves event sheets out on its
        // own.
        if (owner instanceof com.lanvedor.expressions.ui.tray.expression.stickers.StickerMakerChoiceBottomSheet && n >= 7 && n <= 9) {
            choose((com.lanvedor.expressions.ui.tray.expression.stickers.StickerMakerChoiceBottomSheet) owner, n);
        } else if (!(owner instanceof EventResponseBottomSheet) && OwnerActions.has(owner)) {
            // Other owners keep their click actions in their part (see OwnerActions).
            OwnerActions.run(owner, n, null);
        }
    }

    /** The event response sheet: 30 going with guests, 31 going, 32 not going, 33 maybe; then it closes. */
    private static void respond(EventResponseBottomSheet sheet, int n) {
        EventResponseType type = n == 32 ? EventResponseType.NOT_GOING
                : n == 33 ? EventResponseType.MAYBE : EventResponseType.GOING;
        // Going with guests sends at least 1, even when the stored value is 0 or less; every other
        // response sends 0.
        int guests = n == 30 ? Math.max(1, (Integer) sheet.selfJidLazy.getValue()) : 0;
        sheet.responseHelper.sendResponse((MessageKey) sheet.eventInfoLazy.getValue(), type, guests);
        sheet.dismiss();
    }

    /** The sticker maker choice sheet: 7 from a photo, 8 with AI, 9 close; it closes after a choice. */
    private static void choose(com.lanvedor.expressions.ui.tray.expression.stickers.StickerMakerChoiceBottomSheet sheet, int n) {
        common.ChoiceListener listener = n == 7 ? sheet.usePhotoListener : n == 8 ? sheet.useAiListener : null;
        sheet.dismiss();
        if (listener != null) {
            listener.onChoice();
        }
    }
}
