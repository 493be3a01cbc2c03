/*
 * Runs a sixteen-question multiple-choice animal quiz on one screen that switches between a start
 * view, a question view and a result view by changing visibility. startQuiz shuffles the question
 * order and calls presentNextQuestion, which fills the text, image and four option buttons for the
 * current position. Each of the four click handlers grades its button against the answers table
 * and colours the buttons. After a pause it advances the position, refreshes the counters and
 * presents the next question. After the sixteenth answer, showSummary shows the score and keeps
 * the best score in shared preferences, and the interstitial ad loaded in onCreate appears on top
 * if it is ready.
 */
package com.gardetra.knowledgequiz.animals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * The answer counters are static, so they outlive one instance of this screen; startQuiz and
 * onPlayAgainClick zero them before a new run.
 */
public class Quiz_Fruit20 extends AppCompatActivity {

    /**
     * Answer texts indexed by question number, the same index used by questions, questionImages
     * and the choices arrays. A click is graded by exact string equality between the button text
     * and this entry, so each entry must match one of that question's four choice strings
     * character for character.
     */
    public static final String[] answers= {"Ewe","Three-toed sloth","Thorax","Bullfrog","Arctic whale","Dog", "Ten","Tower","Particular type of algae","Eating they use it to suck nectar", "Central and South America", "They re all molluscs", "The kiwi","The ant","Hummingbird","The adder",}  ;
    /**
     * Question texts, where index i pairs with answers[i] and questionImages[i];
     * presentNextQuestion loads the matching choices resource for each index.
     */
    public static final String[] questions = {"What name is given to an adult female sheep?","Name the slowest animal in the world","All six legs of an ant are attach to which body part?","Which animal never sleeps?","Which animal has the longest lifespan?","What type of animal is a Mexican Hairless?","How many legs does a lobster have?","What is a group of giraffes known as?","What gives the flamingo its distinctive pink/orange colour?","What do butterflies use their proboscis for?","What part of the world is the Capybara native to?","What do squids, snails and oysters have in common?","Which flightless bird is the emblem of New Zealand?","Which creature has the largest brain in proportion to its body?","Which bird can fly backwards?","Which is the only venomous snake native to the UK?"};
    /**
     * Holds the question numbers 0 to 15 once each, filled in onCreate and shuffled in startQuiz.
     * questionOrder.get(questionIndex) maps the position in the run to the question shown, so each
     * question appears once per run.
     */
    List<Integer> questionOrder = new ArrayList<>(16);

    private TextView totalStarsView, totalScoreView, timerText;
    private LinearLayout quizLayout, linear1Layout, linear2Layout;
    /**
     * questionProgress follows the position in the run, and circularProgress shows the percent on
     * the result view.
     */
    private ProgressBar   questionProgress,circularProgress;
    private ImageView star1Image, correctProgressImage, wrongProgressImage, hintImage, bannerImage ;
    /**
     * resultText is bound only in showSummary, not in onCreate.
     */
    private TextView   questionText,resultText, scoreText, result4Text, percentText,starCountText, correctCountView, wrongCountView, remainingText;
    private Button option1Button, option2Button, option3Button, option4Button, homeButton;

    /**
     * Position in the current run, from 0 to 16; 16 means all sixteen have been answered, and
     * presentNextQuestion then switches to the summary.
     */
    private int questionIndex=0;
    /**
     * savedStars is the best score read from the "stars" preference in onCreate, shown by
     * startQuiz and compared against correctCount in showSummary.
     */
    public static int correctCount=0; public static int wrongCount=0; SharedPreferences prefs; int savedStars;

    /**
     * Created and loaded in onCreate, shown at the end of a run only when it is loaded and not
     * invalidated, and destroyed in onDestroy.
     */
    InterstitialAd interstitialAd;




