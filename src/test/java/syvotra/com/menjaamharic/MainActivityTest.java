/*
 * Robolectric tests for the home screen's three buttons, online and offline. tap clicks a button
 * and takes the next started intent off the shadow's queue, returning null when the click started
 * nothing.
 */
package syvotra.com.menjaamharic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import syvotra.com.menjaamharic.FirstAID.Main2Activity;
import syvotra.com.menjaamharic.ImageQuiz.IQuiz;
import syvotra.com.menjaamharic.Ogummaa.Main3Activity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity home;

    @Before
    public void open() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(int button) {
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // These pass because the shadow ConnectivityManager reports an active network until a test
        // clears it, which lets openOnline through.
        assertEquals(Main2Activity.class.getName(), tap(R.id.btn_first_aid).getComponent().getClassName());
        assertEquals(Main3Activity.class.getName(), tap(R.id.btn_driving_skills).getComponent().getClassName());
        assertEquals(IQuiz.class.getName(), tap(R.id.btn_sign_quiz).getComponent().getClassName());
    }

    @Test
    public void offlineTheVideoListsStayClosedAndTheQuizOpens() {
        // A null active network makes NetworkCheck.isConnect return false, as NetworkCheckTest
        // shows. The two video buttons therefore start nothing and show the no_internet toast,
        // while the quiz still opens.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertNull(tap(R.id.btn_first_aid));
        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(tap(R.id.btn_driving_skills));
        assertEquals(IQuiz.class.getName(), tap(R.id.btn_sign_quiz).getComponent().getClassName());
    }
}
