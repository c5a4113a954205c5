package common;

/** Base of the program's plain data models (value objects such as the media-stream session configs). */
public abstract class DataModel {
}