    /**
     * Grades the first option. All four buttons stop taking clicks, so a second tap cannot be
     * counted before the pause ends. The chosen button blinks and turns green or red, and any
     * other button holding the right answer turns green so the player sees it. For example, if
     * question 5 is shown, option 3 reads "Dog" and option 1 reads something else, then option 1
     * turns red, wrongCount rises by one and option 3 turns green.
     */
    public void btn1Onclick(final View view){
        clearState();
        option1Button.setClickable(false); option2Button.setClickable(false); option3Button.setClickable(false); option4Button.setClickable(false);
        // The expected answer is looked up through the shuffled order, so the check uses the
        // question number, not the position in the run.
        boolean result = option1Button.getText().toString().equals(answers[questionOrder.get(questionIndex)]);
        // Fades the button in from transparent over 100 ms; with three repeats it runs four times,
        // about 400 ms, well inside the 1500 ms pause.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        option1Button.startAnimation(animation);
        if ( result ){
            correctCount++;
            option1Button.setBackgroundColor(Color.GREEN);
        } else{
            wrongCount++;
            option1Button.setBackgroundColor(Color.RED);
        }

        if(option2Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option2Button.setBackgroundColor(Color.GREEN);
        }
        if(option3Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option3Button.setBackgroundColor(Color.GREEN);
        }
        if(option4Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option4Button.setBackgroundColor(Color.GREEN);
        }

        // Move on to the next question after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advancing before presentNextQuestion is what lets it load the next question, or
                // the summary once the position reaches 16.
                questionIndex++;
                clearState();
                updateCorrectViews();
                updateWrongViews();

                // Buttons take clicks again for the next question after being disabled for the
                // whole pause.
                option1Button.setClickable(true); option2Button.setClickable(true); option3Button.setClickable(true); option4Button.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);

    }
    /**
     * Grades option two the same way as btn1Onclick. The check reads option2Button's text, while
     * the colour goes on the clicked view passed in.
     */
    public void btn2Onclick(final View view){
        clearState();
        option1Button.setClickable(false); option2Button.setClickable(false);option3Button.setClickable(false);option4Button.setClickable(false);
        // This red is replaced a few lines down once the result is known.
        view.setBackgroundColor(Color.RED);
        boolean result = option2Button.getText().toString().equals(answers[questionOrder.get(questionIndex)]) ;
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        option2Button.startAnimation(animation);
        if ( result ){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if(option1Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option1Button.setBackgroundColor(Color.GREEN);
        }
        if(option3Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option3Button.setBackgroundColor(Color.GREEN);
        }
        if(option4Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option4Button.setBackgroundColor(Color.GREEN);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                clearState();
                updateCorrectViews();
                updateWrongViews();

                option1Button.setClickable(true); option2Button.setClickable(true); option3Button.setClickable(true); option4Button.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }
    /**
     * Grades option three the same way as the other handlers, with the colour on the clicked view
     * and the check on option3Button's text.
     */
    public void btn3Onclick(final View view) {

        clearState();
        option1Button.setClickable(false); option2Button.setClickable(false);option3Button.setClickable(false);option4Button.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean result = option3Button.getText().toString().equals(answers[questionOrder.get(questionIndex)]);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        option3Button.startAnimation(animation);
        if (result) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if(option2Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option2Button.setBackgroundColor(Color.GREEN);
        }
        if(option1Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option1Button.setBackgroundColor(Color.GREEN);
        }
        if(option4Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option4Button.setBackgroundColor(Color.GREEN);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                clearState();
                updateCorrectViews();
                updateWrongViews();

                option1Button.setClickable(true); option2Button.setClickable(true); option3Button.setClickable(true); option4Button.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Grades option four like the others; after 1500 ms it advances the position, refreshes both
     * counters and presents the next question.
     */
    public void btn4Onclick(final View view){
        clearState();
        option1Button.setClickable(false); option2Button.setClickable(false);option3Button.setClickable(false);option4Button.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean result = option4Button.getText().toString().equals(answers[questionOrder.get(questionIndex)]);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        option4Button.startAnimation(animation);
        if ( result ){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }

        if(option1Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option1Button.setBackgroundColor(Color.GREEN);
        }

        if(option3Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option3Button.setBackgroundColor(Color.GREEN);
        }
        if(option2Button.getText().toString().equals(answers[questionOrder.get(questionIndex)])){
            option2Button.setBackgroundColor(Color.GREEN);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearState();
                questionIndex++;
                updateCorrectViews();
                updateWrongViews();
                option1Button.setClickable(true); option2Button.setClickable(true); option3Button.setClickable(true); option4Button.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    void clearState(){

    }

    /**
     * Created with the activity on the UI thread, so the pause after an answer runs there.
     * onDestroy drops a pause that is still pending.
     */
    private final Handler handler = new Handler();

    /**
     * Leaving the screen drops a pending pause, so it does not move the quiz on after the activity
     * is gone, and releases the ad with its listener.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Hint images for questions 0 to 15 in question-number order, so questionImages[i] belongs
     * with questions[i].
     */
    Integer[] questionImages = {R.drawable.animal1,R.drawable.animal2,R.drawable.animal3,R.drawable.animal4,R.drawable.animal5,R.drawable.animal6,R.drawable.animal7,R.drawable.animal8,R.drawable.animal9,
            R.drawable.animal10,R.drawable.animal11,R.drawable.animal12,R.drawable.animal13,R.drawable.animal14,R.drawable.animal15,R.drawable.animal16,

    };

    /**
     * Refreshes the correct-answer count, the star total and the score from correctCount. The
     * score is 16 points per correct answer, so 10 correct shows 160.
     */
    public void updateCorrectViews(){
        correctCountView.setText(correctCount+ "");
        totalStarsView.setText(correctCount+ "");
        totalScoreView.setText(correctCount*16+ "");

        // The image moves up one step for every two correct answers up to 12, and then one step
        // per answer, like the wrong-answer bar. For example, 10 correct shows progressbar50.
        switch (correctCount) {
            case 0:
                correctProgressImage.setImageResource(R.drawable.pg0);
                break;
            case 1:
            case 2:
                correctProgressImage.setImageResource(R.drawable.progressbar10);
                break;
            case 3:
            case 4:
                correctProgressImage.setImageResource(R.drawable.progressbar20);
                break;
            case 5:
            case 6:
                correctProgressImage.setImageResource(R.drawable.progressbar30);
                break;
            case 7:
            case 8:
                correctProgressImage.setImageResource(R.drawable.progressbar40);
                break;
            case 9:
            case 10:
                correctProgressImage.setImageResource(R.drawable.progressbar50);
                break;
            case 11:
            case 12:
                correctProgressImage.setImageResource(R.drawable.progressbar60);
                break;
            case 13:
                correctProgressImage.setImageResource(R.drawable.progressbar70);
                break;
            case 14:
                correctProgressImage.setImageResource(R.drawable.progressbar80);
                break;
            case 15:
                correctProgressImage.setImageResource(R.drawable.progressbar90);
                break;
            case 16:
                correctProgressImage.setImageResource(R.drawable.progressbar100);
                break;
            // Any count outside 0 to 16 leaves the current image as it is.
            default:

                break;
        }
    }

    /**
     * Builds the screen: it starts loading the ad, fills the question order, binds the views and
     * reads the best saved score. No question is shown until startQuiz is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_quiz__fruit20);

        // The ad placement id comes from the fb_Interstial string resource.
        interstitialAd = new InterstitialAd(Quiz_Fruit20.this, getResources().getString(R.string.fb_Interstial));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Loading starts now with video caching, so the ad has the whole run to become ready.
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));


        // Fills the list in order 0 to 15, so each question number appears once; startQuiz
        // shuffles it before the first question.
        for (int i = 0; i < 16; ++i)  questionOrder.add(i);






        quizLayout= findViewById(R.id.quiz);
        linear1Layout= findViewById(R.id.linear1);
        linear2Layout= findViewById(R.id.linear2);

        correctProgressImage = findViewById(R.id.pbcc);
        // Both answer bars start at the empty image before any answer.
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);
        bannerImage = findViewById(R.id.banner_image);
        bannerImage.setImageResource(R.drawable.bganimal);
        hintImage = findViewById(R.id.hint_image_view);

        questionText = findViewById(R.id.question_text_view);
        star1Image = findViewById(R.id.sttaa1);

        scoreText = findViewById(R.id.result2);
        result4Text = findViewById(R.id.result4);
        //timer
        timerText = findViewById(R.id.timer1);
//Sharedpreferences
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Falls back to 0 when no best score has been stored yet.
        savedStars = prefs.getInt("stars", 0);
        starCountText  = findViewById(R.id.starcount);
        //buttons
        option1Button = findViewById(R.id.btn1);
        option2Button = findViewById(R.id.btn2);
        option3Button = findViewById(R.id.btn3);
        option4Button = findViewById(R.id.btn4);

        //progressbar
        questionProgress = findViewById(R.id.simpleProgressBar);
        circularProgress = findViewById(R.id.circularProgressbar);
        percentText =  findViewById(R.id.ptv);
        correctCountView = findViewById(R.id.nmcc);
        wrongCountView = findViewById(R.id.nmrr);
        // This is the same view as result4Text; updateWrongViews writes 16 minus the correct count
        // into it.
        remainingText = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home) ;
        totalStarsView = findViewById(R.id.totsta);totalScoreView = findViewById(R.id.totsco);


        // Home closes this screen and returns to the one below it on the back stack.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Starts a fresh run by restarting the activity. The counters are static, so they are zeroed
     * here before the new instance uses them. resultText is bound only in showSummary, so this
     * handler depends on the summary having been shown, which is also when the play-again button
     * becomes visible.
     */
    public void onPlayAgainClick(View view) {

        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility(View.GONE); scoreText.setVisibility(View.GONE); result4Text.setVisibility(View.GONE); percentText.setVisibility(View.GONE);circularProgress.setVisibility(View.GONE);
        linear1Layout.setVisibility(View.GONE); linear2Layout.setVisibility(View.GONE); homeButton.setVisibility(View.GONE);

        questionText.setVisibility(View.GONE); star1Image.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Sets the hint image back to CENTER_CROP, replacing the FIT_CENTER that questions 2 and 7
        // apply.
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        questionIndex=0;correctCount=0;wrongCount=0;
        // finish runs before startActivity, so the old instance is closed and does not stay behind
        // the new one.
        Intent intent = new Intent(getApplicationContext(), Quiz_Fruit20.class);
        finish();
        startActivity(intent);
    }

    /**
     * Refreshes the wrong-answer count and bar, and writes 16 minus correctCount into
     * remainingText. For example, after 4 correct and 2 wrong it shows 2 wrong and 12.
     */
    public void updateWrongViews(){
        wrongCountView.setText(wrongCount + "");
        remainingText.setText("" + (16 - correctCount));

        // Like the correct bar, the image moves up one step for every two wrong answers up to 12
        // and then one step per answer, so 7 wrong shows pg40 and 14 wrong shows pg80.
        switch (wrongCount) {
            case 0:
                wrongProgressImage.setImageResource(R.drawable.pg0);
                break;
            case 1:wrongProgressImage.setImageResource(R.drawable.pg10);
                break;
            case 2:
                wrongProgressImage.setImageResource(R.drawable.pg10);
                break;
            case 3:
                wrongProgressImage.setImageResource(R.drawable.pg20);
                break;
            case 4:
                wrongProgressImage.setImageResource(R.drawable.pg20);
                break;


            case 5:
                wrongProgressImage.setImageResource(R.drawable.pg30);
                break;
            case 6:
                wrongProgressImage.setImageResource(R.drawable.pg30);
                break;




            case 7:
                wrongProgressImage.setImageResource(R.drawable.pg40);
                break;
            case 8:
                wrongProgressImage.setImageResource(R.drawable.pg40);
                break;
            case 9:wrongProgressImage.setImageResource(R.drawable.pg50);
                break;
            case 10:wrongProgressImage.setImageResource(R.drawable.pg50);
                break;
            case 11:
                wrongProgressImage.setImageResource(R.drawable.pg60);
                break;
            case 12:
                wrongProgressImage.setImageResource(R.drawable.pg60);
                break;
            case 13:
                wrongProgressImage.setImageResource(R.drawable.pg70);
                break;
            case 14:wrongProgressImage.setImageResource(R.drawable.pg80);
                break;
            case 15:
                wrongProgressImage.setImageResource(R.drawable.pg90);
                break;
            case 16:
                wrongProgressImage.setImageResource(R.drawable.pg100);
                break;
            default:
                break;
        }
    }


    /**
     * Resets all four buttons to white to clear the colours of the last answer, then either ends
     * the run or fills the screen for questionOrder.get(questionIndex). Each case sets the bar,
     * hint image, question text and the four button labels from that question's choices array, in
     * the array's order. The resource order therefore fixes which button holds the right answer.
     */
    public void presentNextQuestion(View view) {
        Resources res = getResources();


        option1Button.setBackgroundColor(Color.WHITE);
        option2Button.setBackgroundColor(Color.WHITE);
        option3Button.setBackgroundColor(Color.WHITE);
        option4Button.setBackgroundColor(Color.WHITE);
        // Position 16 is one past the last question. The summary is shown, and the ad appears on
        // top only when it has loaded and is still valid; otherwise only the summary appears.
        if (questionIndex == 16) {
            clearState();
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                showSummary(view);
                interstitialAd.show();
            }else{showSummary(view);}
            // Returning here keeps questionOrder.get from being called with 16, which is past the
            // end of the sixteen-entry list.
            return;
        }

        // Cases are keyed by question number, not position. After shuffling, the bar follows the
        // position while the content follows the question, so position 0 may show question 9 with
        // the bar at 16.
        switch (questionOrder.get(questionIndex)) {

            case 0:

                // The bar value grows by 16 per question on a bar of 256 (set in startQuiz).
                // Position 0 gives 16, position 5 gives 96, and position 15 gives 256.
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[0]);
                questionText.setText(questions[0]);
                // Each choices array is read at indices 0 to 3, so each needs at least four
                // entries.
                String[] question1Choices = res.getStringArray(R.array.ChoicesQuestionOne);
                option1Button.setText((question1Choices)[0]);
                option2Button.setText((question1Choices)[1]);
                option3Button.setText((question1Choices)[2]);
                option4Button.setText((question1Choices)[3]);
                break;
            case 1:

                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[1]);
                questionText.setText(questions[1]);
                String[] question2Choices = res.getStringArray(R.array.ChoicesQuestionTwo);
                option1Button.setText((question2Choices)[0]);
                option2Button.setText((question2Choices)[1]);
                option3Button.setText((question2Choices)[2]);
                option4Button.setText((question2Choices)[3]);

                break;
            case 2:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                // Only questions 2 and 7 set a scale type, and they set FIT_CENTER. Every question
                // shown after either of them in the same run keeps that scale.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(questionImages[2]);
                questionText.setText(questions[2]);
                String[] question3Choices = res.getStringArray(R.array.ChoicesQuestionThree);
                option1Button.setText((question3Choices)[0]);
                option2Button.setText((question3Choices)[1]);
                option3Button.setText((question3Choices)[2]);
                option4Button.setText((question3Choices)[3]);
                break;
            case 3:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[3]);
                questionText.setText(questions[3]);
                String[] question4Choices = res.getStringArray(R.array.ChoicesQuestionFour);
                option1Button.setText((question4Choices)[0]);
                option2Button.setText((question4Choices)[1]);
                option3Button.setText((question4Choices)[2]);
                option4Button.setText((question4Choices)[3]);
                break;
            case 4:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[4]);
                questionText.setText(questions[4]);
                String[] question5Choices = res.getStringArray(R.array.ChoicesQuestionFive);
                option1Button.setText((question5Choices)[0]);
                option2Button.setText((question5Choices)[1]);
                option3Button.setText((question5Choices)[2]);
                option4Button.setText((question5Choices)[3]);
                break;
            case 5:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[5]);
                questionText.setText(questions[5]);
                String[] question6Choices = res.getStringArray(R.array.ChoicesQuestionSix);
                option1Button.setText((question6Choices)[0]);
                option2Button.setText((question6Choices)[1]);
                option3Button.setText((question6Choices)[2]);
                option4Button.setText((question6Choices)[3]);
                break;
            case 6:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[6]);
                questionText.setText(questions[6]);
                String[] question7Choices = res.getStringArray(R.array.ChoicesQuestionSeven);
                option1Button.setText((question7Choices)[0]);
                option2Button.setText((question7Choices)[1]);
                option3Button.setText((question7Choices)[2]);
                option4Button.setText((question7Choices)[3]);
                break;

            case 7:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[7]);hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questions[7]);
                String[] question8Choices = res.getStringArray(R.array.ChoicesQuestionEight);
                option1Button.setText((question8Choices)[0]);
                option2Button.setText((question8Choices)[1]);
                option3Button.setText((question8Choices)[2]);
                option4Button.setText((question8Choices)[3]);
                break;
            case 8:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[8]);
                questionText.setText(questions[8]);
                String[] question9Choices = res.getStringArray(R.array.ChoicesQuestionNine);
                option1Button.setText((question9Choices)[0]);
                option2Button.setText((question9Choices)[1]);
                option3Button.setText((question9Choices)[2]);
                option4Button.setText((question9Choices)[3]);
                break;

            case 9:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[9]);
                questionText.setText(questions[9]);
                String[] question10Choices = res.getStringArray(R.array.ChoicesQuestionTenth);
                option1Button.setText((question10Choices)[0]);
                option2Button.setText((question10Choices)[1]);
                option3Button.setText((question10Choices)[2]);
                option4Button.setText((question10Choices)[3]);
                break;

            case 10:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[10]);
                questionText.setText(questions[10]);
                String[] question11Choices = res.getStringArray(R.array.ChoicesQuestionEleven);
                option1Button.setText((question11Choices)[0]);
                option2Button.setText((question11Choices)[1]);
                option3Button.setText((question11Choices)[2]);
                option4Button.setText((question11Choices)[3]);
                break;

            case 11:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[11]);
                questionText.setText(questions[11]);
                String[] question12Choices = res.getStringArray(R.array.ChoicesQuestionTwelve);
                option1Button.setText((question12Choices)[0]);
                option2Button.setText((question12Choices)[1]);
                option3Button.setText((question12Choices)[2]);
                option4Button.setText((question12Choices)[3]);
                break;

            case 12:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[12]);
                questionText.setText(questions[12]);
                String[] question13Choices = res.getStringArray(R.array.ChoicesQuestionThirteen);
                option1Button.setText((question13Choices)[0]);
                option2Button.setText((question13Choices)[1]);
                option3Button.setText((question13Choices)[2]);
                option4Button.setText((question13Choices)[3]);
                break;

            case 13:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[13]);
                questionText.setText(questions[13]);
                String[] question14Choices = res.getStringArray(R.array.ChoicesQuestionFourteen);
                option1Button.setText((question14Choices)[0]);
                option2Button.setText((question14Choices)[1]);
                option3Button.setText((question14Choices)[2]);
                option4Button.setText((question14Choices)[3]);
                break;

            case 14:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[14]);
                questionText.setText(questions[14]);
                String[] question15Choices = res.getStringArray(R.array.ChoicesQuestionFifteen);
                option1Button.setText((question15Choices)[0]);
                option2Button.setText((question15Choices)[1]);
                option3Button.setText((question15Choices)[2]);
                option4Button.setText((question15Choices)[3]);
                break;

            case 15:
                questionProgress.setProgress(((questionIndex * 16) + 16));
                hintImage.setImageResource(questionImages[15]);
                questionText.setText(questions[15]);
                String[] question16Choices = res.getStringArray(R.array.ChoicesQuestionSixteen);
                option1Button.setText((question16Choices)[0]);
                option2Button.setText((question16Choices)[1]);
                option3Button.setText((question16Choices)[2]);
                option4Button.setText((question16Choices)[3]);
                break;

            // Reached only if the order list held a number outside 0 to 15; it shows the summary
            // in place of a question.
            default:
                clearState();
                showSummary(view);

        }
    }


    /**
     * Hides the quiz views and shows the result views with a message, the score, and the percent
     * ring and label. It saves correctCount as the new best when it beats savedStars.
     */
    public void showSummary(View view) {
        option1Button.setVisibility(View.GONE); option2Button.setVisibility(View.GONE); option3Button.setVisibility(View.GONE); option4Button.setVisibility(View.GONE);
        questionProgress.setVisibility(View.GONE);timerText.setVisibility(View.GONE);
        hintImage.setVisibility(View.GONE); questionText.setText("Result!");starCountText.setVisibility(View.GONE);
        correctProgressImage.setVisibility(View.GONE); wrongProgressImage.setVisibility(View.GONE); wrongCountView.setVisibility(View.GONE);correctCountView.setVisibility(View.GONE);star1Image.setVisibility(View.GONE);

        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        linear1Layout.setVisibility(View.VISIBLE); linear2Layout.setVisibility(View.VISIBLE); quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5")); homeButton.setVisibility(View.VISIBLE);


        //COMPUTE PERCENTAGE
        resultText  = findViewById(R.id.result);resultText.setVisibility(View.VISIBLE);
        // Share of the sixteen answered right as a fraction. The float divisor avoids integer
        // division, so 12 correct gives 0.75.
        float percentage = (correctCount / 16f);
        // Under 12 correct gives the first message, 12 to 15 correct the second, and only a
        // perfect 16 the last; for example, 11 gives 0.6875 and 12 gives exactly 0.75, which fails
        // this test.
        if (percentage < 0.75) {
            resultText.setText("Try hard");
        } else if (percentage < 1) {
            resultText.setText("Good Try");
        } else {
            resultText.setText("Level Completed");
        }

        scoreText.setText("" + correctCount);
        scoreText.setVisibility(View.VISIBLE);
        result4Text.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);

        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        circularProgress.setVisibility(View.VISIBLE);
        // The ring and the percent label both show the share of the sixteen answered right. For
        // example, 12 correct gives 75 and 16 correct gives 100.
        circularProgress.setProgress((correctCount * 100 / 16));
        circularProgress.setSecondaryProgress(100);
        circularProgress.setBackgroundColor(255);
        circularProgress.setMax(100);

        circularProgress.setProgressDrawable(drawable);
        percentText.setText((correctCount * 100 / 16) + "%");

        //save stars
        if (savedStars<correctCount)
        {SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            // Reached only on a new best, so a lower score never replaces the stored one; commit
            // writes the value before returning.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt("stars", correctCount);
            editor.commit();}
    }


    /**
     * Switches from the start view to the quiz view, zeroes both counters and their displays,
     * shuffles the order and shows the first question. Shuffling here rather than in onCreate
     * gives a new order each time this runs.
     */
    public void startQuiz(View view) {

        // The counters must be zeroed before updateCorrectViews and updateWrongViews below, so
        // that the numbers and bars start empty.
        correctCount=0;wrongCount=0;
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY); questionText.setVisibility(View.VISIBLE);
        scoreText.setGravity(Gravity.NO_GRAVITY); result4Text.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE); wrongProgressImage.setVisibility(View.VISIBLE); wrongCountView.setVisibility(View.VISIBLE);correctCountView.setVisibility(View.VISIBLE);
        option1Button.setVisibility(View.VISIBLE);option2Button.setVisibility(View.VISIBLE);option3Button.setVisibility(View.VISIBLE);option4Button.setVisibility(View.VISIBLE);questionProgress.setVisibility(View.VISIBLE);
        // The bar holds sixteen steps of 16, so it is full only at the sixteenth question. The
        // starting bar value of 16 matches what presentNextQuestion sets for position 0.
        questionProgress.setMax(16 * 16);
        // The star counter shows the best score saved by earlier runs, not the score of this run.
        questionProgress.setProgress(16);starCountText.setText(savedStars+ "");
        timerText.setVisibility(View.VISIBLE);starCountText.setVisibility(View.VISIBLE);

        updateCorrectViews();
        updateWrongViews();
        // The shuffle must come before presentNextQuestion, which reads position 0 of the order.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);

    }
}
