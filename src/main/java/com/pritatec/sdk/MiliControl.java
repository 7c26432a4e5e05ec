// Stand-in for the ad network and analytics: the settings file turns ad positions on; events are logged.
package com.pritatec.sdk;

import android.content.Context;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.control.Config;

public class MiliControl {

    private static MiliControl instance;
    private Config config;

    /**
     * Creates one shared instance lazily; the Context is used only on the first call, to load
     * Config, and later calls ignore it.
     */
    public static MiliControl GetInstance(Context context) {
        if (instance == null) {
            instance = new MiliControl();
            instance.config = Config.GetInstance(context);
        }
        return instance;
    }

    /**
     * A position counts as visible only when its config value parses as true (case-insensitive); a
     * missing key gives false.
     */
    public boolean isVisible(String position) {
        return config.getCustom(position, false);
    }

    /**
     * Answers synchronously on the caller's thread, before this method returns.
     */
    public void event(String position, Action1<Boolean> callback) {
        callback.act(isVisible(position));
    }

    /**
     * The param goes through String.format's %s, so a map prints as {key=value}.
     */
    public void event(String id, Object param) {
        MiliLog.d("event %s: %s", id, param);
    }
}
