/*
 * Binding variable ids that each binding's setVariable compares against.
 */
package com.norletec.projectionscreen;

public class BR {
    public static final int device = 2;

    public static final int isSelected = 4;

    public static final int onClickListener = 5;
}
