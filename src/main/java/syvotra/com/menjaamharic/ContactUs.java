package syvotra.com.menjaamharic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Says who makes the app and how to reach them; opened from the options menu of every screen.
 */
public class ContactUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
    }
}
