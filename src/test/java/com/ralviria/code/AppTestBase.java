package com.ralviria.code;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.mvp.activity.LoadingActivity;
import com.ralviria.code.mvp.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.Dispatcher;

import server.BackendServer;

/**
 * Runs the app under Robolectric with the stand-in backend up; the backend setting points the
 * app's base URLs at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        System.setProperty("ralviria.backend", backend.url());
    }

    /**
     * Screens of earlier tests are never destroyed, so they stay on the default EventBus and would
     * act on this test's events too: start each test with a fresh bus, as a fresh process would.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * The host's native decoder gives a fitted decode (inDensity to inTargetDensity, as Glide asks to
     * fit a picture to its view) the fitted size but not the fitted pixels, so a shrunk picture shows
     * only its top-left part: here Glide decodes a picture whole and fits it, as a device does.
     */
    @Before
    public void fitGlidePictures() {
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .prepend(InputStream.class, Bitmap.class, new Fitted<>(in -> in))
                .prepend(ByteBuffer.class, Bitmap.class, new Fitted<>(ByteBufferUtil::toStream));
    }

    private static class Fitted<T> implements ResourceDecoder<T, Bitmap> {
        private final Function<T, InputStream> stream;

        Fitted(Function<T, InputStream> stream) {
            this.stream = stream;
        }

        @Override
        public boolean handles(T source, Options options) {
            return true;
        }

        @Override
        public Resource<Bitmap> decode(T source, int width, int height, Options options) {
            Bitmap b = BitmapFactory.decodeStream(stream.apply(source));
            if (b == null) {
                return null;
            }
            float s = width <= 0 || height <= 0 ? 1
                    : options.get(DownsampleStrategy.OPTION).getScaleFactor(b.getWidth(), b.getHeight(), width, height);
            return BitmapResource.obtain(Bitmap.createScaledBitmap(b, Math.round(b.getWidth() * s),
                    Math.round(b.getHeight() * s), true), Glide.get(RuntimeEnvironment.getApplication()).getBitmapPool());
        }
    }

    /**
     * ButterKnife blocks repeated clicks until the main looper runs again, in one static flag; let
     * it run before the next test, or every later ButterKnife click is ignored.
     */
    @After
    public void releaseClicks() {
        waitForReplies();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the replies still on their way land (at most 2 s, until no call has run for 50 ms). After
     * a test, one landing in the next test would update this test's screens there, with the next
     * test's state (e.g. no login yet).
     */
    protected static void waitForReplies() {
        Dispatcher calls = APIRetrofit.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 2000;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 50) {
            shadowOf(Looper.getMainLooper()).idle();
            if (calls.runningCallsCount() > 0) {
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Lets the main looper run until the condition holds (network replies come on other threads);
     * a condition that throws AssertionError is not met yet.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        AssertionError last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (AssertionError e) {
                last = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw last != null ? last : new AssertionError("condition not met in time");
    }

    /**
     * What went uncaught on the main thread while this ran (an RxJava reply handler that throws
     * ends there): on a device each one is a crash.
     */
    protected static List<Throwable> crashesDuring(Runnable action) {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            action.run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(was);
        }
        return crashes;
    }

    /**
     * What crashes when a screen goes before the backend answers what it asked: {@code open} runs
     * with the backend held and returns the screen, which is then destroyed.
     */
    protected static List<Throwable> crashesLeavingBeforeReplies(Supplier<ActivityController<?>> open) {
        return crashesDuring(() -> {
            synchronized (backend.store) {
                open.get().pause().stop().destroy();
            }
            waitForReplies();
        });
    }

    /**
     * Runs the action with the backend held, then cuts the calls it started to this path as a
     * dropped connection would; its other calls go on.
     */
    protected static void networkFailsDuring(String path, Runnable action) {
        waitForReplies();
        Dispatcher calls = APIRetrofit.getOkHttpClient().dispatcher();
        synchronized (backend.store) {
            action.run();
            waitUntil(() -> calls.runningCalls().stream().anyMatch(c -> c.request().url().encodedPath().equals(path)));
            calls.runningCalls().stream().filter(c -> c.request().url().encodedPath().equals(path)).forEach(Call::cancel);
        }
        waitForReplies();
    }

    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Starts the activity that {@code from} asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until {@code from} asks for its next screen, then starts it. */
    protected static <T extends Activity> T waitNext(Activity from, Class<T> expected) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /** Launches the app from LoadingActivity; without a stored login it opens LoginActivity. */
    protected static LoginActivity launchToLogin() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idleFor(5000);
        return next(loading, LoginActivity.class);
    }

    protected static void typeAndLogin(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_input_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_input_password)).setText(password);
        login.findViewById(R.id.login_activitylogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in from the start with a seeded account (password 123456) and returns the main screen. */
    protected static MainActivity loginToMain(String account) {
        LoginActivity login = launchToLogin();
        typeAndLogin(login, account, "123456");
        MainActivity main = waitNext(login, MainActivity.class);
        idleFor(500);
        return main;
    }

    /** The text of one view on the screen. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a person sees on the screen. */
    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees on the screen. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The text of the QR code in this picture. */
    protected static String qr(Bitmap picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, true)).getText();
        } catch (ReaderException e) {
            throw new AssertionError("no QR code in the picture");
        }
    }

    /** The text of the QR code that this image view shows. */
    protected static String qr(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            throw new AssertionError("no picture shown");
        }
        return qr(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** The text of the QR code in the newest picture saved in this folder. */
    protected static String savedQr(File folder) {
        File[] saved = folder.listFiles();
        if (saved == null || saved.length == 0) {
            throw new AssertionError("no picture in " + folder);
        }
        return qr(BitmapFactory.decodeFile(Arrays.stream(saved).max(Comparator.comparing(File::getName)).get().getPath()));
    }
}
