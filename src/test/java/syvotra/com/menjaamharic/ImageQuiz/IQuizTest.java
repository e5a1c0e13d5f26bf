/*
 * Robolectric tests that play through IQuiz and check the screen after each answer. current maps
 * the question shown back to its index in Data, and button picks a button by whether its text
 * matches that index's answer, so the tests never depend on the order in which questions or
 * answers appear. A wrong answer is checked twice: right after the click, and again after a
 * two-second idle of the main looper, by which time the quiz has moved on.
 */
package syvotra.com.menjaamharic.ImageQuiz;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import mehdi.sakout.fancybuttons.FancyButton;
import syvotra.com.menjaamharic.MainActivity;
import syvotra.com.menjaamharic.R;

@RunWith(RobolectricTestRunner.class)
public class IQuizTest {

    /**
     * GREEN marks the right answer after a wrong pick; BLUE is the colour every button has again
     * once the next question shows.
     */
    private static final int GREEN = Color.parseColor("#4caf50");
    private static final int BLUE = Color.parseColor("#1E88E5");

    private final Data data = new Data();
    private IQuiz quiz;
    private FancyButton[] buttons;

    @Before
    public void open() {
        quiz = Robolectric.buildActivity(IQuiz.class).setup().get();
        buttons = new FancyButton[] {quiz.findViewById(R.id.btn_one), quiz.findViewById(R.id.btn_two),
                quiz.findViewById(R.id.btn_three), quiz.findViewById(R.id.btn_four)};
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** The Data index of the question on screen. */
    private int current() {
        // Fails the test if the question text is not one of Data.questio, because the index found
        // here drives the sign and answer checks.
        int i = Arrays.asList(data.questio).indexOf(text(R.id.questi));
        assertTrue(i >= 0);
        return i;
    }

    private FancyButton button(boolean right) {
        for (FancyButton button : buttons) {
            // The current answer is looked up on each pass, so with right false the first button
            // showing any other name is returned.
            if (button.getText().toString().equals(data.answers[current()]) == right) {
                return button;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " answer shown");
    }

    private static int colour(FancyButton button) {
        // Assumes the background is a ColorDrawable; any other background throws
        // ClassCastException here.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void opensWithASignItsQuestionAndFourNames() {
        assertEquals("ጥያቄዎች: 1/6", text(R.id.text_view_question_count));
        int i = current();
        assertEquals(data.signs[i], shadowOf(((ImageView) quiz.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        Set<String> names = new HashSet<>();
        for (FancyButton button : buttons) {
            names.add(button.getText().toString());
        }
        // Four distinct names, one of them the answer at the same index as the picture shown.
        assertEquals(4, names.size());
        assertTrue(names.contains(data.answers[i]));
    }

    @Test
    public void aRightAnswerScoresAndMovesOn() {
        button(true).performClick();
        assertEquals("ትክክል", ShadowToast.getTextOfLatestToast());
        assertEquals("ውጤት:1", text(R.id.text_view_score));
        assertEquals("ጥያቄዎች: 2/6", text(R.id.text_view_question_count));
    }

    @Test
    public void aWrongAnswerShowsTheRightOneThenMovesOn() {
        FancyButton right = button(true);
        button(false).performClick();
        assertEquals(GREEN, colour(right));
        // Right after a wrong pick the counter has not moved and all four buttons are disabled, so
        // no second answer can be given during the pause.
        assertEquals("ጥያቄዎች: 1/6", text(R.id.text_view_question_count));
        for (FancyButton button : buttons) {
            assertFalse(button.isEnabled());
        }

        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        for (FancyButton button : buttons) {
            assertEquals(BLUE, colour(button));
            assertTrue(button.isEnabled());
        }
        assertEquals("ጥያቄዎች: 2/6", text(R.id.text_view_question_count));
        assertEquals("ውጤት:0", text(R.id.text_view_score));
    }

    @Test
    public void theQuizEndsAfterTheLastQuestion() {
        for (int i = 0; i < 5; i++) {
            button(true).performClick();
        }
        // Five right answers take the counter from 1 to 6 of 6, the last question.
        assertEquals("ጥያቄዎች: 6/6", text(R.id.text_view_question_count));
        button(false).performClick();
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        for (FancyButton button : buttons) {
            assertFalse(button.isEnabled());
        }
        assertEquals(MainActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRightLastAnswerLeavesTheScoreOnScreen() {
        for (int i = 0; i < 6; i++) {
            button(true).performClick();
        }
        // After a right last answer the score field holds the bare number with no label, and no
        // screen is started, unlike a wrong last answer, which returns to MainActivity.
        assertEquals("6", text(R.id.text_view_score));
        for (FancyButton button : buttons) {
            assertFalse(button.isEnabled());
        }
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }
}
