/*
 * Runs the app end to end under Robolectric as a console walk-through. It starts a settings server
 * in its own JVM, opens the launcher activity, lets the splash time pass and prints the fetched
 * settings. Each later screen is opened from the intent the previous one started, and its visible
 * views are printed. The application is created lazily, so the server is up before the app starts.
 */
package com.quadavio.modssofin;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start command (see README): serves a settings file through the settings server stand-in,
 * launches the manifest's launcher activity with MySof as the application, lets the splash run
 * its course and goes through the screens as a user would, printing each one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartApp {

    /** Starts stubs/SettingsServer as a process of its own and waits until it serves. */
    static Process serve(String settings) throws IOException {
        // The server runs from target/classes in a separate JVM, with the key store passed as
        // system properties; its stderr goes to this process's stderr.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "-Djavax.net.ssl.keyStore=target/settings.p12", "-Djavax.net.ssl.keyStorePassword=changeit",
                "SettingsServer", settings).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the server prints its first line, which it does only after start(), so the
        // server is accepting connections on return. If the process dies first, readLine returns
        // null and "null" is printed.
        System.out.println(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
        return server;
    }

    @Test
    public void start() throws Exception {
        // The settings file can be chosen with -Dsettings; otherwise the default file is served.
        Process server = serve(System.getProperty("settings", "stubs/playmods.json"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // Each of the 50 rounds pairs 100 ms of real sleep with 100 ms of looper time, 5000 ms
            // of each in all. The looper time covers the splash delay, and the real sleep gives
            // the settings response time to arrive.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("MySof settings: isCodeEnabled=" + MySof.isCodeEnabled + " link=" + MySof.link
                    + " website_site=" + MySof.website_site + " ShowbuttonStart=" + MySof.ShowbuttonStart);
            UserIform form = (UserIform) open(shadowOf(screen).getNextStartedActivity());
            form.username.setText("Sam");
            form.userage.setText("30");
            form.radioMale.setChecked(true);
            screen = press(form, R.id.btn_submit);
            screen = press(screen, R.id.btn1);
            // btn_go is visible only when ShowbuttonStart is true, so with that setting off the
            // walk ends at the start screen.
            if (screen.findViewById(R.id.btn_go).getVisibility() == View.VISIBLE) {
                screen = press(screen, R.id.btn_go);
                // Next from each content page goes round to Wsofian, where home leads back to
                // SofYan.
                screen = press(screen, R.id.next_content_first);
                screen = press(screen, R.id.next_content_sec);
                screen = press(screen, R.id.next_content_th);
                press(screen, R.id.home_content_first);
            }
        } finally {
            server.destroy();
        }
    }

    private static Activity press(Activity screen, int button) throws Exception {
        // The button must be a TextView, such as a Button, for its label to be printed.
        System.out.println("press " + ((TextView) screen.findViewById(button)).getText());
        screen.findViewById(button).performClick();
        return open(shadowOf(screen).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // The intent must be explicit, since its component's class name is loaded by reflection.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        return screen;
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence hint = ((TextView) view).getHint();
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText()
                    + (hint == null ? "" : " [" + hint + "]"));
        } else if (view instanceof ProgressBar) {
            System.out.println("   ProgressBar: " + ((ProgressBar) view).getProgress());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
