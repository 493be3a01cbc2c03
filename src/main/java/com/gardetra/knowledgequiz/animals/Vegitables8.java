/*
 * Runs a ten-question vegetable naming quiz on one screen. onCreate binds the views, startQuiz
 * shuffles the question order, and presentNextQuestion loads each question and starts a ten-second
 * countdown. A tap on a choice button stops the countdown, scores the answer against
 * vegetableNames, and colors the buttons. After 1.5 seconds it advances questionIndex and calls
 * presentNextQuestion again. A countdown that runs out counts as wrong and advances the same way.
 * After ten questions showSummary shows the result and may save a star total. The static counters
 * are shared across instances.
 */
package com.gardetra.knowledgequiz.animals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state except the two static counters lives in instance fields, so a newly started
 * instance begins from these defaults and onCreate.
 */
public class Vegitables8 extends AppCompatActivity {

    /**
     * Correct answer for each question number. A choice counts as right only when its button text
     * equals this entry exactly, so each choice string array must spell the name the same way.
     */
    public static final String[] vegetableNames = {"Asparagus", "Alfala Sprouts", "Azuki Beans",
            "Arugula", "Beetroot",
            "Broccoli", "Chives", "Cassava",
            "Daikon", "Yam"};
    
    /**
     * Prompt for each question number, read by presentNextQuestion with the same index as
     * vegetableNames and hintImages.
     */
    public static final String[] questionTexts = new String[]{"What is the name of the vegitable?", "What is the name of the vegitable?",
            "What is the name of the vegitable?", "What is the name of the vegitable?", "What is the name of the vegitable?",
            "What is the name of the vegitable?", "What is the name of the vegitable?", "What is the name of the vegitable?",
            "What is the name of the vegitable?", "What is the name of the vegitable?"};
    /**
     * Image for each question number. Index i here, in vegetableNames, in questionTexts and case i
     * in presentNextQuestion must all describe the same question.
     */
    Integer[] hintImages = {R.drawable.vegitables1, R.drawable.vegitables2, R.drawable.vegitables3, R.drawable.vegitables4, R.drawable.vegitables5, R.drawable.vegitables6, R.drawable.vegitables7, R.drawable.vegitables8, R.drawable.vegitables9, R.drawable.vegitables10};

    /**
     * A permutation of 0 to 9 once onCreate fills it and startQuiz shuffles it.
     * questionOrder.get(questionIndex) turns the position in the run into a question number. For
     * example, if the shuffle yields [4, 0, ...], the first question shown uses index 4 in every
     * array.
     */
    List<Integer> questionOrder = new ArrayList<>(10);
    /**
     * Position in the run, from 0 up to 10. It is not reset in startQuiz, so a run relies on a new
     * instance starting it at 0. The value 10 makes presentNextQuestion show the summary.
     */
    private int questionIndex = 0;
    /**
     * Static, so both counts outlive one activity instance. startQuiz and onPlayAgainClick set
     * them back to zero.
     */
    public static int correctCount, wrongCount;

    private ImageView correctProgressImage;
    private ImageView wrongProgressImage;
    private TextView correctCountText, summaryScoreText, bottomResultText;
    private TextView wrongCountText, timerText;
    private TextView remainingText;
    TextView resultText;
    private TextView questionText;
    private TextView starCountText;
    private TextView totalStarsText;
    private TextView totalScoreText;
    private ImageView hintImage;
    private ImageView titleImage;
    private Button choiceButton1;
    private Button choiceButton2;
    private Button choiceButton3;
    private Button choiceButton4;
    private ProgressBar questionProgressBar;
    private ProgressBar circularProgressBar;
    private TextView percentageText;
    private Button homeButton;
    private LinearLayout quizLayout;
    private LinearLayout firstLinearLayout;
    private LinearLayout secondLinearLayout;
    /**
     * Milliseconds left on the current question. presentNextQuestion resets it to 10000 and each
     * tick overwrites it.
     */
    private long timeRemaining = 10000;
    /**
     * The countdown that cancelTimer and onDestroy stop. Each presentNextQuestion call replaces it
     * with a new one, so only the latest timer is reachable here.
     */
    private CountDownTimer countDownTimer;

