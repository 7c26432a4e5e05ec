/*
 * Writes debug logs under the tag MiliLog after running String.format on the message.
 */
package com.pritatec.sdk;

import android.util.Log;

public class MiliLog {

    public static void d(String format, Object... args) {
        Log.d("MiliLog", String.format(format, args));
    }
}
