/*
 * Runs the same seven user-level tests against every quiz activity listed in quizzes(), using only
 * the Quiz helpers. Each row gives the activity, its answer array, the stars stored before a
 * round's right answers are added, and the resource-name prefix of its hint images. timed is
 * derived per row and is false only for Quiz_Fruit20, which has no countdown. Each test opens
 * fresh activities and checks what a user sees: launcher entry, a full round, a wrong answer, a
 * timeout, leaving, play again and home.
 */
package com.gardetra.knowledgequiz.animals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of every quiz, each run through that quiz's own code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizJobsTest {

    /**
     * The first column serves only as the test name in reports.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> quizzes() {
        // Column order must match the constructor's parameters.
        return Arrays.asList(new Object[][]{
                {"Spices2", Spices2.class, Spices2.spiceNames, 10, "spices"},
                {"Sports3", Sports3.class, Sports3.sportNames, 20, "sports"},
                {"Tools4", Tools4.class, Tools4.toolNames, 30, "tools"},
                {"Food5", Food5.class, Food5.foodNames, 40, "food"},
                {"Herbs6", Herbs6.class, Herbs6.herbNames, 50, "herbs"},
                {"Kitchen7", Kitchen7.class, Kitchen7.answers, 60, "kitchen"},
                {"Vegitables8", Vegitables8.class, Vegitables8.vegetableNames, 70, "vegitables"},
                {"Drinks9", Drinks9.class, Drinks9.drinkNames, 80, "drinks"},
                {"WildAnimal10", WildAnimal10.class, WildAnimal10.animalNames, 90, "wildanimal"},
                {"Flowers11", Flowers11.class, Flowers11.flowerNames, 100, "flowers"},
                {"Flages12", Flages12.class, Flages12.countryNames, 110, "flages"},
                {"Nature13", Nature13.class, Nature13.placeNames, 120, "nature"},
                {"Cities14", Cities14.class, Cities14.cityNames, 130, "cities"},
                {"Bathroom15", Bathroom15.class, Bathroom15.itemNames, 140, "bathroom"},
                {"Quiz_Fruit20", Quiz_Fruit20.class, Quiz_Fruit20.answers, 0, "animal"},
        });
    }

    private final Class<? extends Activity> quiz;
    private final String[] answers;
    private final int starBase;
    private final String imagePrefix;
    private final boolean timed;

    public QuizJobsTest(String name, Class<? extends Activity> quiz, String[] answers, int starBase, String imagePrefix) {
        this.quiz = quiz;
        this.answers = answers;
        this.starBase = starBase;
        this.imagePrefix = imagePrefix;
        // Quiz_Fruit20 is the only row without a timer, so its timer text stays empty and nothing
        // counts as wrong after 10 s.
        this.timed = quiz != Quiz_Fruit20.class;
    }

    @Test
    public void opensFromItsLauncherEntryOnTheStartScreen() {
        // setPackage limits the query to this app's own launcher entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(info.activityInfo.name);
        }
        assertTrue(entries.contains(quiz.getName()));

        Quiz q = Quiz.open(quiz, answers);
        // Answer buttons stay hidden until Start is tapped.
        assertTrue(q.shown(R.id.banner_image) && q.shown(R.id.banner_text) && q.shown(R.id.start_button));
        assertFalse(q.shown(R.id.btn1));
    }

    @Test
    public void roundOfRightAnswersCompletesTheLevelAndStoresTheStars() {
        Quiz q = Quiz.start(quiz, answers);
        List<String> asked = new ArrayList<>();
        // One question per answer. The sorted comparison after the loop proves each answer is
        // asked exactly once.
        for (int i = 0; i < answers.length; i++) {
            int right = q.right();
            String answer = q.button(right).getText().toString();
            asked.add(answer);
            // The image name is the prefix plus the 1-based position of the right answer in the
            // array; the third answer of Herbs6 must show "herbs3".
            assertEquals(imagePrefix + (Arrays.asList(answers).indexOf(answer) + 1),
                    q.activity.getResources().getResourceEntryName(q.image(R.id.hint_image_view)));
            assertTrue(q.shown(R.id.hint_image_view) && q.shown(R.id.simpleProgressBar) && q.shown(R.id.starcount));
            assertFalse(q.text(R.id.question_text_view).isEmpty());
            // Each test starts with empty preferences, so the best stars shown are 0.
            assertEquals("0", q.text(R.id.starcount));
            assertEquals(timed, !q.text(R.id.timer1).isEmpty());
            q.tap(true);
            // Checked before elapse, because the pause is what resets the colours to white.
            assertEquals(Color.GREEN, Quiz.color(q.button(right)));
            Quiz.elapse(1500);
        }
        // Both lists are sorted so that the shuffled asking order does not matter.
        List<String> all = new ArrayList<>(Arrays.asList(answers));
        Collections.sort(asked);
        Collections.sort(all);
        assertEquals(all, asked);

        assertEquals("Result!", q.text(R.id.question_text_view));
        assertEquals("Level Completed", q.text(R.id.result));
        assertEquals(String.valueOf(answers.length), q.text(R.id.result2));
        assertEquals("100%", q.text(R.id.ptv));
        assertEquals(100, q.progress(R.id.circularProgressbar));
        assertEquals(R.drawable.progressbar100, q.image(R.id.pbcc));
        assertTrue(q.shown(R.id.play_again_button) && q.shown(R.id.home) && q.shown(R.id.totsta));
        // Stars stored equal the base plus the right answers, e.g. Herbs6 with 10 right stores 60.
        assertEquals(starBase + answers.length, Quiz.storedStars());
    }

    @Test
    public void wrongAnswerShowsBothColoursThenTheNextQuestion() {
        Quiz q = Quiz.start(quiz, answers);
        int right = q.right();
        int before = q.progress(R.id.simpleProgressBar);
        int tapped = q.tap(false);
        assertEquals(Color.RED, Quiz.color(q.button(tapped)));
        assertEquals(Color.GREEN, Quiz.color(q.button(right)));
        // During the pause the right button takes no further taps.
        assertFalse(q.button(right).isClickable());

        Quiz.elapse(1500);
        assertEquals("1", q.text(R.id.nmrr));
        assertEquals("0", q.text(R.id.nmcc));
        assertEquals(R.drawable.pg10, q.image(R.id.pbww));
        assertTrue(q.progress(R.id.simpleProgressBar) > before);
        // After the pause all four buttons are white and clickable again.
        for (int i = 0; i < 4; i++) {
            assertEquals(Color.WHITE, Quiz.color(q.button(i)));
            assertTrue(q.button(i).isClickable());
        }
    }

    @Test
    public void tenSecondsWithoutATapCountWrongOnTimedQuizzesOnly() {
        Quiz q = Quiz.start(quiz, answers);
        int before = q.progress(R.id.simpleProgressBar);
        // 9500 ms stays under the 10 s limit and 600 more passes it, at 10100 ms.
        Quiz.elapse(9500);
        assertEquals("0", q.text(R.id.nmrr));
        Quiz.elapse(600);
        assertEquals(timed ? "1" : "0", q.text(R.id.nmrr));
        // On untimed quizzes the bar does not move, as no question was skipped.
        assertEquals(timed, q.progress(R.id.simpleProgressBar) > before);
    }

    @Test
    public void leavingMidQuestionStopsItsCountdownAndItsPause() {
        Quiz waiting = Quiz.start(quiz, answers);
        // After leaving, the countdown must not fire: 10100 ms later nmrr still reads 0.
        waiting.leave();
        Quiz.elapse(10100);
        assertEquals("0", waiting.text(R.id.nmrr));

        Quiz answered = Quiz.start(quiz, answers);
        // Leaving during the pause must cancel it, so the tapped button stays green instead of
        // being reset.
        int right = answered.tap(true);
        answered.leave();
        Quiz.elapse(1500);
        assertEquals(Color.GREEN, Quiz.color(answered.button(right)));
    }

    @Test
    public void playAgainStartsTheSameQuizAfresh() {
        Quiz q = Quiz.start(quiz, answers);
        // One right answer and the rest wrong is enough to reach the result screen.
        q.answer(answers.length, 1);
        q.click(R.id.play_again_button);
        // The activity started by Play again is captured as its intent and built anew below.
        Intent next = shadowOf(q.activity).getNextStartedActivity();
        assertEquals(quiz.getName(), next.getComponent().getClassName());
        assertTrue(q.activity.isFinishing());

        // Built without open, so its controller is null and leave must not be called on it.
        Quiz again = new Quiz(Robolectric.buildActivity(quiz, next).setup().get(), answers);
        assertTrue(again.shown(R.id.start_button));
        again.click(R.id.start_button);
        assertEquals("0", again.text(R.id.nmcc));
        assertEquals("0", again.text(R.id.nmrr));
    }

    @Test
    public void homeClosesTheQuizFromTheResult() {
        Quiz q = Quiz.start(quiz, answers);
        q.answer(answers.length, answers.length);
        q.click(R.id.home);
        assertTrue(q.activity.isFinishing());
    }
}
