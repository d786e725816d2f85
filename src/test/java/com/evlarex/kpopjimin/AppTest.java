package com.evlarex.kpopjimin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.evlarex.kpopjimin.Activity.kpopdetailfakeActivity;
import com.evlarex.kpopjimin.Activity.kpopmainActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Does the host's part for each test: Picasso's provider, and the app's statics back at their defaults. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startHost() {
        // Picasso.get() takes its context from this provider, so it has to run before any screen
        // loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // These statics live for the whole JVM. Resetting them to 1 stops one test's choices
        // leaking into the next.
        kpopdetailfakeActivity.rd_time = 1;
        kpopdetailfakeActivity.rd_vid = 1;
        kpopdetailfakeActivity.rd_form = 1;
    }

    @After
    public void stopHost() throws Exception {
        // Picasso keeps its instance in the private static field "singleton". Clearing it makes
        // the next test build a fresh one with that test's application.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Undoes tests that switch the ad network.
        KoreanpopSetting.SELECT_ADS = "ADMOB";
    }

    /** Starts the activity that the launcher intent of the app resolves to. */
    protected kpopmainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Also checks that the manifest's launcher entry points at kpopmainActivity.
        assertEquals(kpopmainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(kpopmainActivity.class, intent).setup().get();
    }

    /** Checks that the activity started from {@code from} is of {@code type}, and starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets Picasso's threads and the main looper run until done holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each advancing the main looper 100 ms and sleeping 20 ms for Picasso's
        // threads. That gives about 10 s of looper time and 2 s of real time before the assert
        // fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
