/*
 * Holds a banner's message; equality and hashing use its string form, not its CharSequence type.
 */
package X;

import java.util.Objects;

/** The message a camera feedback banner shows. */
public class BannerContent {
    public final CharSequence text;

    public BannerContent(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // A styled and a plain text with the same characters match here.
        return other instanceof BannerContent && Objects.equals(String.valueOf(text), String.valueOf(((BannerContent) other).text));
    }

    @Override
    public int hashCode() {
        return String.valueOf(text).hashCode();
    }
}
