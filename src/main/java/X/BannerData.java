package X;

/** What a banner event asks: show (status {@link Constants#A00}) with the payload, or hide (A01). */
public class BannerData {
    public final Integer A00;
    public final Object A01;

    /**
     * status picks show or hide; the payload goes with a show.
     */
    public BannerData(Integer status, Object payload) {
        this.A00 = status;
        this.A01 = payload;
    }
}
