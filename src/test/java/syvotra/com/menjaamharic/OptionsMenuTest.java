/*
 * Robolectric tests that run the same menu checks on the first-aid list, the driving-skills list
 * and the quiz. select inflates a screen's menu into a fresh MenuBuilder, dispatches one item and
 * returns the intent it started. clickInDialog goes through the close item to the confirmation
 * dialog and presses one of its buttons. Each test loops over all three screens, so a menu change
 * has to behave the same on all of them.
 */
package syvotra.com.menjaamharic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import syvotra.com.menjaamharic.FirstAID.Main2Activity;
import syvotra.com.menjaamharic.ImageQuiz.IQuiz;
import syvotra.com.menjaamharic.Ogummaa.Main3Activity;

/** The options menu of the two video lists and the quiz. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    private static final String PACKAGE = "syvotra.com.menjaamharic";
    /**
     * The market link is what the rate item and the dialog's neutral button start; the web link is
     * started only when the market link cannot be resolved.
     */
    private static final String MARKET = "market://details?id=" + PACKAGE;
    private static final String WEB_STORE = "http://play.google.com/store/apps/details?id=" + PACKAGE;

    /**
     * JUnit builds a new instance for each test, so every test starts with three freshly created
     * screens.
     */
    private final List<Activity> screens = Arrays.asList(
            Robolectric.buildActivity(Main2Activity.class).setup().get(),
            Robolectric.buildActivity(Main3Activity.class).setup().get(),
            Robolectric.buildActivity(IQuiz.class).setup().get());

    /** Selects the item from the screen's own menu and returns what it started. */
    private static Intent select(Activity screen, int item) {
        MenuBuilder menu = new MenuBuilder(screen);
        assertTrue(screen.onCreateOptionsMenu(menu));
        // Every screen must offer exactly four items, and the tests select four distinct ids:
        // share, contactUs, rate and close.
        assertEquals(4, menu.size());
        screen.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent clickInDialog(Activity screen, int button) {
        // Selecting close must start nothing by itself; it only raises the dialog that is picked
        // up below.
        assertNull(select(screen, R.id.close));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idling the main looper lets the dismissal, and any start caused by the click, run before
        // the dialog state and the started intent are read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void shareOffersThePackageThroughAChooser() {
        for (Activity screen : screens) {
            Intent chooser = select(screen, R.id.share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // The shared text begins with a fixed prefix and ends with the package name, so it
            // carries the app's id.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("SyvoTra"));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(PACKAGE));
        }
    }

    @Test
    public void contactUsOpensTheContactScreen() {
        for (Activity screen : screens) {
            assertEquals(ContactUs.class.getName(), select(screen, R.id.contactUs).getComponent().getClassName());
        }
        ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        contact.getWindow().getDecorView().findViewsWithText(found, contact.getString(R.string.contact_maker),
                View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view on the contact screen shows the contact_maker string.
        assertEquals(1, found.size());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        for (Activity screen : screens) {
            assertEquals(MARKET, select(screen, R.id.rate).getDataString());
        }
        // With no store app the market link is not found and the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Once activities are checked, only this web intent can resolve, so the market link can no
        // longer be started; the assertion below shows that each screen then starts the web link
        // instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)), new ResolveInfo());
        for (Activity screen : screens) {
            assertEquals(WEB_STORE, select(screen, R.id.rate).getDataString());
        }
    }

    @Test
    public void closeAsksFirst() {
        for (Activity screen : screens) {
            // The negative button dismisses the dialog and starts nothing, the positive button
            // starts the home-screen intent, and the neutral button starts the same market link as
            // the rate item.
            assertNull(clickInDialog(screen, DialogInterface.BUTTON_NEGATIVE));
            Intent home = clickInDialog(screen, DialogInterface.BUTTON_POSITIVE);
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertEquals(MARKET, clickInDialog(screen, DialogInterface.BUTTON_NEUTRAL).getDataString());
        }
    }
}
