/*
 * Checks a name, an age and a gender choice in that order; once all are given it opens SofYan and
 * closes itself, and otherwise it stays open with an error on the first missing field or a toast.
 */
package com.quadavio.modssofin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Short user form shown after the splash; a filled form opens the home screen.
 */
public class UserIform extends AppCompatActivity {

    /**
     * Package-visible, so tests in this package can fill the fields directly.
     */
    EditText username;
    EditText userage;
    RadioButton radioMale;
    RadioButton radioFemale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fro);

        username = findViewById(R.id.username);
        userage = findViewById(R.id.userage);
        radioMale = findViewById(R.id.radio_male);
        radioFemale = findViewById(R.id.radio_female);
    }

    /**
     * Click handler for btn_submit, wired through the layout.
     */
    public void tips(View v) {
        // The code checks only that the text is non-empty, and each tap reports only the first
        // missing answer.
        if (username.getText().length() == 0) {
            username.setError("Enter your name");
        } else if (userage.getText().length() == 0) {
            userage.setError("Enter your age");
        } else if (!radioMale.isChecked() && !radioFemale.isChecked()) {
            Toast.makeText(this, "Choose a gender", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(UserIform.this, SofYan.class));
            // Finishing drops the form from the back stack, so Back from SofYan doesn't return to
            // it.
            finish();
        }
    }
}
