/*
 * Robolectric tests that drive the device registration, region check, ad plan, token and track-tag
 * calls of app.device.register against a local BackendServer. The server's address reaches the app
 * through the app.api.baseUrl system property. The server starts once for the class; offline
 * briefly swaps in the address of a server that was started and then stopped, so calls cannot
 * connect. Callback-based calls are polled with await, which idles the main looper so posted
 * callbacks run, and suspend functions run to completion through suspend. Results are checked
 * through the YMmkvUtils keys the calls write.
 */
package com.dorvonix.charge.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvonix.charge.assistant.bean.TokenResponse;
import com.gzh.base.ext.XCallback;
import com.gzh.base.yok.YTrackTagCallBack;
import com.gzh.base.yuts.XDeviceUtil;
import com.gzh.base.yuts.YMmkvUtils;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.Supplier;

import app.device.register.AdPlayCoroutineKt;
import app.device.register.DeviceRegistrar;
import app.device.register.TokenCallback;
import app.device.register.TokenCoroutineKt;
import app.device.register.TrackTagsCoroutineKt;
import backend.BackendServer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/** The device jobs of app.device.register against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    /**
     * The property key that points the app at a server; startBackend sets it before any test and
     * stopBackend clears it afterwards.
     */
    static final String URL = "app.api.baseUrl";
    static final BackendServer server = new BackendServer();

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the server's base URL, which becomes the property's value.
        System.setProperty(URL, server.start());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Clearing the property keeps the address from leaking into later test classes in the same
        // JVM.
        System.clearProperty(URL);
    }

    /** Runs call with the app pointed at a local port nobody listens on. */
    static <T> T offline(Callable<T> call) throws Exception {
        // The live URL is saved first so the finally block can restore it even when call throws.
        String live = System.getProperty(URL);
        BackendServer dead = new BackendServer();
        // Starting and then stopping a second server yields an address that was valid a moment ago
        // and now has no listener.
        System.setProperty(URL, dead.start());
        dead.stop();
        try {
            return call.call();
        } finally {
            System.setProperty(URL, live);
        }
    }

    /** Idles the main looper until get gives a value; at most 15 s. */
    static <T> T await(Supplier<T> get) throws InterruptedException {
        // The deadline is wall-clock time. Each pass idles the looper and then checks; the 20 ms
        // sleep sits in the loop's update clause, so a value ready on the first pass returns
        // without sleeping.
        long end = System.currentTimeMillis() + 15_000;
        for (T value; ; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            // A null from get means "not yet", so a supplier must return null while waiting.
            // Callers that test a condition map false to null for this reason.
            if ((value = get.get()) != null) return value;
            // The timeout is checked after the get, so one last try happens even past the
            // deadline.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    /** Calls a suspend function and waits for it. */
    static Object suspend(Function<Continuation<Object>, Object> call) throws InterruptedException {
        // The Java lambda acts as runBlocking's suspend block. It hands the block's continuation
        // to the suspend function, whose result completes the block, so this thread blocks until
        // the call finishes.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.apply(c));
    }

    static JSONObject register() throws InterruptedException {
        // This one-slot array lets the anonymous callback store a result that await's supplier can
        // read. error leaves the slot null, so a failed registration ends in await's timeout.
        JSONObject[] info = new JSONObject[1];
        DeviceRegistrar.INSTANCE.registerDevice(new XCallback() {
            @Override public void successful(JSONObject regInfo) { info[0] = regInfo; }
            @Override public void error(String message) { }
        });
        return await(() -> info[0]);
    }

    /** Asks for the region; the returned supplier gives the answer once heard. */
    static Supplier<Boolean> region() {
        Boolean[] answer = new Boolean[1];
        // The callback fills the slot whenever it runs, and the supplier is returned without
        // waiting. A caller can therefore poll it with await or read it at once.
        DeviceRegistrar.INSTANCE.checkIpRegion(result -> answer[0] = result);
        return () -> answer[0];
    }

    @Test
    public void registrationStoresFidAndRegInfo() throws Exception {
        // Both keys are cleared first, so the asserts can only pass on values written by this
        // registration.
        YMmkvUtils.set("fid", null);
        YMmkvUtils.set("reg_info", null);
        JSONObject info = register();
        assertEquals(info.getString("fid"), YMmkvUtils.getString("fid", ""));
        // Reparsing the stored text and comparing serialized forms checks that reg_info holds the
        // same JSON the callback received.
        assertEquals(info.toString(), new JSONObject(YMmkvUtils.getString("reg_info", "{}")).toString());
    }

    @Test
    public void regionCheckStoresFlagThenAnswersFromStore() throws Exception {
        String fid = register().getString("fid");
        // The first pass uses an fid the server does not know and expects false with a stored "0".
        // The second uses the registered fid and expects true with "1". The flag is cleared each
        // time so the answer must come from the server.
        for (String id : new String[]{"unknown", fid}) {
            YMmkvUtils.set("fid", id);
            YMmkvUtils.set("base_ip_region", null);
            boolean registered = id.equals(fid);
            assertEquals(registered, await(region()));
            assertEquals(registered ? "1" : "0", YMmkvUtils.getString("base_ip_region", ""));
        }
        // The server would answer true for this fid; the stored "0" is answered at once instead.
        YMmkvUtils.set("base_ip_region", "0");
        // There is no await here: reading the supplier immediately shows that the stored flag is
        // answered synchronously.
        assertEquals(false, region().get());
    }

    @Test
    public void adPlanStoresItsKeys() throws Exception {
        register();
        String[] keys = {"aid", "ad_plan_name", "adxId", "platform", "bizId", "key_is_gy"};
        for (String key : keys) YMmkvUtils.set(key, null);
        // A counter of 0 makes this a first attempt, which waits before asking for the plan.
        YMmkvUtils.set("adPlayNumber", 0);
        suspend(c -> AdPlayCoroutineKt.getAdPlay(XDeviceUtil.getDeviceTrackRegiste(), c)); // waits 5 s first
        // Every listed key must be non-empty afterwards, and key_is_gy must read as true.
        for (String key : keys) assertFalse(key, YMmkvUtils.getString(key, "").isEmpty());
        assertTrue(YMmkvUtils.getBoolean("key_is_gy", false));
    }

    @Test
    public void failingAdPlanRaisesCounter() throws Exception {
        // With the counter at 1 the call skips its first wait, and a failed request is expected to
        // raise the counter to 2.
        YMmkvUtils.set("adPlayNumber", 1); // a retry: no first wait
        offline(() -> {
            // The call is launched on the IO dispatcher instead of being run blocking, because
            // after a failure it goes on waiting to retry. The test only waits for the counter to
            // change.
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, c) -> AdPlayCoroutineKt.getAdPlay(XDeviceUtil.getDeviceTrackRegiste(), c));
            try {
                // false is mapped to null so that await keeps polling.
                return await(() -> YMmkvUtils.getInt("adPlayNumber", 0) == 2 ? true : null);
            } finally {
                // The job is cancelled in finally, so the retry loop does not outlive the test
                // even when await times out.
                job.cancel(null); // it would wait a minute and retry
            }
        });
    }

    /**
     * Records what a TokenCallback heard. token stays null and error stays false until a call
     * arrives.
     */
    static class Heard implements TokenCallback {
        String token;
        boolean error;
        @Override public void success(TokenResponse data) { token = data.token; }
        @Override public void error() { error = true; }
    }

    @Test
    public void tokenCallbackGetsTokenOrError() throws Exception {
        Heard ok = new Heard(), failed = new Heard();
        // The same getToken call, with empty parameters, goes to the live server here and through
        // offline for the failing case. The failing case must report error and never set a token.
        suspend(c -> TokenCoroutineKt.getToken(ok, new HashMap<>(), c));
        assertFalse(ok.error || ok.token == null || ok.token.isEmpty());
        offline(() -> suspend(c -> TokenCoroutineKt.getToken(failed, new HashMap<>(), c)));
        assertTrue(failed.error);
        assertNull(failed.token);
    }

    @Test
    public void trackTagsHandJsonToSuccess() throws Exception {
        // Registering first provides the fid that the returned tag JSON must carry.
        String fid = register().getString("fid");
        JSONObject[] data = new JSONObject[1];
        suspend(c -> TrackTagsCoroutineKt.getTrackTags(new YTrackTagCallBack() {
            @Override public void success(JSONObject json) { data[0] = json; }
            @Override public void error(String message) { }
        }, XDeviceUtil.getDeviceTrackRegiste(), c));
        assertEquals(fid, data[0].getString("fid"));
    }
}
