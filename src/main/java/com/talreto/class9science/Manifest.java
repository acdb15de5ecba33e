/*
 * Defines the C2D_MESSAGE permission name as a compile-time constant string.
 */
package com.talreto.class9science;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.talreto.class9science.permission.C2D_MESSAGE";
    }
}
