/*
 * Plain Activity subclass that adds no fields or methods of its own.
 */
package com.pritatec.sdk;

import android.app.Activity;

public class ImplBaseMainActivity extends Activity {
}
