import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites an AAR built on android.support to AndroidX with Google's jetifier (run by
 * tools/aapt.sh as `java -cp JETIFIER_CP tools/Jetify.java IN.aar OUT.aar`).
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // args[0] is the input AAR and args[1] the output; with fewer than two arguments this
        // throws ArrayIndexOutOfBoundsException.
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
