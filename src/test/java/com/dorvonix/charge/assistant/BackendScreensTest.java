/*
 * Robolectric tests of the network requests made by the splash and home screens, polled with
 * BackendJobsTest.await and its main-looper idling. home builds and sets up a MainActivity, keeps
 * it in main, and returns the home fragment's view model, so each test can wait for values to
 * reach that model's LiveData. Each test passes only once the awaited values arrive before await's
 * deadline.
 */
package com.dorvonix.charge.assistant;

import static com.dorvonix.charge.assistant.BackendJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.blankj.utilcode.util.SPUtils;
import com.dorvonix.charge.assistant.ui.MainActivity;
import com.dorvonix.charge.assistant.ui.splash.SplashActivity;
import com.dorvonix.charge.assistant.vm.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash and home screens' requests against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendScreensTest extends Ui {
    /**
     * This field is static so home can expose the built activity while returning the view model.
     */
    private static MainActivity main;

    private static MainViewModel home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (MainViewModel) main.homeFragment.getMViewModel();
    }

    @Test
    public void splashTokenIsStoredAndSentByHomeFloatRequest() throws Exception {
        // The token is removed first, so the wait can only end on a token the splash screen
        // stored. An empty string maps to null so await keeps polling.
        SPUtils.getInstance().remove("token");
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> SPUtils.getInstance().getString("token").isEmpty() ? null : true);
        MainViewModel model = home();
        // The stand-in lists one entry only for a token it issued.
        assertEquals(1, await(() -> model.listLive.getValue()).size());
    }

    @Test
    public void updateCheckAndAppInfoReachTheirLiveData() throws Exception {
        MainViewModel model = home();
        // Polls until infoLive holds a value and then requires its code to be 200. configLive only
        // has to receive any value.
        assertEquals(200, await(() -> model.infoLive.getValue()).code);
        await(() -> model.configLive.getValue());
        assertFalse(main.isFinishing());
    }
}