    /**
     * Star total read once in onCreate. showSummary compares against this value, not against a
     * fresh read of the preferences.
     */
    int savedStars;

    SharedPreferences prefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the status bar
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        // Main gameplay screen
        setContentView(R.layout.activity_quiz__fruit20);
        // Fills the identity order 0 to 9. Shuffling waits until startQuiz.
        for (int i = 0; i < 10; i++){
            questionOrder.add(i);
        }

        // The quiz root and the two rows that showSummary makes visible and onPlayAgainClick hides
        // again.
        quizLayout = findViewById(R.id.quiz );
        firstLinearLayout = findViewById( R.id.linear1 );
        secondLinearLayout = findViewById( R.id.linear2 );


        // Both bars start on the empty image until updateCorrectDisplay and updateWrongDisplay
        // pick one from the counts.
        correctProgressImage = findViewById(R.id.pbcc);
        correctProgressImage.setImageResource(R.drawable.pg0);

        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);


        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);

        titleImage = findViewById( R.id.sttaa1 );

        summaryScoreText = findViewById(R.id.result2);
        bottomResultText = findViewById(R.id.result4);

        timerText = findViewById(R.id.timer1);

        // The preferences file keeps the best star value under the key stars. It reads as 0 when
        // nothing has been saved yet.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedStars = prefs.getInt("stars", 0);
        starCountText = findViewById(R.id.starcount);

        choiceButton1 = findViewById(R.id.btn1);
        choiceButton2 = findViewById(R.id.btn2);
        choiceButton3 = findViewById(R.id.btn3);
        choiceButton4 = findViewById(R.id.btn4);
        questionProgressBar = findViewById(R.id.simpleProgressBar);

        circularProgressBar = findViewById( R.id.circularProgressbar );
        percentageText = findViewById( R.id.ptv );
        correctCountText = findViewById( R.id.nmcc );
        wrongCountText = findViewById( R.id.nmrr );
        // Uses the same id as bottomResultText, so the remaining count written by
        // updateWrongDisplay and the visibility changes on bottomResultText act on one view.
        remainingText = findViewById( R.id.result4 );

        homeButton = findViewById( R.id.home );

        totalStarsText = findViewById( R.id.totsta );
        totalScoreText = findViewById( R.id.totsco );




        // Closing the activity also leads to onDestroy, which stops the countdown and any pending
        // pause.
        homeButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        } );


    }


    /**
     * Scores choiceButton1 as the picked answer. Unlike the other three handlers it colors
     * choiceButton1 directly, and the passed view is only handed on to presentNextQuestion.
     */
    public void btn1Onclick(final View view){

        // Stopping the countdown first keeps onFinish from scoring this question again as a
        // timeout during the 1.5-second pause.
        cancelTimer();

        // Disabling all four buttons keeps a second tap from scoring the same question twice. The
        // delayed runnable below makes them clickable again.
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);

        boolean isCorrectButton1 = choiceButton1.getText().toString().equals(
                vegetableNames[questionOrder.get(questionIndex)]);

        // Fades from invisible to opaque in 100 ms and repeats three times, which makes four
        // passes in about 400 ms, well inside the 1500 ms pause.
        AlphaAnimation blinkanimation= new AlphaAnimation(0.0f, 1.0f);
        blinkanimation.setDuration(100); // duration - 100 milliseconds
        blinkanimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkanimation.setRepeatCount(3); // Repeat animation three times
        choiceButton1.startAnimation(blinkanimation);

        // Only the tapped button changes a counter, so one tap adds exactly one to either
        // correctCount or wrongCount.
        if (isCorrectButton1){
            correctCount++;
            choiceButton1.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            choiceButton1.setBackgroundColor(Color.RED);
        }

        // Any other button holding the answer also turns green, so a wrong pick shows the right
        // choice next to the red one.
        if (choiceButton2.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton2.setBackgroundColor(Color.GREEN);

        }

        if (choiceButton3.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton3.setBackgroundColor(Color.GREEN);
        }

        if (choiceButton4.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton4.setBackgroundColor(Color.GREEN);
        }


        // After 1.5 seconds the index moves on before presentNextQuestion reads it. The displays
        // update from the new counts, and the buttons become clickable again before the next
        // question's choices are set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectDisplay();
                updateWrongDisplay();

                choiceButton1.setClickable(true);
                choiceButton2.setClickable(true);
                choiceButton3.setClickable(true);
                choiceButton4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);

    }

    /**
     * view is the tapped view and receives the color, so this handler must only be bound to
     * choiceButton2.
     */
    public void btn2Onclick(final View view){

        cancelTimer();

        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);

        // Red is set before scoring and is then overwritten by whichever branch below runs.
        view.setBackgroundColor(Color.RED);

        boolean isCorrectButton2 = choiceButton2.getText().toString().equals(
                vegetableNames[questionOrder.get(questionIndex)]);

        AlphaAnimation blinkanimation= new AlphaAnimation(0.0f, 1.0f);
        blinkanimation.setDuration(100); // duration - 100 milliseconds
        blinkanimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkanimation.setRepeatCount(3); // Repeat animation three times
        choiceButton2.startAnimation(blinkanimation);

        if (isCorrectButton2){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }

        // The remaining buttons are checked against the same answer, so the correct one is always
        // marked green even when the tap was wrong.
        if (choiceButton1.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton1.setBackgroundColor(Color.GREEN);
        }


        if (choiceButton3.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton3.setBackgroundColor(Color.GREEN);
        }

        if (choiceButton4.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton4.setBackgroundColor(Color.GREEN);
        }

        // Same pause and advance as the other handlers. The passed view goes on to
        // presentNextQuestion and then to showSummary on the last question.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectDisplay();
                updateWrongDisplay();

                choiceButton1.setClickable(true);
                choiceButton2.setClickable(true);
                choiceButton3.setClickable(true);
                choiceButton4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);

    }

    /**
     * Same flow as btn2Onclick for choiceButton3. Scoring reads choiceButton3's text while the
     * colors go to the passed view.
     */
    public void btn3Onclick(final View view){

        cancelTimer();

        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);

        view.setBackgroundColor(Color.RED);

        boolean isCorrectButton3 = choiceButton3.getText().toString().equals(
                vegetableNames[questionOrder.get(questionIndex)]);

        // Four 100 ms fades on the scored button, finishing well before the 1500 ms pause ends.
        AlphaAnimation blinkAnimation= new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(100); // duration - 100 milliseconds
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(3); // Repeat animation three times
        choiceButton3.startAnimation(blinkAnimation);

        if (isCorrectButton3){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);

        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }

        if (choiceButton2.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton2.setBackgroundColor(Color.GREEN);
        }


        if (choiceButton1.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton1.setBackgroundColor(Color.GREEN);
        }

        if (choiceButton4.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton4.setBackgroundColor(Color.GREEN);
        }

        // The index only moves inside this runnable, so during the pause questionIndex still names
        // the answered question.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectDisplay();
                updateWrongDisplay();

                choiceButton1.setClickable(true);
                choiceButton2.setClickable(true);
                choiceButton3.setClickable(true);
                choiceButton4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);

    }
    /**
     * Same flow for choiceButton4. Scoring reads choiceButton4's text while the colors go to the
     * passed view.
     */
    public void btn4Onclick(final View view){

        cancelTimer();

        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);

        view.setBackgroundColor(Color.RED);

        boolean isCorrectButton4 = choiceButton4.getText().toString().equals(
                vegetableNames[questionOrder.get(questionIndex)]);

        AlphaAnimation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(100); // duration - 100 milliseconds
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(3); // Repeat animation three times
        choiceButton4.startAnimation(blinkAnimation);

        if (isCorrectButton4){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }

        if (choiceButton1.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton1.setBackgroundColor(Color.GREEN);
        }


        if (choiceButton3.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton3.setBackgroundColor(Color.GREEN);
        }

        if (choiceButton2.getText().toString().equals(vegetableNames[questionOrder.get(questionIndex)])){
            choiceButton2.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Here the timer is cancelled before the index moves. The order does not matter,
                // since neither step reads what the other changes.
                cancelTimer();
                questionIndex++;
                updateCorrectDisplay();
                updateWrongDisplay();

                choiceButton1.setClickable(true);
                choiceButton2.setClickable(true);
                choiceButton3.setClickable(true);
                choiceButton4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);

    }


    /**
     * Does nothing before the first presentNextQuestion, when no timer exists yet. A cancelled
     * timer stays referenced but fires no further callbacks.
     */
    void cancelTimer() {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    /**
     * Created with the activity on the UI thread, so the pause after an answer runs there.
     * onDestroy drops a pause that is still pending.
     */
    private final Handler handler = new Handler();

    /**
     * Leaving the screen stops the countdown and drops a pending pause, so neither moves the quiz
     * on after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Shows correctCount in three ways: the count itself, the same number as stars, and ten points
     * per right answer. For example, 7 right shows 7, 7 and 70. It then picks the bar image for
     * that count.
     */
    public void updateCorrectDisplay() {

        correctCountText.setText("" + correctCount);

        totalStarsText.setText("" + correctCount );
        totalScoreText.setText(""+correctCount*10);

        // Counts 0 to 10 each have an image. Any other value matches no case and leaves the
        // previous image showing.
        switch (correctCount) {
            case 0:
                correctProgressImage.setImageResource(R.drawable.pg0);
                break;
            case 1:
                correctProgressImage.setImageResource(R.drawable.progressbar10);
                break;
            case 2:
                correctProgressImage.setImageResource(R.drawable.progressbar20);
                break;
            case 3:
                correctProgressImage.setImageResource(R.drawable.progressbar30);
                break;
            case 4:
                correctProgressImage.setImageResource(R.drawable.progressbar40);
                break;
            case 5:
                correctProgressImage.setImageResource(R.drawable.progressbar50);
                break;
            case 6:
                correctProgressImage.setImageResource(R.drawable.progressbar60);
                break;
            case 7:
                correctProgressImage.setImageResource(R.drawable.progressbar70);
                break;
            case 8:
                correctProgressImage.setImageResource(R.drawable.progressbar80);
                break;
            case 9:
                correctProgressImage.setImageResource(R.drawable.progressbar90);
                break;
            case 10:
                correctProgressImage.setImageResource(R.drawable.progressbar100);
                break;
        }
    }

    /**
     * Resets the summary views and counters, then replaces this activity with a new instance of
     * itself, so questionOrder, questionIndex and the views all come from a fresh onCreate.
     * resultText is assigned only in showSummary, which is also where this button becomes visible.
     */
    public void onPlayAgainClick(View v) {


        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility( View.GONE );

        summaryScoreText.setVisibility( View.GONE );
        bottomResultText.setVisibility( View.GONE );
        percentageText.setVisibility( View.GONE );
        circularProgressBar.setVisibility( View.GONE );

        firstLinearLayout.setVisibility( View.GONE );
        secondLinearLayout.setVisibility( View.GONE );
        homeButton.setVisibility( View.GONE );

        questionText.setVisibility( View.GONE );
        titleImage.setVisibility( View.VISIBLE );

        quizLayout.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );

        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The static counters must be zeroed here because the new instance keeps their values.
        // questionIndex is an instance field, so the new instance starts it at 0 anyway.
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;

        Intent intent = new Intent(getApplicationContext(), Vegitables8.class);
        // Finishing before starting the new instance removes this result screen, so Back from the
        // new quiz does not return to it.
        finish();
        startActivity(intent);


    }

    /**
     * Shows wrongCount and picks its bar image. The remaining value is 10 minus correctCount, not
     * minus the number answered, so 3 right and 2 wrong shows 7.
     */
    public void updateWrongDisplay() {

        wrongCountText.setText("" + wrongCount);
        remainingText.setText("" + (10 - correctCount));

        // Counts 0 to 10 each have an image. Any other count leaves the previous image showing.
        switch (wrongCount) {
            case 0:
                wrongProgressImage.setImageResource(R.drawable.pg0);
                break;
            case 1:
                wrongProgressImage.setImageResource(R.drawable.pg10);
                break;
            case 2:
                wrongProgressImage.setImageResource(R.drawable.pg20);
                break;
            case 3:
                wrongProgressImage.setImageResource(R.drawable.pg30);
                break;
            case 4:
                wrongProgressImage.setImageResource(R.drawable.pg40);
                break;
            case 5:
                wrongProgressImage.setImageResource(R.drawable.pg50);
                break;
            case 6:
                wrongProgressImage.setImageResource(R.drawable.pg60);
                break;
            case 7:
                wrongProgressImage.setImageResource(R.drawable.pg70);
                break;
            case 8:
                wrongProgressImage.setImageResource(R.drawable.pg80);
                break;
            case 9:
                wrongProgressImage.setImageResource(R.drawable.pg90);
                break;
            case 10:
                wrongProgressImage.setImageResource(R.drawable.pg100);
                break;
        }
    }

    /**
     * Starts a fresh ten-second countdown and clears the button colors. It then either shows the
     * summary once all ten positions are used, or loads the question numbered
     * questionOrder.get(questionIndex).
     */
    public void presentNextQuestion(final View view) {
        final Resources res = getResources();

        timeRemaining = 10000;
        // Ticks every 100 ms. The display shows whole seconds by integer division, so 9950 ms
        // shows 9 and 999 ms shows 0.
        countDownTimer = new CountDownTimer(timeRemaining, 100) {
            // 100 means, onTick function will be called at every 100 milliseconds

            @Override
            public void onTick(long leftTimeInMilliseconds) {
                timeRemaining = leftTimeInMilliseconds;
                timerText.setText("" + timeRemaining / 1000);
            }

            @Override
            public void onFinish() {
                // A timeout counts as a wrong answer and advances like a tap, but without the
                // 1.5-second pause or any color marking. The buttons stay clickable since this
                // path never disabled them.
                questionIndex++;
                cancelTimer();

                wrongCount++;
                updateCorrectDisplay();
                updateWrongDisplay();
                presentNextQuestion(view);

            }

        }.start();


        // Clearing to white removes the green and red from the last answer before the new choices
        // appear.
        choiceButton1.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );
        choiceButton2.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );
        choiceButton3.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );
        choiceButton4.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );


        // The timer started above is cancelled again here, so reaching position 10 leaves no
        // countdown running on the summary screen. It also means questionOrder.get(10) is never
        // called, since the list only has entries 0 to 9.
        if (questionIndex == 10) {
            cancelTimer();
            showSummary(view);
            return;
        }

        // Cases use the question number, not the position, so image, prompt and choice array stay
        // matched after the shuffle. Progress uses the position: position 3 sets 40, and the last
        // position sets 100.
        switch (questionOrder.get(questionIndex)) {
            case 0:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[0]);
                questionText.setText(questionTexts[0]);

                // Each choice array must hold at least four strings, and one of them must equal
                // the vegetableNames entry for that case, or no button can score as right.
                String[] choices = res.getStringArray(R.array.ChoicesQuestionSeventyOne);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 1:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[1]);
                questionText.setText(questionTexts[1]);

                choices = res.getStringArray(R.array.ChoicesQuestionSeventyTwo);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 2:
                questionProgressBar.setProgress(questionIndex * 10 + 10);

                // Only question numbers 2 and 7 switch the image to FIT_CENTER, and no case sets
                // it back, so later questions in the same run keep that scale type.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(hintImages[2]);
                questionText.setText(questionTexts[2]);

                choices = res.getStringArray(R.array.ChoicesQuestionSeventyThree);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 3:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[3]);
                questionText.setText(questionTexts[3]);

                choices = res.getStringArray(R.array.ChoicesQuestionSeventyFour);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 4:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[4]);
                questionText.setText(questionTexts[4]);

                choices = res.getStringArray(R.array.ChoicesQuestionSeventyFive);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 5:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[5]);
                questionText.setText(questionTexts[5]);

                choices = res.getStringArray(R.array.ChoicesQuestionSeventySix);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 6:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[6]);
                questionText.setText(questionTexts[6]);

                choices = res.getStringArray(R.array.ChoicesQuestionSeventySeven);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 7:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[7]);
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                questionText.setText(questionTexts[7]);

                choices = res.getStringArray(R.array.ChoicesQuestionSeventyEight);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 8:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[8]);
                questionText.setText(questionTexts[8]);

                choices = res.getStringArray(R.array.ChoicesQuestionSeventyNine);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;
            case 9:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[9]);
                questionText.setText(questionTexts[9]);

                choices = res.getStringArray(R.array.ChoicesQuestionEighty);
                choiceButton1.setText(choices[0]);
                choiceButton2.setText(choices[1]);
                choiceButton3.setText(choices[2]);
                choiceButton4.setText(choices[3]);
                break;

            // Unreachable while questionOrder holds only 0 to 9. Any other number would end the
            // run at once.
            default:
                cancelTimer();
                showSummary(view);
                break;
        }
    }


    /**
     * Hides the question controls and counters, shows the result views, rates the run and may
     * raise the saved star total.
     */
    public void showSummary(View view) {

        choiceButton1.setVisibility(View.GONE);
        choiceButton2.setVisibility(View.GONE);
        choiceButton3.setVisibility(View.GONE);
        choiceButton4.setVisibility(View.GONE);
        questionProgressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        hintImage.setVisibility(View.GONE);
        questionText.setText("Result!");
        starCountText.setVisibility(View.GONE);

        correctProgressImage.setVisibility(View.GONE);
        wrongProgressImage.setVisibility(View.GONE);
        wrongCountText.setVisibility(View.GONE);
        correctCountText.setVisibility(View.GONE);



        titleImage.setVisibility( View.GONE );


        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        firstLinearLayout.setVisibility( View.VISIBLE );
        secondLinearLayout.setVisibility( View.VISIBLE );
        quizLayout.setBackgroundColor( Color.parseColor( "#F5F5F5" ) );

        homeButton.setVisibility( View.VISIBLE );
        resultText = findViewById( R.id.result );
        resultText.setVisibility( View.VISIBLE );
        // The rating uses the fraction answered right. 0 to 7 right falls below 0.75, 8 or 9 right
        // falls below 1, and only all 10 right completes the level.
        if (((double) correctCount / 10) < 0.75) resultText.setText( "Try hard" );
        else if (((double) correctCount / 10) < 1) resultText.setText( "Good Try" );
        else resultText.setText( "Level Completed" );




        summaryScoreText.setText("" + correctCount );
        summaryScoreText.setVisibility( View.VISIBLE );

        bottomResultText.setVisibility( View.VISIBLE );
        percentageText.setVisibility( View.VISIBLE );
        Drawable progressDrawable = getResources().getDrawable( R.drawable.circular );
        circularProgressBar.setVisibility( View.VISIBLE );
        // The circular bar uses a 0 to 100 scale where each right answer adds 10, matching the
        // percentage text: 6 right gives 60 and 60%.
        circularProgressBar.setProgress( correctCount * 10 );
        circularProgressBar.setSecondaryProgress( 100 );
        circularProgressBar.setBackgroundColor( 255 );
        circularProgressBar.setMax( 100 );
        circularProgressBar.setProgressDrawable( progressDrawable );
        percentageText.setText( "" + correctCount * 10 + "%" );

        // Writes 70 plus correctCount only when that beats the value read in onCreate, so a weaker
        // result never lowers the saved total. For example, with 75 saved, 8 right stores 78 while
        // 4 right leaves 75.
        if(savedStars<70+correctCount) {
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();

            editor.putInt("stars", (70+correctCount));
            editor.commit();
        }

    }


    /**
     * Moves from the start banner into the quiz. It zeroes the counters, shows the quiz controls
     * and saved stars, draws both bars at zero, shuffles the order and presents the first
     * question.
     */
    public void startQuiz(View view) {

        correctCount = 0;
        wrongCount = 0;

        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        summaryScoreText.setGravity( Gravity.NO_GRAVITY );
        bottomResultText.setGravity( Gravity.NO_GRAVITY );

        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);

        choiceButton1.setVisibility(View.VISIBLE);
        choiceButton2.setVisibility(View.VISIBLE);
        choiceButton3.setVisibility(View.VISIBLE);
        choiceButton4.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // The first question shows as 10, the same value presentNextQuestion sets for position 0.
        questionProgressBar.setProgress(10);


        starCountText.setText(""+savedStars);


        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);
        // With both counters just zeroed, these calls draw the empty bar images and a remaining
        // value of 10.
        updateCorrectDisplay();
        updateWrongDisplay();

        // Shuffling must come before presentNextQuestion, which reads questionOrder straight away
        // for position 0.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);

    }


}
