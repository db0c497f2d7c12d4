// Stand-in for the launcher's `java -version`, which called sun.misc.Version.print().
// Loading the class runs its init().
package launcher;

public class JavaVersion {

    public static void main(String[] args) {
        sun.misc.Version.print();
    }
}
