/*
 * Checks sun.misc.Version against fixed expected strings: print() must write a seven-line banner,
 * and init() must restore three version properties after they are overwritten. The banner's JVM
 * and XML lines are built from live properties and library calls.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/// Runs sun.misc.Version inside the runtime that pom.xml lays out (runtime.flags).
public class VersionTest {

    private static final String RUNTIME_VERSION = "1.6.0.37-jinteg_23_may_2018_03_30-b00 11_Jun_2018_06_55 hpux IA64N (SR16 FP65)";
    private static final String RUNTIME_NAME = "Java(TM) 2 Runtime Environment, Standard Edition";

    @Test
    public void printWritesTheBanner() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on and the same charset decodes the bytes, so the capture compares exactly.
        sun.misc.Version.print(new PrintStream(out, true, "UTF-8"));
        // Line endings come from the platform, so the expectation holds on any OS.
        String n = System.lineSeparator();
        // The ORB line must match what com.ibm.rmi.util.Version.asString() returns.
        assertEquals("java version \"1.6.0.37\"" + n
            + RUNTIME_NAME + " (IBM build " + RUNTIME_VERSION + ")" + n
            + System.getProperty("java.vm.name") + " (build " + System.getProperty("java.vm.version")
            + ", " + System.getProperty("java.vm.info") + ")" + n
            + "ORB build: stand-in from stubs/, no ORB present" + n
            + "IBM XML build " + org.apache.xalan.Version.getVersion() + n
            + "IBM XML build " + org.apache.xmlcommons.Version.getVersion() + n
            + "IBM XML build " + org.apache.xerces.impl.Version.getVersion() + n,
            out.toString("UTF-8"));
    }

    @Test
    public void initSetsTheVersionPropertiesBack() {
        sun.misc.Version.init(); // loads the class first, so only init() can set them back
        System.setProperty("java.version", "changed");
        System.setProperty("java.runtime.version", "changed");
        System.setProperty("java.runtime.name", "changed");
        sun.misc.Version.init();
        // java.version holds only the short form, unlike java.runtime.version.
        assertEquals("1.6.0.37", System.getProperty("java.version"));
        assertEquals(RUNTIME_VERSION, System.getProperty("java.runtime.version"));
        assertEquals(RUNTIME_NAME, System.getProperty("java.runtime.name"));
    }
}
