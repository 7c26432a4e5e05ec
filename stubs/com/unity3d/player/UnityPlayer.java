// Stand-in for the Unity engine, which is not rebuilt: messages to Unity are logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // The real UnitySendMessage sends the message to a scene object; this stub only logs it.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
