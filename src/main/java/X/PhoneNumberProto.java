package X;

/** A parsed phone number: its calling code and its national number. */
public final class PhoneNumberProto {
    public final int countryCode_;
    public final long nationalNumber_;

    /**
     * Values are stored as given; nothing checks their range.
     */
    public PhoneNumberProto(int countryCode, long nationalNumber) {
        this.countryCode_ = countryCode;
        this.nationalNumber_ = nationalNumber;
    }
}
