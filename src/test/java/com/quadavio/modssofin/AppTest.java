/*
 * Robolectric tests that tap each screen's buttons and check three things: which screen or address
 * the tap opens, whether the current screen finishes, and how many ads were shown. Navigation is
 * read from the shadow activity's queue of started intents. Shown ads are counted from log entries
 * under the ad SDK's tag, and that count is cumulative within a test.
 */
package com.quadavio.modssofin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's screens, launched under Robolectric as the manifest declares them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Expected intent data of the home screen's developer-page buttons, compared as a plain
     * string.
     */
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";

    private static <T extends Activity> T open(Class<T> screen) {
        // As these tests expect, setup runs the full launch lifecycle and lets the ad SDK's posted
        // initialization callback run, so ads are loaded; create() alone, used for the early
        // cases, leaves them unloaded.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The class, or else the address, of the screen that the activity opened last. */
    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts. With none left it returns null and this helper throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents give a class name; implicit ones, such as market: or https addresses,
        // give their data string.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    private static int adsShown() {
        // Each shown ad logs one line under this tag, so within a test the count only grows.
        return ShadowLog.getLogsForTag("AppLovinSdk").size();
    }

    @Test
    public void launcherOpensTheSplashThenTheUserForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MySof);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Spofan splash = Robolectric.buildActivity(Spofan.class, launch).setup().get();
        // This is a wall-clock sleep, not looper time: the test expects the splash's progress to
        // have moved after half a second of real time.
        Thread.sleep(500);
        assertTrue(splash.progressBar.getProgress() > 0);
        // 4900 ms of looper time is just short of the splash delay, so no screen has started yet;
        // the next 100 ms reaches 5000 ms, and UserIform must then be started.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(UserIform.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void filledUserFormOpensHome() {
        UserIform form = open(UserIform.class);
        form.username.setText("Sam");
        form.userage.setText("30");
        form.radioFemale.setChecked(true);
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(SofYan.class.getName(), next(form));
        assertTrue(form.isFinishing());
    }

    @Test
    public void userFormStaysOpenUntilEachAnswerIsGiven() {
        UserIform form = open(UserIform.class);
        View submit = form.findViewById(R.id.btn_submit);
        submit.performClick();
        assertNotNull(form.username.getError());
        form.username.setText("Sam");
        submit.performClick();
        assertNotNull(form.userage.getError());
        form.userage.setText("30");
        submit.performClick();
        assertEquals("Choose a gender", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void homeShowsTheReadyAdThenOpensTheStartScreenOrTheDeveloperPage() {
        SofYan home = open(SofYan.class);
        home.findViewById(R.id.btn1).performClick();
        // The first tap uses the loaded ad. btn3 below is expected to show none, so the count
        // stays at 1.
        assertEquals(1, adsShown());
        assertEquals(StrtAsofian.class.getName(), next(home));
        home.findViewById(R.id.btn3).performClick();
        assertEquals(1, adsShown());
        assertEquals(DEVELOPER_PAGE, next(home));

        // Tapped before the ad SDK has called back, with no ad to show.
        SofYan early = Robolectric.buildActivity(SofYan.class).create().get();
        // Only create() ran, so the SDK callback hasn't run; the tap must still navigate without
        // showing an ad.
        early.findViewById(R.id.btn1).performClick();
        assertEquals(1, adsShown());
        assertEquals(StrtAsofian.class.getName(), next(early));
    }

    @Test
    public void homeSecondButtonSearchesTheStoreWhenNoAdIsReady() {
        SofYan home = open(SofYan.class);
        home.findViewById(R.id.btn2).performClick();
        assertEquals(1, adsShown());
        assertEquals(DEVELOPER_PAGE, next(home));
        // The one ad was used by the first tap, so this tap takes the no-ad path and opens the
        // store search.
        home.findViewById(R.id.btn2).performClick();
        assertEquals("market://search?q=pub:com.quadavio.modssofin", next(home));

        // Where no app handles market:, the web page opens instead.
        String details = "https://play.google.com/store/apps/details?id=com.quadavio.modssofin";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(details)), browser);
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the market: intent fails. Only the registered browser
        // resolves the details page, which is then opened.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.btn2).performClick();
        assertEquals(details, next(home));
    }

    @Test
    public void startScreenShowsGoAsTheSettingsSay() {
        // The flag is read in onCreate, so it must be set before the screen is opened.
        MySof.ShowbuttonStart = false;
        assertEquals(View.GONE, open(StrtAsofian.class).findViewById(R.id.btn_go).getVisibility());
        MySof.ShowbuttonStart = true;
        StrtAsofian start = open(StrtAsofian.class);
        View go = start.findViewById(R.id.btn_go);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        assertEquals(Wsofian.class.getName(), next(start));
    }

    @Test
    public void contentPagesShowTheRewardedAdAndLeadRoundTheRing() {
        // Each row is page, button and expected target: previous, home and next from each of the
        // three pages. Next leads from Wsofian to TsofTsof to TreTrsof and back to Wsofian.
        Object[][] moves = {
                {Wsofian.class, R.id.previous_content_first, TreTrsof.class},
                {Wsofian.class, R.id.home_content_first, SofYan.class},
                {Wsofian.class, R.id.next_content_first, TsofTsof.class},
                {TsofTsof.class, R.id.previous_content_sec, Wsofian.class},
                {TsofTsof.class, R.id.home_content_sec, SofYan.class},
                {TsofTsof.class, R.id.next_content_sec, TreTrsof.class},
                {TreTrsof.class, R.id.previous_content_th, TsofTsof.class},
                {TreTrsof.class, R.id.home_content_th, SofYan.class},
                {TreTrsof.class, R.id.next_content_th, Wsofian.class},
        };
        for (int i = 0; i < moves.length; i++) {
            Activity page = open(((Class<?>) moves[i][0]).asSubclass(Activity.class));
            page.findViewById((Integer) moves[i][1]).performClick();
            // Each iteration adds one ad from the fully set-up page and none from the early one,
            // so after row i the count is i + 1, e.g. 3 after the third row.
            assertEquals(i + 1, adsShown());
            assertEquals(((Class<?>) moves[i][2]).getName(), next(page));
            assertTrue(page.isFinishing());

            // Tapped before the ad SDK has called back, with no ad to show.
            Activity early = Robolectric.buildActivity(((Class<?>) moves[i][0]).asSubclass(Activity.class)).create().get();
            early.findViewById((Integer) moves[i][1]).performClick();
            assertEquals(i + 1, adsShown());
            assertEquals(((Class<?>) moves[i][2]).getName(), next(early));
        }
    }

    @Test
    public void staticPageShowsItsLayout() {
        // The content root holds one child, the inflated layout.
        assertEquals(1, ((ViewGroup) open(Psofi.class).findViewById(android.R.id.content)).getChildCount());
    }
}
