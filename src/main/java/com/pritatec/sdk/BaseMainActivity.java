/*
 * Bridges a Unity game and the SDK controller. On creation it pushes configuration values to the
 * Unity object "PlatformSetting" as strings. Unity calls the public methods to show ads, query ad
 * visibility and log events through the MiliControl singleton. Ad results come back asynchronously
 * as a message to a Unity object and method the caller names. The back key must be released twice
 * within three seconds before it reaches the default handling.
 */
package com.pritatec.sdk;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.open.LogEventMap;
import com.unity3d.player.UnityPlayer;

public class BaseMainActivity extends ImplBaseMainActivity {

	/**
	 * Deadline in epoch milliseconds until which a second back release passes through; it starts
	 * at zero, so the first release always shows the prompt.
	 */
	private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 是否具有营销游戏（true，false）
        UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsShowAds", Config.GetInstance(this).getCustom("SetIsShowAds", false) ? "true" : "false");
        // 是否具有教学引导本地弹框显示，默认为有，如果需要关闭传 false
        UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsHaveGuide", Config.GetInstance(this).getCustom("SetIsHaveGuide", true) ? "true" : "false");
        // 是否显示推荐icon在游戏内
        boolean isOpenRecommendIcon = Config.GetInstance(this).getCustom("SetIsShowAdsIcon", false);
        MiliLog.d("********* SetIsShowAdsIcon = %s", (isOpenRecommendIcon) ? "true" : "false");
        UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsShowAdsIcon", isOpenRecommendIcon ? "true" : "false");

        //设置游戏语言
        UnityPlayer.UnitySendMessage("PlatformSetting", "SetLanguage", Config.GetInstance(this).getCustom("SetLanguage", "CN"));

        //设置自定义游戏某种类型礼包限购
        UnityPlayer.UnitySendMessage("PlatformSetting", "SetGiftLimitTimes", Config.GetInstance(this).getCustom("SetGiftLimitTimes", "CoinGift|10"));
   }

    public void unityShowAd(String position, final String objName, final String funName) {
        MiliControl.GetInstance(this).event(position, new Action1<Boolean>() {
            @Override
            public void act(Boolean state) {
                // The result is the position, a pipe, then 0 when state is true or 1 otherwise,
                // for example "banner|0".
                String ret = String.format("%s|%d", position, state ? 0 : 1);
                UnityPlayer.UnitySendMessage(objName, funName, ret);
            }
        });
    }

    public boolean unityIsEnabledAd(String position) {
        return MiliControl.GetInstance(this).isVisible(position);
    }

    public LogEventMap unityLogEventMap() {
        return new LogEventMap();
    }

    public void unityLogEvent(String id, String param) {
        MiliControl.GetInstance(this).event(id, param);
    }

    public void unityLogEvent(String id, LogEventMap logEventMap) {
        MiliControl.GetInstance(this).event(id, logEventMap.toMap());
    }

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP) {
			/**
			 * 双击退出
			 */
			long currentTime = System.currentTimeMillis();
			if (currentTime > exitTime) {
				// A release at time t sets the window to t+3000; a release at t+2000 falls through
				// to super, while one at t+4000 shows the prompt again.
				exitTime = currentTime + 3 * 1000;
				Toast.makeText(getApplicationContext(), "再次点击退出游戏", Toast.LENGTH_SHORT).show();

				// Returning here without calling super keeps this release from reaching the
				// default back handling.
				return false;
			}
			/* 双击退出 end  */
		}
		return super.dispatchKeyEvent(event);
	}
}
