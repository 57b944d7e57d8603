/*
 * A main-thread Handler schedules the switch to UserIform, while a Timer thread fills the progress
 * bar. onDestroy cancels only the handler's pending switch.
 */
package com.quadavio.modssofin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen shown for a fixed time before the user form opens.
 */
public class Spofan extends AppCompatActivity {

    Handler handler;
    int counter = 0;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spofian);

        // Created on the main thread, so the delayed Runnable runs there.
        handler = new Handler();

        //5 seconds displayed snapshot
        handler.postDelayed(new Runnable(){
            public void run(){
                Intent intent = new Intent(Spofan.this, UserIform.class);
                safedkStartActivity(Spofan.this, intent);

                // Finishing removes the splash from the back stack.
                finish();
            }
        }, 5000);

        progressBar = findViewById(R.id.pb);

        Timer timer = new Timer();

        TimerTask timerTask = new TimerTask()
        {
            @Override
            public void run() {
                // Starts at 0 and rises by one per tick.
                counter++;
                progressBar.setProgress(counter);
                // At 80 ms per tick the bar reaches 80 after 80 × 80 = 6400 ms, which is later
                // than the 5000 ms switch.
                if(counter==80)
                {
                    timer.cancel();
                }
            }
        };

        timer.schedule(timerTask,0,80);

    }

    @Override
    protected void onDestroy() {
        // A splash left before its time opens no user form.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Ignores a null intent; otherwise logs the call and starts the activity.
     */
    public static void safedkStartActivity(Spofan activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/quadavio/modssofin/Spofan;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
