/*
 * These tests launch SPActivity through Robolectric and drive the main looper by hand, since the
 * agreement dialog, the splash delay and the ad callbacks all wait on it. Agreement is read from
 * and written to the "netspeed" preferences under isReadAgreement; Robolectric starts each test
 * with fresh preferences and dialog state, so every test but laterLaunchSkipsTheAgreement sees a
 * first launch. The ad callbacks come from TTAdSdk in this build, which posts the load and ends
 * the ad 3 s after its listener is set, and each path is judged by which activity SPActivity
 * started and whether it is finishing.
 */
package com.talvebex.netspeed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvebex.netspeed.MainActivity;
import com.talvebex.netspeed.R;
import com.talvebex.netspeed.utils.ActivityCollectorUtils;
import com.talvebex.netspeed.utils.SharePreferenceHelp;
import com.talvebex.sdk.SplashActivity;
import com.talvebex.utils.CsjId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SPActivityTest {

    private SPActivity launch() {
        // setup runs create, start and resume, so everything onCreate does has happened before the
        // test looks.
        return Robolectric.buildActivity(SPActivity.class).setup().get();
    }

    private SharedPreferences preferences() {
        // Same file name as SharePreferenceHelp, and mode 0 is MODE_PRIVATE, so the test sees
        // exactly what the app stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("netspeed", 0);
    }

    /** Lets the splash ad load, show in the sp frame and run out, then checks MainActivity opened. */
    private void assertSplashLeadsToMain(SPActivity activity) {
        // Runs the posted tasks that are due now, including the ad load, but not the 3 s
        // time-over.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.sp)).getChildCount());
        // The ad is showing and has not run out, so the launch screen stays.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertMainOpened(activity);
    }

    private void assertMainOpened(SPActivity activity) {
        // getNextStartedActivity also removes the intent it returns from the recorded list.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsTheAgreementThatCannotBeCancelled() {
        SPActivity activity = launch();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(ActivityCollectorUtils.activities.contains(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable: Back or a touch outside cannot dismiss it, so one of the two buttons
        // must be pressed.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView text = dialog.findViewById(R.id.tvUserAgreement);
        assertTrue(text.getText().toString().startsWith("《隐私政策》\n"));
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        // Nothing opens while the agreement waits.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeStoresItAndGoesThroughTheSplashToMain() {
        SPActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, SharePreferenceHelp.getInt(activity, "isReadAgreement", 0));
        // The splash waits 3 s on the looper's clock; the UI thread runs on meanwhile.
        shadowOf(Looper.getMainLooper()).idle();
        // Right after agreeing the frame is still empty: the ad is only requested once the 3 s
        // have passed.
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.sp)).getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSplashLeadsToMain(activity);
    }

    @Test
    public void disagreeFinishesAndStoresNothing() {
        SPActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Disagreeing writes nothing at all, not even 0, so the next launch asks again.
        assertFalse(preferences().contains("isReadAgreement"));
        // Disagreeing only closes; no other screen is opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheAgreement() {
        // commit writes at once, so the value is there before the activity reads it in onCreate.
        preferences().edit().putInt("isReadAgreement", 1).commit();
        SPActivity activity = launch();
        assertNull(ShadowDialog.getLatestDialog());
        // Here one idle already shows the ad, so without the dialog the splash starts without the
        // 3 s wait of the agree path.
        assertSplashLeadsToMain(activity);
    }

    @Test
    public void withoutASplashAdMainOpensAtOnce() {
        SPActivity activity = launch();
        // Set after launch, so this direct call, not the launch, determines what opens.
        CsjId.newCsjId().setMain(MainActivity.class);
        // With no splash id, TTAdSdk in this build posts onError instead of an ad, which leads
        // straight to goToMain.
        CsjId.newCsjId().setSplId(null);
        new SplashActivity().Splash(activity, (FrameLayout) activity.findViewById(R.id.sp), activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertMainOpened(activity);
    }
}
