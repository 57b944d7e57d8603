/*
 * Shows a single screen from the activity_psofian layout and adds no behavior of its own.
 */
package com.quadavio.modssofin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Psofi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psofian);
    }
}
