/*
 * Robolectric tests that walk both video lists row by row. tapEachRow binds each adapter position
 * into a new view holder, records its title, clicks the row and records the link it started.
 * Titles and links therefore line up by index for the checks in each test.
 */
package syvotra.com.menjaamharic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import syvotra.com.menjaamharic.FirstAID.Main2Activity;
import syvotra.com.menjaamharic.Ogummaa.Main3Activity;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    /**
     * Filled by one tapEachRow call per test; JUnit makes a new instance for each test, so the two
     * lists never mix.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<String> links = new ArrayList<>();

    /** Binds every row of the screen's list, keeps its title and taps it. */
    private void tapEachRow(Class<? extends Activity> screen) {
        RecyclerView list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.card_recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder for each position, so no bound state carries over from the previous
            // row.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            titles.add(((TextView) row.itemView.findViewById(R.id.tv_android)).getText().toString());
            row.itemView.performClick();
            // Read from the application's shadow, which records the intent started by the row
            // click.
            Intent watch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, watch.getAction());
            assertTrue(links.add(watch.getDataString()));
        }
        // Every row must open a different link: the set of links has as many entries as the list
        // of titles.
        assertEquals(titles.size(), new HashSet<>(links).size());
        for (String title : titles) {
            assertFalse(title.isEmpty());
        }
    }

    @Test
    public void firstAidRowsOpenTheirVideos() {
        tapEachRow(Main2Activity.class);
        assertEquals(8, titles.size());
        // Index 3 is the fourth row, so these checks pin the order of the list as well as its
        // content.
        assertEquals("የሚደማን ሰው ማከም", titles.get(3));
        assertEquals("https://www.youtube.com/watch?v=M-tFVvdsWAY", links.get(3));
        assertEquals("https://www.youtube.com/watch?v=ESx4Z6Eq3PU", links.get(7));
    }

    @Test
    public void drivingSkillRowsOpenTheirVideos() {
        tapEachRow(Main3Activity.class);
        assertEquals(7, titles.size());
        assertEquals("https://www.youtube.com/watch?v=PfnGJ5gOaNI", links.get(0));
        assertEquals("https://www.youtube.com/watch?v=u_y1S8C0Hmc", links.get(6));
    }
}
