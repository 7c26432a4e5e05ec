/*
 * String-to-string map of event parameters; toMap returns this same instance.
 */
package com.pritatec.sdk.open;

import java.util.HashMap;

public class LogEventMap extends HashMap<String, String> {

    public LogEventMap toMap() {
        return this;
    }
}
