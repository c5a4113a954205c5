package X;

/** The counted "start chatting" clicks, by kind of bot. */
public enum StartChattingMetric {
    FIRST_PARTY_BOT_START_CHATTING_CLICKS,
    THIRD_PARTY_BOT_START_CHATTING_CLICKS
}
