/*
 * Holds one static array of thirteen fixed integer ids for other code to read.
 */
package app.base;

public abstract class ThemeAttributes {
    public static final int[] themeAttrIds = {2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904199, 2130904200, 2130904201, 2130904202, 2130904203, 2130904204, 2130904205, 2130904206};
}
