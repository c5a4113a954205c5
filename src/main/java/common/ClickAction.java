package common;

import X.NullChecks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/** A click listener whose action is chosen by n; each n's action is the one its call site implies. */
public final class ClickAction implements View.OnClickListener {
    /** The fragment result the fun-stickers notice hands its host when the user gets started. */
    public static final String FUN_STICKERS_NOTICE_RESULT = "fun_stickers_notice_result";

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int n;

    public ClickAction(Object a, Object b, Object c, Object d, Object e, int n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.n = n;
    }

    @Override
    public void onClick(View view) {
        // Only n == 3 has an action, so any other n makes the click do nothing.
        if (n == 3) {
            // For n == 3, a to e must hold a NoticeBuilder, a NoticeAction, the host's manager, a
            // FragmentSource and an Integer, or the casts throw.
            getStarted((NoticeBuilder) a, (NoticeAction) b, c, (FragmentSource) d, (Integer) e);
        }
    }

    /** Fun-stickers notice: record the acceptance, tell the host (with the origin) and close. */
    private static void getStarted(NoticeBuilder builder, NoticeAction close, Object hostManager,
            FragmentSource host, Integer origin) {
        // The acceptance is recorded before the host gets the result and the notice closes.
        builder.markAccepted(host.activity, origin);
        Bundle result = new Bundle();
        // putInt unboxes origin, so a null origin throws here.
        result.putInt("stickerOrigin", origin);
        ((FragmentManager) NullChecks.lazyGet(hostManager)).setFragmentResult(FUN_STICKERS_NOTICE_RESULT, result);
        close.run();
    }
}
