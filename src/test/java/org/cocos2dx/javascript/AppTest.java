/*
 * Launches the app under Robolectric as Android would, then drives the ad flow through the stub
 * SDK and engine. startApp opens the manifest's launcher activity and then the activity that the
 * launcher starts. Assertions count the log lines the stubs write, read toasts and query the ad
 * holders. Work that the stubs post to the main looper, such as ad loads and the splash ending,
 * runs only when idle() drains it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app as the system starts it; appStarts is README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The launcher activity from the last startApp; appStarts checks that it is finishing once the
     * splash has ended.
     */
    private Activity splash;

    @Before
    public void freshProcess() {
        // Static fields outlive a test in one sandbox; a new process starts with them unset.
        Banner_ad.ECBannerAd = null;
        Incentive_video.ECVideoAd = null;
        Incentive_video.mTime = 0;
        Full_screen_video.ECVideoAd = null;
        Full_screen_video.mTime = 0;
    }

    /**
     * Opens the manifest's launcher activity (without a resource apk Robolectric's package manager
     * holds no activities), then the activity that the splash starts.
     */
    private void startApp() throws Exception {
        // Parses the manifest file directly and takes the first activity with a LAUNCHER intent
        // filter; get() throws if none has one.
        String launcher = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null)
                .getActivityDatas().values().stream()
                .filter(activity -> activity.getIntentFilters().stream()
                        .anyMatch(filter -> filter.getCategories().contains(Intent.CATEGORY_LAUNCHER)))
                .findFirst().get().getName();
        splash = open(new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), launcher));
        // Runs the work queued while the splash was set up, including its ending, which starts the
        // next activity.
        idle();
        // Robolectric records a started intent without launching it, so it is opened here; if
        // nothing was started the intent is null and open throws.
        open(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // Loads the class named by the intent's component; setup() then takes it through create,
        // start and resume.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    private static void idle() {
        // Runs the tasks due on the main looper, including the ones those tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long count(String tag, String message) {
        // Matches the whole message exactly, so a test sees how often a step happened, not only
        // whether it happened.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void appStarts() throws Exception {
        startApp();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AdApplication);
        // Every stub ad and splash fails until onApplicationCreate has run, so it must have run
        // exactly once.
        assertEquals(1, count("ECUnionSDK", "onApplicationCreate org.cocos2dx.javascript.AdApplication"));
        assertEquals(1, count("MySplashActivity---", "Splash onAdShow..."));
        assertEquals(1, count("MySplashActivity---", "Splash onAdDismissed..."));
        assertTrue(splash.isFinishing());
        assertNotNull(Banner_ad.ECBannerAd);
        assertNotNull(Incentive_video.ECVideoAd);
        assertNotNull(Full_screen_video.ECVideoAd);
    }

    @Test
    public void bannerShowsOnceTheGameRunsAndHidesAndShowsAgain() throws Exception {
        // Before startApp the holder has just been reset, so no show may be logged.
        Banner_ad.showBanner();
        assertEquals(0, count("AppActivity---", "banner ad show"));
        startApp();
        Banner_ad.showBanner();
        // 100000295 is the position id passed to showAd; the stub stores it and setVisibility logs
        // it again below.
        assertEquals(1, count("ECAd", "BANNER showAd 100000295"));
        assertEquals(1, count("AppActivity---", "banner ad show"));
        Banner_ad.setBannerInvisibility();
        assertEquals(1, count("ECAd", "BANNER setVisibility false 100000295"));
        Banner_ad.setBannerVisibility();
        assertEquals(1, count("ECAd", "BANNER setVisibility true 100000295"));
    }

    @Test
    public void rewardedVideoLoadsOnTapRewardsTheGameAndPreloadsTheNext() throws Exception {
        startApp();
        Incentive_video.showVideoAd();
        Incentive_video.showVideoAd();
        // Both taps come before the looper runs, yet only one loadAd is logged, so a tap while a
        // load is pending starts no new load.
        assertEquals(1, count("ECAd", "REWARDVIDEO loadAd 100000297"));
        assertEquals(2, Incentive_video.VideoAdisReady());
        // The posted load now runs: the stub marks the ad ready and calls onAdReady.
        idle();
        assertEquals("暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Incentive_video.VideoAdisReady());

        // The ad is ready, so the stub plays it at once: onAdShow, onAdReward, onAdDismissed.
        // After idle the reward reaches the bridge through AppActivity's handler, and a second
        // loadAd shows that the next video is preloaded.
        Incentive_video.showVideoAd();
        idle();
        assertEquals(1, count("Cocos2dxJavascriptJavaBridge", "evalString cc.game.emit('videoReward')"));
        assertEquals(2, count("ECAd", "REWARDVIDEO loadAd 100000297"));
        assertEquals(1, Incentive_video.VideoAdisReady());
    }

    @Test
    public void fullScreenVideoShowsAsSoonAsLoadedAndThrottlesLoads() throws Exception {
        startApp();
        // On idle the load answers with onAdReady and the holder shows the video straight away,
        // giving one showAd.
        Full_screen_video.loadVideoAd();
        idle();
        assertEquals(1, count("ECAd", "FULLVIDEO showAd 100000293"));

        Full_screen_video.showVideoAd();
        Full_screen_video.showVideoAd();
        // Unlike the rewarded holder, each of these two calls starts a load of its own.
        assertEquals(2, count("ECAd", "FULLVIDEO loadAd 100000293"));
        idle();
        // Both loads answer on idle, but only one more showAd is logged, so only one of the two
        // answers is shown.
        assertEquals(2, count("ECAd", "FULLVIDEO showAd 100000293"));
    }
}
