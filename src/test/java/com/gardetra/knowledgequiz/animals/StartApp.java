/*
 * Plays the launcher's part for one quiz chosen by the -Dquiz property, or for the first launcher
 * entry when the property is not set. It resolves the app's MAIN/LAUNCHER entries, builds the
 * chosen activity with Robolectric from an explicit copy of that intent, and prints its window's
 * texts. It then taps Start, idles the looper and prints the texts again. print walks the view
 * tree depth-first and skips anything not shown.
 */
package com.gardetra.knowledgequiz.animals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the launcher's part: starts the quiz named by -Dquiz (default: the first launcher entry)
 * from its MAIN/LAUNCHER intent, prints its start screen, taps Start and prints the first question.
 * Run it with: mvn -q test -Dtest=StartApp -Dquiz=Spices2
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(launcher, 0);
        // An empty value selects the first launcher entry.
        String wanted = System.getProperty("quiz", "");
        ResolveInfo entry = null;
        for (ResolveInfo info : entries) {
            // The null check keeps the first match. The leading dot stops "Spices2" from matching
            // a class named "MySpices2".
            if (entry == null && (wanted.isEmpty() || info.activityInfo.name.endsWith("." + wanted))) entry = info;
        }
        // A -Dquiz name with no matching entry fails the run here.
        if (entry == null) throw new IllegalArgumentException("no launcher entry named " + wanted);

        // Setting the component makes the intent explicit, pointing at the resolved activity as a
        // launcher does.
        Intent intent = new Intent(launcher).setComponent(
                new ComponentName(entry.activityInfo.packageName, entry.activityInfo.name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> quiz = (Class<? extends Activity>) Class.forName(entry.activityInfo.name);
        Activity activity = Robolectric.buildActivity(quiz, intent).setup().get();

        System.out.println("== " + entry.loadLabel(context.getPackageManager()) + " (" + quiz.getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
        System.out.println("== tap Start");
        activity.findViewById(R.id.start_button).performClick();
        // Runs the work posted by the click so that the second print sees the question screen.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    /** Prints the text of every shown TextView and Button, with its id. */
    static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id print with no prefix.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
