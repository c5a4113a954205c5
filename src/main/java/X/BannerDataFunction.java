package X;

/** Makes a banner event's data for the banner it is sent to (null: hide it). */
public interface BannerDataFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
