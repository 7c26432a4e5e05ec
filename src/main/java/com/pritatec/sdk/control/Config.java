/*
 * Loads the config bundle once through the app's class loader and answers lookups by key, falling
 * back to the caller's default. The boolean lookup reuses the string lookup.
 */
package com.pritatec.sdk.control;

import android.content.Context;

import java.util.Locale;
import java.util.ResourceBundle;

public class Config {

    private static Config instance;
    private ResourceBundle bundle;

    public static Config GetInstance(Context context) {
        if (instance == null) {
            instance = new Config();
            instance.bundle = ResourceBundle.getBundle("config", Locale.ROOT, context.getClassLoader());
        }
        return instance;
    }

    public boolean getCustom(String key, boolean def) {
        // The default is turned into "true" or "false" and parsed back; a stored value other than
        // true, in any case, gives false.
        return Boolean.parseBoolean(getCustom(key, String.valueOf(def)));
    }

    public String getCustom(String key, String def) {
        return bundle.containsKey(key) ? bundle.getString(key) : def;
    }
}
