/*
 * Shows a screen where the user picks a call type (video or voice), one of three call styles and a
 * delay, then opens a call screen. Three radio groups write their choices into public static
 * fields, and the start button reads those fields when tapped. A delay value of 1 opens one of six
 * call activities at once. Any other value is taken as seconds, and an alarm broadcast to
 * BgkpopappReceiver is scheduled before this screen closes. Below the controls, a medium banner or
 * native ad is loaded into layNative according to KoreanpopSetting.SELECT_ADS.
 */
package com.evlarex.kpopjimin.Activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AliendroidMediumBanner;
import com.aliendroid.alienads.AliendroidNative;
import com.squareup.picasso.Picasso;
import com.evlarex.kpopjimin.Adapters.FakeAdapter;
import com.evlarex.kpopjimin.KoreanpopSetting;
import com.evlarex.kpopjimin.R;
import com.evlarex.kpopjimin.UtilityPackage.BgkpopappReceiver;
import com.evlarex.kpopjimin.VideoCall.kpopfbvideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopfbvoiceActivity;
import com.evlarex.kpopjimin.VideoCall.kpopteleVideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopteleVoiceActivity;
import com.evlarex.kpopjimin.VideoCall.kpopwavideoActivity;
import com.evlarex.kpopjimin.VideoCall.kpopwavoiceActivity;

import java.util.Calendar;

