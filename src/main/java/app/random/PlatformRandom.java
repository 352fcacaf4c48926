package app.random;

import app.platform.RandomBase;

import app.random.fallback.FallbackRandom;
import app.random.modern.ModernRandom;

import kotlin.random.Random;

public class PlatformRandom extends RandomBase {
    public static final class SdkVersion {
        // Read reflectively so that the lookup also works off Android; null when unavailable or not positive.
        public static final Integer SDK_INT;
        static {
            Integer sdk_int = null;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                sdk_int = value instanceof Integer ? (Integer)value : null;
            } catch (Throwable e) {
                sdk_int = null;
            }

            // A missing field, a failed reflective read, a non-Integer value, zero or a negative
            // value all end up as null.
            SDK_INT = sdk_int != null && sdk_int > 0 ? sdk_int : null;
        }
    }

    @Override
    public final Random createRandom() {
        Integer sdkInt = SdkVersion.SDK_INT;
        // A null level counts as API 24 or newer.
        boolean isOlderThanApi24 = sdkInt != null && sdkInt < 24;

        // ThreadLocalRandom is used from API 24 on; older levels keep a java.util.Random per thread.
        return isOlderThanApi24
                ? new FallbackRandom()
                : new ModernRandom();
    }
}
