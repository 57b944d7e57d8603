package com.quadavio.modssofin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen; its button, shown as the remote settings allow, opens the first content page.
 */
public class StrtAsofian extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strtsofian);

        // ShowbuttonStart is read only when this screen is created, so a later change shows on the
        // next StrtAsofian, not this one.
        findViewById(R.id.btn_go).setVisibility(MySof.ShowbuttonStart ? View.VISIBLE : View.GONE);
    }

    /**
     * Click handler for btn_go, wired through the layout.
     */
    public void tips(View v) {
        startActivity(new Intent(StrtAsofian.this, Wsofian.class));
    }
}
