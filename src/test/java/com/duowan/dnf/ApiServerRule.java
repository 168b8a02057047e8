package com.duowan.dnf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import de.greenrobot.event.EventBus;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Starts the replacement API server (stubs/apiserver) once per JVM at the address that the app's
 * setting names, and gives each test its seed data afresh. The server is loaded by the system class
 * loader, so every Robolectric sandbox talks to the one server.
 */
public class ApiServerRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        call("start");
        call("reset");
        // a fresh EventBus: one whose answer to the last test came after that test's main looper was
        // cleared waits for it forever, delivering nothing more to the main thread
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Runs the main looper's due tasks, moving the clock on a millisecond a task: a scroll
     * animation posts itself again until its time is up, so with the clock standing still it would
     * never end.
     */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20000 && !looper.isIdle(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            looper.runOneTask();
        }
    }

    /**
     * Lets the given time pass on the main looper; unlike ShadowLooper.idleFor, an animation that
     * posts itself again comes to its end.
     */
    public static void idleFor(Duration time) {
        ShadowSystemClock.advanceBy(time);
        idle();
    }

    /**
     * Idles the main looper until done holds, the clock keeping pace with the real time waited;
     * fails after 10 s.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the API server");
            }
            Thread.sleep(10);
        }
    }

    /** Waits until a listener has set the answer, then returns it. */
    public static <T> T answer(AtomicReference<T> answer) throws InterruptedException {
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** The SMS code that the server last issued for the mobile number. */
    public static String smsCode(String mobile) throws Exception {
        return (String) call("smsCode", mobile);
    }

    private static Object call(String name, String... args) throws Exception {
        Class<?> server = Class.forName("apiserver.ApiServer", true, ClassLoader.getSystemClassLoader());
        Method method = args.length == 0 ? server.getMethod(name) : server.getMethod(name, String.class);
        return method.invoke(null, (Object[]) args);
    }
}
