package ebs.apps.android.exchange.express.nativelibrary;

/**
 * Stand-in for the app's JNI library, whose native code (holding the request key) is not here.
 * The key comes from the setting exchange.key.
 */
public class NativeLibrary {

    private static final NativeLibrary INSTANCE = new NativeLibrary();

    public static NativeLibrary getInstance() {
        return INSTANCE;
    }

    public String getKey() {
        return System.getProperty("exchange.key", "0123456789abcdef0123456789abcdef");
    }
}
