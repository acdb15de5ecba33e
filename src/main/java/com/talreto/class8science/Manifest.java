/*
 * Holds one permission name string for C2D_MESSAGE in a nested class.
 */
package com.talreto.class8science;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.talreto.class8science.permission.C2D_MESSAGE";
    }



}
