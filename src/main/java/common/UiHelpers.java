package common;

/** TODO */
public class UiHelpers {
}
