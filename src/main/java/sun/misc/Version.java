/*
 * Reports this runtime's Java version, both by writing three fixed strings into system properties
 * and by printing them to a stream. Loading the class runs init through the static block, so the
 * properties hold these values once the class is initialized. print then reads the JVM properties
 * at call time. It adds lines for any ORB and XML version classes that can be loaded, skipping
 * each one that cannot.
 */
package sun.misc;

import java.io.PrintStream;
import java.net.URL;

public class Version {

    /**
     * These three constants are the only source of the values that init stores and print shows;
     * print reads them directly, so it is unaffected if the system properties are changed later.
     */
    private static final String java_runtime_name     = "Java(TM) 2 Runtime Environment, Standard Edition";
    private static final String java_runtime_version  = "1.6.0.37-jinteg_23_may_2018_03_30-b00 11_Jun_2018_06_55 hpux IA64N (SR16 FP65)";
    private static final String java_version          = "1.6.0.37";

    static {
        // Runs during class initialization, so the first use of Version sets the properties before
        // print or other code can read them.
        init();
    }

    /// Initializes the 'java.version', 'java.runtime.version' and 'java.runtime.name' system properties.
    public static void init() {
        // Each call overwrites whatever these properties held, so calling init again restores the
        // constant values.
        System.setProperty("java.version", java_version);
        System.setProperty("java.runtime.version",
            java_runtime_version);
        System.setProperty("java.runtime.name", java_runtime_name);
    }

    /// Prints version information (java, runtime, JVM, ORB and XML builds) to standard error.
    public static void print() {
        print(System.err);
    }

    public static void print(PrintStream ps) {
        ps.println("java version \"" + java_version + "\"");
        ps.println(java_runtime_name + " (IBM build " + java_runtime_version + ")");
        // Read on every call rather than cached; if a property is unset, string concatenation
        // prints the word null in its place.
        String vmName = System.getProperty( "java.vm.name" );
        String vmVersion = System.getProperty( "java.vm.version" );
        String vmInfo = System.getProperty( "java.vm.info" );
        ps.println(vmName + " (build " + vmVersion + ", " + vmInfo + ")");

        /** If the ORB version class is available, print it; linkage errors are ignored. */
        try{ ps.println( com.ibm.rmi.util.Version.asString() ); } catch ( java.lang.Error ignore ) {}

        /** Print the build of each XML component that can be loaded, marking those loaded from the IBM endorsed directory. */
        final int QUANTITY_OF_XML_CLASSES = 4;
        final String[] classNames = new String[ QUANTITY_OF_XML_CLASSES ];
        classNames[ 0 ] = "sun.misc.Version";
        classNames[ 1 ] = "org.apache.xalan.Version";
        classNames[ 2 ] = "org.apache.xmlcommons.Version";
        classNames[ 3 ] = "org.apache.xerces.impl.Version";

        // Kept index-aligned with classNames: entry i is the resource path used to find where
        // class i would be loaded from.
        final String[] classPaths = new String[ QUANTITY_OF_XML_CLASSES ];
        classPaths[ 0 ] = "sun/misc/Version.class";
        classPaths[ 1 ] = "org/apache/xalan/Version.class";
        classPaths[ 2 ] = "org/apache/xmlcommons/Version.class";
        classPaths[ 3 ] = "org/apache/xerces/impl/Version.class";

        final ClassLoader cl = ClassLoader.getSystemClassLoader();

        for ( int index = 0; index < QUANTITY_OF_XML_CLASSES; ++index )
        {
            boolean isIBM = false;
            // Uses the system class loader; a null result leaves isIBM false, but the class is
            // still tried below.
            final URL source = cl.getResource( classPaths[ index ] );
            if ( source != null )
            {
                final String pathToSource = source.toString();
                // The marker may appear anywhere inside the resource URL string, for example in a
                // jar under an endorsed/ibm directory, and it switches on the prefix of the
                // printed line.
                if ( pathToSource.indexOf( "endorsed/ibm" ) > 0 ) {
                    isIBM = true;
                }
            }
            try
            {
                final Class clazz = Class.forName( classNames[ index ] );
                final Object versionInstance = clazz.newInstance();
                String versionInfo = "";
                // Only these three type checks print anything, so a loaded class that matches none
                // of them yields no line.
                if ( versionInstance instanceof org.apache.xalan.Version ) {
                    versionInfo = org.apache.xalan.Version.getVersion();
                    ps.println((isIBM ? "IBM " : "") + "XML build " + versionInfo);
                }
                if ( versionInstance instanceof org.apache.xmlcommons.Version ) {
                    versionInfo = org.apache.xmlcommons.Version.getVersion();
                    ps.println((isIBM ? "IBM " : "") + "XML build " + versionInfo);
                }
                if ( versionInstance instanceof org.apache.xerces.impl.Version ) {
                    versionInfo = org.apache.xerces.impl.Version.getVersion();
                    ps.println( (isIBM?"IBM ":"")+"XML build " + versionInfo );
                }
            }
            catch ( java.lang.NoClassDefFoundError ignore ) {}
            catch ( java.lang.ClassNotFoundException ignore ) {}
            catch ( java.lang.InstantiationException ignore ) {}
            catch ( java.lang.IllegalAccessException ignore ) {}
        }

    }
}
