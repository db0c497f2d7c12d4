// Stand-in for the ORB's version class, which no registry serves. Its one caller,
// sun.misc.Version.print(), writes the line that asString() returns.
package com.ibm.rmi.util;

public class Version {

    public static String asString() {
        return "ORB build: stand-in from stubs/, no ORB present";
    }
}
