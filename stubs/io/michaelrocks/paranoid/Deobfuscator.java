/*
 * Stand-in for the class that the paranoid obfuscation plugin generates at build time. It holds no
 * strings and decodes nothing: getString(id) answers the system property "paranoid.<id>" when one
 * is set, else the id itself as text.
 */
package io.michaelrocks.paranoid;

public class Deobfuscator {
    public static String getString(int id) {
        // The generated class returns its own stored string for the id.
        return System.getProperty("paranoid." + id, String.valueOf(id));
    }
}
