package state;

/**
 * Casting state shared by the screens: whether the cast service has started and whether a device
 * is connected.
 */
public class CastState {
    public static boolean isInitialized = false;
    public static boolean isConnected = false;
}
