package common;

/** Makes the media permission helpers of gallery screens (injected into them). */
public class PermissionsHelperProvider {
}
