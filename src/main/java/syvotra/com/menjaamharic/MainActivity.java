/*
 * Builds the home screen and wires its three buttons to the app's parts. The first-aid and
 * driving-skills buttons both go through openOnline, which asks NetworkCheck.isConnect before
 * starting the screen and otherwise only shows the no_internet toast. The sign-quiz button starts
 * IQuiz with no check, so the quiz opens offline too.
 */
package syvotra.com.menjaamharic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import syvotra.com.menjaamharic.Config.NetworkCheck;
import syvotra.com.menjaamharic.FirstAID.Main2Activity;
import syvotra.com.menjaamharic.ImageQuiz.IQuiz;
import syvotra.com.menjaamharic.Ogummaa.Main3Activity;

/**
 * The home screen: one button for each part of the app. The two video lists load their
 * thumbnails and videos online, so they open only while the device is connected.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both video-list buttons pass only the target class, and the connectivity rule lives in
        // openOnline alone.
        findViewById(R.id.btn_first_aid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOnline(Main2Activity.class);
            }
        });
        findViewById(R.id.btn_driving_skills).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOnline(Main3Activity.class);
            }
        });
        findViewById(R.id.btn_sign_quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, IQuiz.class));
            }
        });
    }

    /**
     * Connectivity is checked at tap time, not in onCreate, so a device that goes offline after
     * this screen opens gets the toast instead of the screen.
     */
    private void openOnline(Class<?> screen) {
        if (NetworkCheck.isConnect(this)) {
            startActivity(new Intent(this, screen));
        } else {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
