package X;

/** The caption's injected helper (the composer's link to the caption screen). */
public class CaptionHelper {
}
