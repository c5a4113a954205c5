package X;

import com.pelnerio.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The kinds of system message a bot chat shows, each explained by the system-message sheet. */
public enum BotSystemMessageType {
    /**
     * Declaration order fixes the ordinals that the sheet's ARG_TYPE_ORDINAL indexes. Reordering
     * or inserting a constant changes which type an ordinal means.
     */
    AI_GENERATED(R.string.bot_system_message_ai_generated_title, R.string.bot_system_message_ai_generated_body,
            "https://faq.lanvedor.com/ai-messages"),
    PRIVACY(R.string.bot_system_message_privacy_title, R.string.bot_system_message_privacy_body,
            "https://faq.lanvedor.com/ai-privacy");

    /** The types by ordinal: the sheet's ARG_TYPE_ORDINAL argument indexes this list. */
    public static final List<BotSystemMessageType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int titleRes;
    public final int bodyRes;
    /**
     * Opened as-is by learnMore through ACTION_VIEW.
     */
    public final String learnMoreUrl;

    BotSystemMessageType(int titleRes, int bodyRes, String learnMoreUrl) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.learnMoreUrl = learnMoreUrl;
    }
}
