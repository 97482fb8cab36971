package android.os;

/**
 * Test classpath only: RxJava asks the system class loader for Build.VERSION.SDK_INT, outside
 * Robolectric's sandbox, where android-all's own Build cannot start. This stand-in answers 0 (not
 * Android) there; inside the sandbox Robolectric loads the real class from android-all.
 */
public class Build {
    public static class VERSION {
        /**
         * Zero makes RxJava treat the JVM outside the sandbox as not Android.
         */
        public static final int SDK_INT = 0;
    }
}
