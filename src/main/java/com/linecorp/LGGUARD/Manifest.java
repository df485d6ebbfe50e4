/*
 * Exposes one permission name as a constant inside a nested permission class.
 */
package com.linecorp.LGGUARD;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "jp.co.talsavex.guardians.develop.permission.C2D_MESSAGE";
    }
}
