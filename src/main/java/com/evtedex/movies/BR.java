/*
 * Integer ids for data-binding variables; the binding classes compare the id given to setVariable
 * with onClickListener to route a click listener.
 */
package com.evtedex.movies;

public class BR {
    public static final int _all = 0;

    public static final int OnClickListener = 1;

    public static final int device = 2;

    public static final int fileEntity = 3;

    public static final int isSelected = 4;

    public static final int onClickListener = 5;

    public static final int titleStr = 6;

    public static final int titleStrRight = 7;

    public static final int wifiSSID = 8;
}
