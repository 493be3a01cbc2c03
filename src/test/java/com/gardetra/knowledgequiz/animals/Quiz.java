/*
 * Drives a Robolectric-built quiz activity only through its views and the main looper, so tests
 * act as a user would. open builds the activity from a launcher intent and keeps its controller,
 * and start adds a tap on Start. click runs only the work that is due at once after a tap, while
 * elapse moves the looper clock forward so delayed work such as the answer pause can run. right
 * finds the correct choice by matching button texts against the answers array, and tap and answer
 * build on it. storedStars reads the saved stars straight from shared preferences.
 */
package com.gardetra.knowledgequiz.animals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Drives one quiz screen the way a user does: through its launcher intent and its views. */
final class Quiz {
    /**
     * Index order 0 to 3 used by button, right and tap.
     */
    static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};

    final Activity activity;
    final String[] answers;
    /**
     * Set only by open, and leave needs it, so a Quiz made with the constructor alone must not be
     * left.
     */
    ActivityController<? extends Activity> controller;

    Quiz(Activity activity, String[] answers) {
        this.activity = activity;
        this.answers = answers;
    }

    static Intent launcherIntent(Class<? extends Activity> quiz) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), quiz.getName());
    }

    /** Opens the quiz from its launcher intent, on its start screen. */
    static Quiz open(Class<? extends Activity> quiz, String[] answers) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(quiz, launcherIntent(quiz)).setup();
        Quiz q = new Quiz(controller.get(), answers);
        q.controller = controller;
        return q;
    }

    /** Leaves the screen as the back key does: the activity finishes and is destroyed. */
    void leave() {
        // Finishing before the lifecycle calls makes isFinishing true while pause, stop and
        // destroy run, as with the back key.
        activity.finish();
        controller.pause().stop().destroy();
    }

    /** Opens the quiz and taps Start. */
    static Quiz start(Class<? extends Activity> quiz, String[] answers) {
        Quiz q = open(quiz, answers);
        q.click(R.id.start_button);
        return q;
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // idle() runs only the tasks due now, so a delayed pause stays pending until elapse.
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper. */
    static void elapse(int millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    Button button(int index) {
        return activity.findViewById(BUTTONS[index]);
    }

    /** The index of the one button that carries an answer of this quiz. */
    int right() {
        int right = -1;
        for (int i = 0; i < 4; i++) {
            if (Arrays.asList(answers).contains(button(i).getText().toString())) {
                // A second match fails here, because tap's wrong choice relies on exactly one
                // right button.
                assertEquals("two buttons carry an answer", -1, right);
                right = i;
            }
        }
        assertEquals("no button carries an answer", true, right >= 0);
        return right;
    }

    /** Taps the right or a wrong choice, returns the index tapped; the 1.5 s pause is not waited. */
    int tap(boolean correct) {
        // The wrong choice is the next button, wrapping around: right 3 gives 0.
        int i = correct ? right() : (right() + 1) % 4;
        click(BUTTONS[i]);
        return i;
    }

    /** Answers the next questions, the first `right` of them correctly, each followed by the pause. */
    void answer(int count, int right) {
        for (int i = 0; i < count; i++) {
            // answer(10, 7) taps 7 right and then 3 wrong.
            tap(i < right);
            // The pause must pass before the next question's buttons exist.
            elapse(1500);
        }
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    int progress(int id) {
        return ((android.widget.ProgressBar) activity.findViewById(id)).getProgress();
    }

    static int color(View view) {
        // Throws ClassCastException if the background is not a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** The drawable resource that an image view shows. */
    int image(int id) {
        // getCreatedFromResId gives the resource id that the drawable was loaded from, so tests
        // can compare it with R.drawable values.
        return shadowOf(((android.widget.ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int storedStars() {
        // Mode 0 is MODE_PRIVATE. When nothing has been saved yet the result is 0, and the file
        // and key names must match those the app writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).getInt("stars", 0);
    }
}
