package X;

/** A screen that hosts the chat theme pickers (the chat theme host activity). */
public interface _016 {
}
