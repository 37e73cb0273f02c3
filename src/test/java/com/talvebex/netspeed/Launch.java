package com.talvebex.netspeed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, as Android would, then
 * prints what the screen shows. Run with: mvn -B -ntp test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Each Robolectric test starts with empty preferences, so this is a first launch and the
        // agreement dialog shows.
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null if the manifest declares no launcher activity, and
        // the next line would then throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start, post-create, resume and visible, so any dialog shown at launch
        // exists after it.
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Prints only the first line of the agreement text.
        System.out.println(((TextView) dialog.findViewById(R.id.tvUserAgreement)).getText().toString().split("\n")[0]);
        System.out.println("[" + ((TextView) dialog.findViewById(R.id.btn_disagree)).getText() + "] ["
                + ((TextView) dialog.findViewById(R.id.btn_agree)).getText() + "]");
    }
}
