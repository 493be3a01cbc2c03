/*
 * Checks the scoring rules that QuizJobsTest takes for granted, each on one chosen quiz: the
 * rating for 7 and 8 right out of 10, the sixteen-question scaling of Quiz_Fruit20, keeping the
 * best stars across rounds, a new order each round, and the moment the ad is shown. Each round is
 * played with Quiz.answer or tap, and stars are read back through Quiz.storedStars.
 */
package com.gardetra.knowledgequiz.animals;

import android.widget.ProgressBar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The rules that the jobs rest on: ratings, the sixteen-question scale, best stars, order, the ad. */
@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    @Test
    public void ratingFollowsTheShareOfRightAnswers() {
        Quiz seven = Quiz.start(Tools4.class, Tools4.toolNames);
        // 7 of 10 rates "Try hard" and 8 of 10 rates "Good Try", so the boundary lies between 70%
        // and 80%.
        seven.answer(10, 7);
        assertEquals("Try hard", seven.text(R.id.result));
        assertEquals("70%", seven.text(R.id.ptv));

        Quiz eight = Quiz.start(Tools4.class, Tools4.toolNames);
        eight.answer(10, 8);
        assertEquals("Good Try", eight.text(R.id.result));
        // 8 right and 2 wrong show as 8 in result2 and 2 in result4.
        assertEquals("8", eight.text(R.id.result2));
        assertEquals("2", eight.text(R.id.result4));
    }

    @Test
    public void sixteenQuestionQuizScalesItsBarsRingAndPercentageToSixteen() {
        Quiz q = Quiz.start(Quiz_Fruit20.class, Quiz_Fruit20.answers);
        ProgressBar bar = q.activity.findViewById(R.id.simpleProgressBar);
        for (int i = 0; i < 16; i++) {
            // The bar reaches its maximum only on the sixteenth question, i = 15.
            assertEquals(i == 15, bar.getProgress() == bar.getMax());
            if (i == 10) assertEquals(R.drawable.progressbar50, q.image(R.id.pbcc));
            // 12 of 16 right: 12 / 16 = 75%, and with a base of 0 the stored stars are 12.
            q.tap(i < 12);
            Quiz.elapse(1500);
        }
        assertEquals("Good Try", q.text(R.id.result));
        assertEquals("75%", q.text(R.id.ptv));
        assertEquals(75, q.progress(R.id.circularProgressbar));
        assertEquals(12, Quiz.storedStars());
    }

    @Test
    public void aWeakerLaterRoundKeepsTheBestStarsAndANewStartShowsThem() {
        Quiz.start(Herbs6.class, Herbs6.herbNames).answer(10, 9);
        // Herbs6 has a base of 50: 9 right stores 59, and the later 3 right would give 53 but
        // leaves 59.
        assertEquals(59, Quiz.storedStars());
        Quiz.start(Herbs6.class, Herbs6.herbNames).answer(10, 3);
        assertEquals(59, Quiz.storedStars());
        assertEquals("59", Quiz.start(Herbs6.class, Herbs6.herbNames).text(R.id.starcount));
    }

    @Test
    public void eachRoundAsksTheQuestionsInANewOrder() {
        // Two fresh rounds of Cities14 are compared, and the test fails only if both come out in
        // the same order.
        assertNotEquals(order(), order());
    }

    private static List<String> order() {
        Quiz q = Quiz.start(Cities14.class, Cities14.cityNames);
        List<String> order = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // tap returns the index it tapped, so the text recorded is the right answer of that
            // question.
            order.add(q.button(q.tap(true)).getText().toString());
            Quiz.elapse(1500);
        }
        return order;
    }

    @Test
    public void animalQuizLoadsTheAdAtOnceAndShowsItOverTheResult() {
        Quiz q = Quiz.open(Quiz_Fruit20.class, Quiz_Fruit20.answers);
        Quiz_Fruit20 activity = (Quiz_Fruit20) q.activity;
        // The ad is already loaded on opening, before Start is tapped.
        assertTrue(activity.interstitialAd.isAdLoaded());
        final List<String> shown = new ArrayList<>();
        // Replaces the activity's own listener; the callback records the result text as it is at
        // display time.
        activity.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override public void onInterstitialDisplayed(Ad ad) { shown.add("ad over " + q.text(R.id.result)); }
            @Override public void onInterstitialDismissed(Ad ad) { }
            @Override public void onError(Ad ad, AdError adError) { }
            @Override public void onAdLoaded(Ad ad) { }
            @Override public void onAdClicked(Ad ad) { }
            @Override public void onLoggingImpression(Ad ad) { }
        });
        q.click(R.id.start_button);
        q.answer(15, 15);
        // No ad after 15 of the 16 questions; it appears only once the result shows.
        assertTrue(shown.isEmpty());
        q.answer(1, 1);
        assertEquals(List.of("ad over Level Completed"), shown);
    }
}
