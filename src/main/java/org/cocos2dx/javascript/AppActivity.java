/*
 * Starts the game's activity, creates the banner, rewarded-video and full-screen-video holders
 * once the engine's activity exists, and passes a finished rewarded video back to the game. A
 * message with what 0, sent to the static main-looper handler, is moved onto the engine's GL
 * thread, where the script bridge emits videoReward.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity: creates the ad holders and hands rewards to the game's scripts.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Set in onCreate and read by handleMessage, so a reward message must only arrive after this
     * activity is created.
     */
    public static AppActivity mGameMainActivity;

    // what 0: a rewarded video was watched to its end; the game's scripts get the reward.
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The engine's scripts run on its GL thread, so the emit is queued there rather
                // than run on the main looper.
                mGameMainActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('videoReward')");
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGameMainActivity = this;
        // The ad holders need the engine's activity, which super.onCreate has set.
        Banner_ad.init();
        Incentive_video.init();
        Full_screen_video.init();
    }
}
