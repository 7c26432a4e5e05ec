/*
 * Robolectric tests that start BaseMainActivity and check what it does through the logs written by
 * the UnityPlayer stub (tag Unity) and by MiliLog (tag MiliLog), and through the latest toast and
 * the activity's finishing state.
 */
package com.pritatec.sdk;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.pritatec.sdk.open.LogEventMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseMainActivityTest {

    /**
     * JUnit builds a new test object for each test, so every test gets a freshly created and
     * resumed activity.
     */
    private final BaseMainActivity activity = Robolectric.setupActivity(BaseMainActivity.class);

    private static boolean logged(String tag, String msg) {
        // Needs an exact message match against everything logged under the tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /**
     * Sends a full down and up pair and returns only whether the up event was handled.
     */
    private boolean pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startSendsSettingsToUnity() {
        // Both messages must come from starting the activity alone, with no call in the test.
        assertTrue(logged("Unity", "PlatformSetting.SetIsShowAds(true)"));
        assertTrue(logged("Unity", "PlatformSetting.SetGiftLimitTimes(CoinGift|10)"));
    }

    @Test
    public void backTwiceExits() {
        // The first press only shows the toast and keeps the activity open; the second press
        // finishes it.
        assertFalse(pressBack());
        assertEquals("再次点击退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showAdAnswersUnityByPosition() {
        activity.unityShowAd("Pause", "Ads", "OnAd");
        activity.unityShowAd("Start", "Ads", "OnAd");
        // Each reply is position|value. Start replies 1, yet unityIsEnabledAd still has to report
        // false for it.
        assertTrue(logged("Unity", "Ads.OnAd(Pause|0)"));
        assertTrue(logged("Unity", "Ads.OnAd(Start|1)"));
        assertFalse(activity.unityIsEnabledAd("Start"));
    }

    @Test
    public void eventsAreLoggedWithMapOrString() {
        LogEventMap map = activity.unityLogEventMap();
        map.put("level", "3");
        activity.unityLogEvent("win", map);
        activity.unityLogEvent("lose", "boss");
        // The map prints through HashMap's toString, and the String prints as it is.
        assertTrue(logged("MiliLog", "event win: {level=3}"));
        assertTrue(logged("MiliLog", "event lose: boss"));
    }
}
