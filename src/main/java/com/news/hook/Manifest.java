/*
 * Holds the name string of the app's C2D_MESSAGE permission.
 */
package com.news.hook;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.news.hook.permission.C2D_MESSAGE";
    }
}
