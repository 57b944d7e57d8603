/*
 * Starts the application with a settings server running, or with none, and checks which of MySof's
 * four static settings change. The application is created lazily, only when startApp asks for it,
 * so the server is already serving when the app starts. Responses are delivered by idling the main
 * looper until a condition holds.
 */
package com.quadavio.modssofin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

/** MySof's remote settings, fetched from the settings server stand-in as the app starts. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MySofTest {

    /**
     * The current test's server process, or null when the test runs without one; it is stopped
     * after each test.
     */
    private Process server;

    @Before
    public void defaults() {
        // Resetting the statics before each test makes the defaults the assertions compare against
        // hold regardless of which test ran before.
        MySof.isCodeEnabled = true;
        MySof.link = "https://google.com";
        MySof.website_site = "https://google.com";
        MySof.ShowbuttonStart = true;
    }

    @After
    public void stopServer() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
    }

    /** Creates the application, as Android does at start, and delivers responses until done. */
    private static void startApp(BooleanSupplier done) throws InterruptedException {
        RuntimeEnvironment.getApplication();
        // At most 200 rounds of 50 ms, about 10 seconds, after which the assertions run whatever
        // the state.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void settingsFileReplacesTheDefaults() throws Exception {
        server = StartApp.serve("stubs/playmods.json");
        // Waits until link leaves its default, a sign that the response has been applied.
        startApp(() -> !MySof.link.equals("https://google.com"));
        assertFalse(MySof.isCodeEnabled);
        assertEquals("https://modsconfig.example/link", MySof.link);
        assertEquals("https://modsconfig.example/site", MySof.website_site);
        assertFalse(MySof.ShowbuttonStart);
    }

    @Test
    public void missingKeyStopsTheUpdatesThere() throws Exception {
        Path settings = Paths.get("target/playmods-partial.json");
        // The file omits website_site. The test expects link to update but ShowbuttonStart to stay
        // true, although the file sets it false, so reading stops at the missing key.
        Files.writeString(settings, "{\"GuideData\": {\"is_code_enabled\": false, \"link\": \"https://a.example\","
                + " \"ShowbuttonStart\": false}}");
        server = StartApp.serve(settings.toString());
        startApp(() -> !MySof.link.equals("https://google.com"));
        assertFalse(MySof.isCodeEnabled);
        assertEquals("https://a.example", MySof.link);
        assertEquals("https://google.com", MySof.website_site);
        assertTrue(MySof.ShowbuttonStart);
    }

    @Test
    public void failedRequestKeepsTheDefaults() throws Exception {
        // No server runs, so the request fails; the test waits for a log entry under the tag TAG
        // as the sign that the failure was handled.
        startApp(() -> !ShadowLog.getLogsForTag("TAG").isEmpty());
        assertTrue(MySof.isCodeEnabled);
        assertEquals("https://google.com", MySof.link);
        assertEquals("https://google.com", MySof.website_site);
        assertTrue(MySof.ShowbuttonStart);
    }
}