public class kpopdetailfakeActivity extends AppCompatActivity {
    /**
     * Request code for the broadcast PendingIntent. Because the same code and intent are reused,
     * each new schedule matches the earlier alarm and replaces it instead of adding another.
     */
    private static final int ALARM_REQUEST_CODE = 134;
    private RadioGroup list_action, list_time, list_form;
    /**
     * These choices are static, so they outlive this activity and keep the last selection for the
     * whole process. rd_time is either 1 for an immediate call or a delay in seconds, rd_vid is 1
     * for video or 2 for voice, and rd_form picks one of three call styles.
     */
    public static int rd_time = 1;
    public static int rd_vid = 1;
    public static int rd_form = 1;
    /**
     * Toast text shown when a delay is scheduled. Its default matches the default rd_time of 1,
     * and the time listener always updates it together with rd_time.
     */
    public static String status_time = "Wait for 2 seconds";
    /**
     * Built once in onCreate and reused by every tap of the start button, so repeated schedules
     * share one alarm identity.
     */
    private PendingIntent pendingIntent;
    protected static final String TAG = "kpopdetailfakeActivity";
    private final int NOTIFICATION_ID = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpopfake_detail_fake_activity);

        TextView txtjudul = findViewById(R.id.txtjudul);
        list_action = findViewById(R.id.list_action);
        // Maps the checked radio button to rd_vid. An id that is not listed leaves the previous
        // value untouched.
        list_action.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.rd_vid:
                        kpopdetailfakeActivity.rd_vid = 1;
                        break;
                    case R.id.rd_voic:
                        kpopdetailfakeActivity.rd_vid = 2;
                        break;
                }
            }
        });
        list_form = findViewById(R.id.lict_form);
        // Maps the three style buttons to rd_form values 1, 2 and 3, which choose the family of
        // call activity opened by the start button.
        list_form.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.rdwa:
                        kpopdetailfakeActivity.rd_form = 1;
                        break;
                    case R.id.rdfb:
                        kpopdetailfakeActivity.rd_form = 2;
                        break;
                    case R.id.rdduo:
                        kpopdetailfakeActivity.rd_form = 3;
                        break;
                }
            }
        });
        list_time = findViewById(R.id.list_time);
        // Each case sets rd_time and the matching toast text together, so the message describes
        // the delay that is actually scheduled. rd1 stores 1, which the start button treats as no
        // delay rather than as one second.
        list_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.rd1:
                        kpopdetailfakeActivity.rd_time = 1;
                        kpopdetailfakeActivity.status_time = "Wait for 2 seconds";
                        break;
                    case R.id.rd10:
                        // The TIMER_A to TIMER_D values from KoreanpopSetting are used as seconds
                        // when the alarm is set.
                        kpopdetailfakeActivity.rd_time = KoreanpopSetting.TIMER_A;
                        kpopdetailfakeActivity.status_time = "Wait for 10 seconds";
                        break;
                    case R.id.rd30:
                        kpopdetailfakeActivity.rd_time = KoreanpopSetting.TIMER_B;
                        kpopdetailfakeActivity.status_time = "Wait for 30 seconds";
                        break;
                    case R.id.rd60:
                        kpopdetailfakeActivity.rd_time = KoreanpopSetting.TIMER_C;
                        kpopdetailfakeActivity.status_time = "Wait for 1 minutes";
                        break;
                    case R.id.rd300:
                        kpopdetailfakeActivity.rd_time = KoreanpopSetting.TIMER_D;
                        kpopdetailfakeActivity.status_time = "Wait for 5 minutes";
                        break;
                }
            }
        });

        // The title and header image are read from static fields of FakeAdapter, so they show
        // whatever was last stored there.
        txtjudul.setText(FakeAdapter.judul);
        ImageView imageheader = findViewById(R.id.imageheader);
        Picasso.get().load(FakeAdapter.gambar).into(imageheader);

        // Explicit intent to BgkpopappReceiver. FLAG_IMMUTABLE is required for PendingIntents on
        // newer Android versions, and nothing here adds extras to the intent later.
        Intent fakeintent = new Intent(kpopdetailfakeActivity.this, BgkpopappReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(this, ALARM_REQUEST_CODE, fakeintent, PendingIntent.FLAG_IMMUTABLE);
        final Button btnstart = findViewById(R.id.tblstart);
        btnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a value of exactly 1 starts the call screen right away. Every other
                // rd_time, including the TIMER values, goes to the alarm branch.
                if(kpopdetailfakeActivity.rd_time == 1){
                    // Within each style, rd_vid 2 opens the voice activity, while 1 or any other
                    // value opens the video activity. FLAG_ACTIVITY_NEW_TASK starts it in a new
                    // task. If rd_form is outside 1 to 3, no screen is started and this activity
                    // stays open.
                    if(rd_form == 1){
                        if(kpopdetailfakeActivity.rd_vid==2){
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopwavoiceActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else if(kpopdetailfakeActivity.rd_vid==1){
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopwavideoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopwavideoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                    }else if(rd_form == 2){
                        if(kpopdetailfakeActivity.rd_vid==2){
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopfbvoiceActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else if(kpopdetailfakeActivity.rd_vid==1){
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopfbvideoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopfbvideoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                    }else if(rd_form == 3){
                        if(kpopdetailfakeActivity.rd_vid==2){
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopteleVoiceActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else if(kpopdetailfakeActivity.rd_vid==1){
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopteleVideoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(kpopdetailfakeActivity.this, kpopteleVideoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }else{
                    // Delayed call: let the receiver fire later and close the screens
                    Calendar calendar = Calendar.getInstance();
                    // rd_time is added directly as seconds. For example, a stored 10 sets the
                    // trigger to the current time plus 10 seconds.
                    calendar.add(Calendar.SECOND, rd_time);

                    AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    // RTC_WAKEUP uses wall-clock time and wakes the device to deliver the
                    // broadcast. On recent Android versions set() is inexact, so delivery may come
                    // somewhat after the requested moment.
                    manager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    Toast.makeText(kpopdetailfakeActivity.this, status_time, Toast.LENGTH_SHORT).show();
                    // Both this activity and kpopmainActivity.fa are finished, so the app leaves
                    // the foreground while the alarm is pending. The next line dereferences that
                    // static field, so it must hold a non-null reference here or a
                    // NullPointerException is thrown.
                    finish();
                    kpopmainActivity.fa.finish();
                }
            }
        });

        RelativeLayout layNative = findViewById(R.id.layNative);
        // SELECT_ADS chooses the ad network and format. A value that matches no case leaves
        // layNative empty. ADMOB and ADMOB-B share the same AdMob medium banner call.
        switch (KoreanpopSetting.SELECT_ADS) {
            case "ADMOB":
            case "ADMOB-B":
                AliendroidMediumBanner.MediumBannerAdmob(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS, KoreanpopSetting.MAIN_ADS_BANNER,
                        KoreanpopSetting.BACKUP_ADS_BANNER, KoreanpopSetting.HIGH_PAYING_KEYWORD1, KoreanpopSetting.HIGH_PAYING_KEYWORD2,
                        KoreanpopSetting.HIGH_PAYING_KEYWORD3, KoreanpopSetting.HIGH_PAYING_KEYWORD4, KoreanpopSetting.HIGH_PAYING_KEYWORD5);
                break;
            // ADMOB-N and APPLOVIN-M pass the native unit ids. The other cases pass the banner
            // ids, including STARTAPP and FACEBOOK, which use native loaders.
            case "ADMOB-N":
                AliendroidNative.MediumNativeAdmob(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS, KoreanpopSetting.MAIN_ADS_NATIVE,
                        KoreanpopSetting.BACKUP_ADS_NATIVE, KoreanpopSetting.HIGH_PAYING_KEYWORD1, KoreanpopSetting.HIGH_PAYING_KEYWORD2,
                        KoreanpopSetting.HIGH_PAYING_KEYWORD3, KoreanpopSetting.HIGH_PAYING_KEYWORD4, KoreanpopSetting.HIGH_PAYING_KEYWORD5);
                break;

            case "STARTAPP":
                AliendroidNative.MediumNativeStartApp(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS,
                        KoreanpopSetting.MAIN_ADS_BANNER, KoreanpopSetting.BACKUP_ADS_BANNER);
                break;

            case "IRON":
                AliendroidMediumBanner.MediumBannerIron(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS,
                        KoreanpopSetting.MAIN_ADS_BANNER, KoreanpopSetting.BACKUP_ADS_BANNER);
                break;

            case "FACEBOOK":
                AliendroidNative.MediumNativeFan(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS,
                        KoreanpopSetting.MAIN_ADS_BANNER, KoreanpopSetting.BACKUP_ADS_BANNER);
                break;

            case "GOOGLE-ADS":
                AliendroidMediumBanner.MediumBannerGoogleAds(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS, KoreanpopSetting.MAIN_ADS_BANNER,
                        KoreanpopSetting.BACKUP_ADS_BANNER);
                break;

            case "APPLOVIN-B":
                AliendroidMediumBanner.MediumBannerApplovinMax(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS,
                        KoreanpopSetting.MAIN_ADS_BANNER, KoreanpopSetting.BACKUP_ADS_BANNER);
                break;

            case "APPLOVIN-D":
                AliendroidMediumBanner.MediumBannerApplovinDis(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS,
                        KoreanpopSetting.MAIN_ADS_BANNER, KoreanpopSetting.BACKUP_ADS_BANNER);
                break;

            case "APPLOVIN-M":
                AliendroidNative.MediumNativeMax(this, layNative, KoreanpopSetting.SELECT_BACKUP_ADS,
                        KoreanpopSetting.MAIN_ADS_NATIVE, KoreanpopSetting.BACKUP_ADS_NATIVE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
