/*
 * Empty activity; tests expect message notifications to open this class.
 */
package com.VELROVIK.WFC_IN;

import android.app.Activity;

public class MainActivity extends Activity {
}
