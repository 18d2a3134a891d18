/*
 * Integer ids for the variable and property names used in binding expressions. Each name has one
 * distinct id. _all is 0, the id data binding uses to mean that every property has changed at
 * once.
 */
package com.melrolix.mine;

/** Ids of the bindable variables and properties of the app's layouts. */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int select = 2;
    public static final int activity = 3;
    public static final int data = 4;
    public static final int type = 5;
    public static final int title = 6;
    public static final int content = 7;
    public static final int showDivider = 8;
    public static final int categoryIcon = 9;
    public static final int vm = 10;
    public static final int hint = 11;
    public static final int text = 12;
    public static final int category = 13;
}
