/*
 * Picks one of the six call screens from the static choices left in kpopdetailfakeActivity and
 * starts it. rd_form selects the style (1 the WA screens, 2 FB, 3 Tele), and rd_vid selects voice
 * when it is 2 and video otherwise.
 */
package com.evlarex.kpopjimin.UtilityPackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evlarex.kpopjimin.VideoCall.kpopfbvideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopfbvoiceActivity;
import com.evlarex.kpopjimin.VideoCall.kpopteleVideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopteleVoiceActivity;
import com.evlarex.kpopjimin.VideoCall.kpopwavideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopwavoiceActivity;

import static com.evlarex.kpopjimin.Activity.kpopdetailfakeActivity.rd_form;
import static com.evlarex.kpopjimin.Activity.kpopdetailfakeActivity.rd_vid;

/**
 * Fired by the delayed-call alarm: opens the call screen that rd_form and rd_vid pick, as the start
 * button does for a call now.
 */
public class BgkpopappReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Class<?> screen;
        if (rd_form == 1) {
            screen = rd_vid == 2 ? kpopwavoiceActivity.class : kpopwavideoActivity.class;
        } else if (rd_form == 2) {
            screen = rd_vid == 2 ? kpopfbvoiceActivity.class : kpopfbvideoActivity.class;
        } else if (rd_form == 3) {
            screen = rd_vid == 2 ? kpopteleVoiceActivity.class : kpopteleVideoActivity.class;
        } else {
            // Any other rd_form value starts nothing.
            return;
        }
        // A receiver's context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, screen).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
