/*
 * Drives the fake-call flow through Robolectric. A tap on a caller in the launcher list opens the
 * call setup, whose radio buttons choose the style, voice or video, and the delay before tblstart
 * is pressed. The tests check which screen each choice starts at once, the alarm a delay sets and
 * the screen its receiver opens, and what the call screen shows. AppTest resets rd_form, rd_vid
 * and rd_time to 1 before each test, so an untouched setup starts a WA video call at once.
 */
package com.evlarex.kpopjimin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlarex.kpopjimin.Activity.kpopdetailfakeActivity;
import com.evlarex.kpopjimin.Activity.kpopmainActivity;
import com.evlarex.kpopjimin.Activity.kpopwallpapermainActivity;
import com.evlarex.kpopjimin.Adapters.FakeAdapter;
import com.evlarex.kpopjimin.UtilityPackage.BgkpopappReceiver;
import com.evlarex.kpopjimin.VideoCall.kpopfbvideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopfbvoiceActivity;
import com.evlarex.kpopjimin.VideoCall.kpopteleVideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopteleVoiceActivity;
import com.evlarex.kpopjimin.VideoCall.kpopwavideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopwavoiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class FakeCallTest extends AppTest {

    /**
     * Waits until both caller rows are laid out before clicking one, then starts the setup screen
     * that the click asked for.
     */
    private kpopdetailfakeActivity pickCaller(kpopmainActivity main, int row) throws Exception {
        RecyclerView recFake = main.findViewById(R.id.recFake);
        waitFor(() -> recFake.getChildCount() == 2);
        recFake.getChildAt(row).performClick();
        return next(main, kpopdetailfakeActivity.class);
    }

    @Test
    public void launcherListsTheCallersAndOpensTheWallpaperGrid() throws Exception {
        kpopmainActivity main = launch();
        // fa must point at the launched screen, since the delayed call finishes that screen
        // through this field.
        assertSame(main, kpopmainActivity.fa);
        RecyclerView recFake = main.findViewById(R.id.recFake);
        // Waiting for row 1's drawable also checks that its image path loads.
        waitFor(() -> recFake.getChildCount() == 2
                && ((ImageView) recFake.getChildAt(1).findViewById(R.id.imgfake)).getDrawable() != null);
        assertEquals("Jimin", ((TextView) recFake.getChildAt(0).findViewById(R.id.txtfake)).getText().toString());
        assertEquals("Jimin On Stage", ((TextView) recFake.getChildAt(1).findViewById(R.id.txtfake)).getText().toString());

        main.findViewById(R.id.btnwallpaper).performClick();
        assertEquals(kpopwallpapermainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnCallerOpensTheSetupShowingThatCaller() throws Exception {
        kpopdetailfakeActivity detail = pickCaller(launch(), 1);
        assertEquals("Jimin On Stage", FakeAdapter.judul);
        assertEquals("file:///android_asset/fake/jimin_stage.png", FakeAdapter.gambar);
        // The setup screen's title comes from judul.
        assertEquals("Jimin On Stage", ((TextView) detail.findViewById(R.id.txtjudul)).getText().toString());
        ImageView header = detail.findViewById(R.id.imageheader);
        waitFor(() -> header.getDrawable() != null);
    }

    @Test
    public void callNowAndTheAlarmPickTheScreenByStyleAndKind() throws Exception {
        kpopdetailfakeActivity detail = pickCaller(launch(), 0);
        // Each pair is a style radio followed by a kind radio, and index i matches screens[i],
        // covering three styles times voice and video.
        int[][] choices = {{R.id.rdwa, R.id.rd_vid}, {R.id.rdwa, R.id.rd_voic}, {R.id.rdfb, R.id.rd_vid},
                {R.id.rdfb, R.id.rd_voic}, {R.id.rdduo, R.id.rd_vid}, {R.id.rdduo, R.id.rd_voic}};
        Class<?>[] screens = {kpopwavideoActivity.class, kpopwavoiceActivity.class, kpopfbvideoActivity.class,
                kpopfbvoiceActivity.class, kpopteleVideoActivity.class, kpopteleVoiceActivity.class};
        for (int i = 0; i < screens.length; i++) {
            detail.findViewById(choices[i][0]).performClick();
            detail.findViewById(choices[i][1]).performClick();
            // rd_time stays 1 from AppTest, so the start is immediate and the setup itself
            // launches the screen.
            detail.findViewById(R.id.tblstart).performClick();
            Intent now = shadowOf(detail).getNextStartedActivity();
            assertEquals(screens[i].getName(), now.getComponent().getClassName());
            // Flags equal to exactly FLAG_ACTIVITY_NEW_TASK mean that no other flag is set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, now.getFlags());

            // The receiver reads the statics the radios just set, so with a plain intent it must
            // pick the same screen. Its start is recorded on the application's shadow, not the
            // setup's.
            new BgkpopappReceiver().onReceive(app, new Intent());
            assertEquals(screens[i].getName(), shadowOf(detail.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void callLaterSetsTheAlarmClosesTheScreensAndTheAlarmOpensTheCall() throws Exception {
        kpopmainActivity main = launch();
        kpopdetailfakeActivity detail = pickCaller(main, 0);
        detail.findViewById(R.id.rdfb).performClick();
        detail.findViewById(R.id.rd_voic).performClick();
        detail.findViewById(R.id.rd10).performClick();
        // Taken just before the tap so the alarm's lead time can be measured; one second either
        // way allows for time passing during the click.
        long tapped = System.currentTimeMillis();
        detail.findViewById(R.id.tblstart).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // RTC_WAKEUP means the trigger time is wall-clock time and that the alarm wakes the
        // device.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        long ahead = alarm.triggerAtTime - tapped;
        assertTrue("alarm " + ahead + " ms ahead", ahead >= 9_000 && ahead <= 11_000);
        assertEquals("Wait for 10 seconds", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // A delayed start closes the setup and, through fa, the launcher as well.
        assertTrue(main.isFinishing());

        // Sending the PendingIntent queues a broadcast, and idling the main looper delivers it to
        // BgkpopappReceiver, which reads the FB and voice choices from the statics.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertNotNull("the alarm opened no call screen", call);
        assertEquals(kpopfbvoiceActivity.class.getName(), call.getComponent().getClassName());
    }

    @Test
    public void callScreenShowsTheCallerAndEndsTheCall() throws Exception {
        kpopdetailfakeActivity detail = pickCaller(launch(), 0);
        // With rd_form left at 1, choosing voice gives the WA voice screen.
        detail.findViewById(R.id.rd_voic).performClick();
        detail.findViewById(R.id.tblstart).performClick();
        kpopwavoiceActivity call = next(detail, kpopwavoiceActivity.class);
        assertEquals("Jimin", ((TextView) call.findViewById(R.id.txtcallname)).getText().toString());
        assertEquals("WA voice call", ((TextView) call.findViewById(R.id.txtcallkind)).getText().toString());
        ImageView picture = call.findViewById(R.id.imgcaller);
        waitFor(() -> picture.getDrawable() != null);

        call.findViewById(R.id.btnendcall).performClick();
        // The end-call button only finishes the call screen.
        assertTrue(call.isFinishing());
    }
}
