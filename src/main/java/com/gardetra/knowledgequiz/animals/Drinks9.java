/*
 * Runs a ten-question timed picture quiz in which each question shows an image and four answer
 * buttons, and the player picks the matching name from drinkNames. onCreate binds the views and
 * reads the saved star value, then startQuiz resets the counts, shuffles questionOrder and calls
 * presentNextQuestion, which starts a 10-second CountDownTimer and fills the image, text and
 * buttons. A button handler stops the timer, scores and colours the buttons, then after 1.5 s on
 * handler advances questionIndex, refreshes both progress displays and calls presentNextQuestion
 * again; a timeout counts as wrong and advances at once. When questionIndex reaches 10,
 * showSummary shows the result and may store a new star value, and onPlayAgainClick restarts the
 * screen as a fresh instance.
 */
package com.gardetra.knowledgequiz.animals;

import android.content.Context;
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
 * Per-question state lives in instance fields, except correctCount and wrongCount, which are
 * static and so shared by every instance of this class.
 */
public class Drinks9 extends AppCompatActivity {

    /**
     * Correct answers, indexed by question id 0 to 9. A button's text must equal this entry
     * exactly (case-sensitive String.equals) for that pick to count as correct and for the button
     * to turn green.
     */
    public static final String[] drinkNames = {
            "Mojito",
            "Martini",
            "Carrot Juice",
            "Tequila",
            "Thai Iced Tea",
            "Eggnog",
            "White Wine",
            "Pastis",
            "Sangria",
            "Gin And Tonic"
    };

    /**
     * Question text by question id; every entry holds the same sentence, so the shown text never
     * changes between questions.
     */
    public static final String[] questionTexts = {
            // Question 1
            "What is the name of the drink?",
            // Question 2
            "What is the name of the drink?",
            // Question 3
            "What is the name of the drink?",
            // Question 4
            "What is the name of the drink?",
            // Question 5
            "What is the name of the drink?",
            // Question 6
            "What is the name of the drink?",
            // Question 7
            "What is the name of the drink?",
            // Question 8
            "What is the name of the drink?",
            // Question 9
            "What is the name of the drink?",
            // Question 10
            "What is the name of the drink?",
    };

    private TextView timerText, totalStarsView, scoreView;
    private ImageView startImage;
    private ImageView correctProgressImage;
    private ImageView wrongProgressImage;
    private TextView correctLabel, wrongLabel, remainingLabel, starCountView, scoreResultText;
    private ImageView hintImage;
    private TextView questionText;
    /**
     * Stays null until showSummary looks it up, so onPlayAgainClick works only after a summary has
     * been shown.
     */
    TextView resultText;
    private TextView correctResultText;
    /**
     * Read once from preferences in onCreate; startQuiz displays it and showSummary compares the
     * new star value against it.
     */
    int savedStars;
    /**
     * Static, so the values outlive one activity instance; startQuiz and onPlayAgainClick both set
     * them back to zero.
     */
    public static int correctCount, wrongCount;
    private Button firstAnswerButton, secondAnswerButton, thirdAnswerButton, fourthAnswerButton, homeButton;
    private ProgressBar questionProgressBar, circularProgress;
    private LinearLayout linear1Layout, linear2Layout, quizLayout;
    private TextView percentText;
    /**
     * Holds the question ids 0 to 9, added in order by onCreate and shuffled by startQuiz;
     * position questionIndex gives the id of the current question.
     */
    List<Integer> questionOrder = new ArrayList<>(10);
    /**
     * Position in questionOrder, from 0 to 10; the value 10 means all questions are done and makes
     * presentNextQuestion show the summary.
     */
    private int questionIndex = 0;
    private CountDownTimer timer;
    /**
     * Reset to 10000 for each question and lowered by each tick; used only to start the timer and
     * to hold the last tick.
     */
    private long timeLeftMillis = 10000;
    /**
     * Image per question id, parallel to drinkNames, so id 3 shows hintImages[3] and expects
     * drinkNames[3].
     */
    Integer[] hintImages = {R.drawable.drinks1, R.drawable.drinks2, R.drawable.drinks3, R.drawable.drinks4, R.drawable.drinks5, R.drawable.drinks6, R.drawable.drinks7, R.drawable.drinks8, R.drawable.drinks9, R.drawable.drinks10};
    SharedPreferences prefs;



    /**
     * Handles a tap on the first answer button; the view is only passed along to
     * presentNextQuestion after the pause.
     */
    public void btn1Onclick(final View view) {

        // Stops the countdown first, so its onFinish cannot also score this question as wrong.
        cancelTimer();
        // All four buttons stay unclickable for the 1.5 s pause, so a second tap cannot score the
        // same question twice.
        firstAnswerButton.setClickable(false);
        secondAnswerButton.setClickable(false);
        thirdAnswerButton.setClickable(false);
        fourthAnswerButton.setClickable(false);

        // The correct name is looked up through the shuffled order: with questionOrder [4, 0, ...]
        // and questionIndex 0, the button must read drinkNames[4].
        boolean correctAnswer = firstAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)]);

        // Fades from invisible to visible in 100 ms; a repeat count of 3 gives four passes, about
        // 400 ms of blinking.
        AlphaAnimation anim = new AlphaAnimation(0, 1);

        anim.setDuration(100); //You can manage the time of the blink with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(3);
        firstAnswerButton.startAnimation(anim);

        if (correctAnswer) {
            correctCount++;
            firstAnswerButton.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            firstAnswerButton.setBackgroundColor(Color.RED);
        }


        // Reveals the correct answer among the other buttons; if the tapped one was right, none of
        // these match and only it shows green.
        if (secondAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            secondAnswerButton.setBackgroundColor(Color.GREEN);
        }
        if (thirdAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            thirdAnswerButton.setBackgroundColor(Color.GREEN);
        }
        if (fourthAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            fourthAnswerButton.setBackgroundColor(Color.GREEN);
        }


        // Advances only after the colours have been on screen for 1500 ms; the runnable runs on
        // the thread that owns handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Moves to the next position before presentNextQuestion reads it; on the tenth
                // question this makes it 10, which leads to the summary.
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                // Buttons become clickable again before the next question is drawn, matching the
                // disabling at the start of the handler.
                firstAnswerButton.setClickable(true);
                secondAnswerButton.setClickable(true);
                thirdAnswerButton.setClickable(true);
                fourthAnswerButton.setClickable(true);
                presentNextQuestion(view);

            }
        }, 1500); //Delay in milli seconds

    }

    /**
     * Same steps as btn1Onclick for the second button, except that colours go on the tapped view
     * instead of the field.
     */
    public void btn2Onclick(final View view) {

        cancelTimer();
        firstAnswerButton.setClickable(false);
        secondAnswerButton.setClickable(false);
        thirdAnswerButton.setClickable(false);
        fourthAnswerButton.setClickable(false);

        // Red at once, then replaced below by green or red depending on the result.
        view.setBackgroundColor(Color.RED);

        boolean correctAnswer = secondAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)]);


        AlphaAnimation anim = new AlphaAnimation(0, 1);

        anim.setDuration(100); //You can manage the time of the blink with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(3);
        secondAnswerButton.startAnimation(anim);

        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);

        }

        // The three other buttons are checked so the correct one is shown green when the pick was
        // wrong.
        if (firstAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            firstAnswerButton.setBackgroundColor(Color.GREEN);
        }
        if (thirdAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            thirdAnswerButton.setBackgroundColor(Color.GREEN);
        }
        if (fourthAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            fourthAnswerButton.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                firstAnswerButton.setClickable(true);
                secondAnswerButton.setClickable(true);
                thirdAnswerButton.setClickable(true);
                fourthAnswerButton.setClickable(true);
                presentNextQuestion(view);

            }
        }, 1500); //Delay in milli seconds

    }

    /**
     * Same steps as btn2Onclick for the third button; the tapped view gets the result colour and
     * the others are checked for the correct name.
     */
    public void btn3Onclick(final View view) {

        cancelTimer();
        firstAnswerButton.setClickable(false);
        secondAnswerButton.setClickable(false);
        thirdAnswerButton.setClickable(false);
        fourthAnswerButton.setClickable(false);
        view.setBackgroundColor(Color.RED);


        boolean correctAnswer = thirdAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)]);

        AlphaAnimation anim = new AlphaAnimation(0, 1);

        anim.setDuration(100); //You can manage the time of the blink with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(3);
        thirdAnswerButton.startAnimation(anim);

        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);

        }

        if (secondAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            secondAnswerButton.setBackgroundColor(Color.GREEN);
        }
        if (firstAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            firstAnswerButton.setBackgroundColor(Color.GREEN);
        }
        if (fourthAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            fourthAnswerButton.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                firstAnswerButton.setClickable(true);
                secondAnswerButton.setClickable(true);
                thirdAnswerButton.setClickable(true);
                fourthAnswerButton.setClickable(true);
                presentNextQuestion(view);

            }
        }, 1500); //Delay in milli seconds

    }

    /**
     * Same steps as the other handlers for the fourth button.
     */
    public void btn4Onclick(final View view) {

        cancelTimer();

        firstAnswerButton.setClickable(false);
        secondAnswerButton.setClickable(false);
        thirdAnswerButton.setClickable(false);
        fourthAnswerButton.setClickable(false);
        view.setBackgroundColor(Color.RED);


        boolean correctAnswer = fourthAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)]);

        AlphaAnimation anim = new AlphaAnimation(0, 1);

        anim.setDuration(100); //You can manage the time of the blink with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(3);
        fourthAnswerButton.startAnimation(anim);

        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);

        }

        if (firstAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            firstAnswerButton.setBackgroundColor(Color.GREEN);
        }
        if (thirdAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            thirdAnswerButton.setBackgroundColor(Color.GREEN);
        }
        if (secondAnswerButton.getText().toString().equals(drinkNames[questionOrder.get(questionIndex)])) {
            secondAnswerButton.setBackgroundColor(Color.GREEN);
        }


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Here the timer is cancelled before the index moves; cancelTimer does not read
                // questionIndex, so the order has no effect.
                cancelTimer();
                questionIndex++;
                updateCorrectProgress();
                updateWrongProgress();
                firstAnswerButton.setClickable(true);
                secondAnswerButton.setClickable(true);
                thirdAnswerButton.setClickable(true);
                fourthAnswerButton.setClickable(true);
                presentNextQuestion(view);

            }
        }, 1500); //Delay in milli seconds

    }


    /**
     * timer is null until the first presentNextQuestion call, so the check lets this run from any
     * handler or onDestroy.
     */
    void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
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
        // The countdown is stopped before pending posts are removed, so neither can call
        // presentNextQuestion after the screen closes.
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Refreshes every display derived from correctCount; the handlers and the timeout call it
     * after each question.
     */
    public void updateCorrectProgress() {

        correctLabel.setText("" + correctCount);

        totalStarsView.setText("" + correctCount);

        // Each correct answer is worth 10 points, so 7 correct shows "70".
        scoreView.setText("" + correctCount * 10);

        // Picks the bar image for 0 to 10 correct; any other count falls to default and leaves the
        // last image in place.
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
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applies the fullscreen window flag on API levels below 40 before the layout is set.
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        setContentView(R.layout.activity_quiz__fruit20);

        // Fills the ids 0 to 9 in order; startQuiz shuffles them before the first question is
        // shown.
        for (int i = 0; i < 10; i++) {
            questionOrder.add(i);
        }


        quizLayout = findViewById(R.id.quiz);
        linear1Layout = findViewById(R.id.linear1);
        linear2Layout = findViewById(R.id.linear2);
        correctProgressImage = findViewById(R.id.pbcc);
        // Both progress images start empty, before any count has been drawn.
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);
        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);
        startImage = findViewById(R.id.sttaa1);
        correctResultText = findViewById(R.id.result2);
        scoreResultText = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);
        // Same preference file and "stars" key that showSummary writes; 0 is used when nothing has
        // been stored yet.
        prefs = getSharedPreferences(
                "MyPref", Context.MODE_PRIVATE);
        savedStars = prefs.getInt("stars", 0);
        starCountView = findViewById(R.id.starcount);
        firstAnswerButton = findViewById(R.id.btn1);
        secondAnswerButton = findViewById(R.id.btn2);
        thirdAnswerButton = findViewById(R.id.btn3);
        fourthAnswerButton = findViewById(R.id.btn4);
        questionProgressBar = findViewById(R.id.simpleProgressBar);
        circularProgress = findViewById(R.id.circularProgressbar);
        percentText = findViewById(R.id.ptv);
        correctLabel = findViewById(R.id.nmcc);
        wrongLabel = findViewById(R.id.nmrr);
        // Bound to the same view id as scoreResultText, so the 10 - correctCount text from
        // updateWrongProgress appears in the view showSummary later makes visible.
        remainingLabel = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);
        totalStarsView = findViewById(R.id.totsta);
        scoreView = findViewById(R.id.totsco);



        // The home button just closes this screen.
        homeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    /**
     * Hides the result views, resets the position and counters, then replaces this activity with a
     * new Drinks9 instance so every field starts from its initial value.
     */
    public void onPlayAgainClick(View view) {
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        correctResultText.setVisibility(View.GONE);
        scoreResultText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgress.setVisibility(View.GONE);
        linear1Layout.setVisibility(View.GONE);
        linear2Layout.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        startImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The static counters must be reset here because the new instance does not reinitialise
        // static fields.
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        // finish is called before startActivity, so the new screen takes the place of this one.
        Intent i = new Intent(getApplicationContext(), Drinks9.class);
        finish();
        startActivity(i);
    }



    /**
     * Refreshes the wrong-answer displays; the handlers and the timeout call it right after
     * updateCorrectProgress.
     */
    public void updateWrongProgress() {

        wrongLabel.setText("" + wrongCount);
        // Shows the questions not yet answered correctly, so 3 correct gives "7" whatever the
        // wrong count is.
        remainingLabel.setText("" + (10 - correctCount));

        // Same mapping as updateCorrectProgress but with the pg images; counts outside 0 to 10
        // leave the image unchanged.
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
            default:
                break;

        }
    }

    /**
     * Starts a fresh countdown, clears the colours from the last answer, then either shows the
     * summary when questionIndex is 10 or loads the question whose id sits at that position.
     */
    public void presentNextQuestion(final View view) {

        Resources resources = getResources();

        // Each question gets a full 10 seconds, whatever was left on the previous one.
        timeLeftMillis = 10000;
        // Ticks every 100 ms; the new timer replaces the field, and callers have cancelled the old
        // one before this.
        timer = new CountDownTimer(timeLeftMillis, 100) {

            // Running out of time counts as wrong and moves on at once, with no colour reveal and
            // no 1.5 s pause.
            public void onFinish() {
                questionIndex++;
                cancelTimer();
                wrongCount++;
                updateCorrectProgress();
                updateWrongProgress();
                presentNextQuestion(view);

            }

            public void onTick(long millis) {

                // Integer division drops the fraction, so 9950 ms left shows "9" and the last
                // second shows "0".
                timeLeftMillis = millis;
                timerText.setText("" + millis / 1000);
            }
        }.start();

        // Clears the green and red set by the last answer before the new choices appear.
        firstAnswerButton.setBackgroundColor(Color.WHITE);
        secondAnswerButton.setBackgroundColor(Color.WHITE);
        thirdAnswerButton.setBackgroundColor(Color.WHITE);
        fourthAnswerButton.setBackgroundColor(Color.WHITE);

        // Checked after the timer is started, so the timer is cancelled straight away before the
        // summary replaces the quiz.
        if (questionIndex == 10) {
            cancelTimer();
            showSummary(view);
            return;
        }

        // Switches on the question id, not the position, so image, text and choices stay matched
        // to drinkNames for that id.
        switch (questionOrder.get(questionIndex)) {

            case 0:
                // Bar progress follows the position, not the id: position 0 shows 10 and position
                // 9 shows 100.
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[0]);
                questionText.setText(questionTexts[0]);
                // Each choices array needs at least four entries, and one must equal drinkNames
                // for the same id or no button can be correct.
                String[] answers = resources.getStringArray(R.array.ChoicesQuestionEightyOne);
                firstAnswerButton.setText(answers[0]);
                secondAnswerButton.setText(answers[1]);
                thirdAnswerButton.setText(answers[2]);
                fourthAnswerButton.setText(answers[3]);
                break;
            case 1:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[1]);
                questionText.setText(questionTexts[1]);
                String[] answers2 = resources.getStringArray(R.array.ChoicesQuestionEightyTwo);
                firstAnswerButton.setText(answers2[0]);
                secondAnswerButton.setText(answers2[1]);
                thirdAnswerButton.setText(answers2[2]);
                fourthAnswerButton.setText(answers2[3]);
                break;
            case 2:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                // FIT_CENTER set here, and again for id 7, stays on the image for later questions;
                // only onPlayAgainClick sets CENTER_CROP again.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(hintImages[2]);
                questionText.setText(questionTexts[2]);
                String[] answers3 = resources.getStringArray(R.array.ChoicesQuestionEightyThree);
                firstAnswerButton.setText(answers3[0]);
                secondAnswerButton.setText(answers3[1]);
                thirdAnswerButton.setText(answers3[2]);
                fourthAnswerButton.setText(answers3[3]);
                break;
            case 3:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[3]);
                questionText.setText(questionTexts[3]);
                String[] answers4 = resources.getStringArray(R.array.ChoicesQuestionEightyFour);
                firstAnswerButton.setText(answers4[0]);
                secondAnswerButton.setText(answers4[1]);
                thirdAnswerButton.setText(answers4[2]);
                fourthAnswerButton.setText(answers4[3]);
                break;
            case 4:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[4]);
                questionText.setText(questionTexts[4]);
                String[] answers5 = resources.getStringArray(R.array.ChoicesQuestionEightyFive);
                firstAnswerButton.setText(answers5[0]);
                secondAnswerButton.setText(answers5[1]);
                thirdAnswerButton.setText(answers5[2]);
                fourthAnswerButton.setText(answers5[3]);
                break;
            case 5:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[5]);
                questionText.setText(questionTexts[5]);
                String[] answers6 = resources.getStringArray(R.array.ChoicesQuestionEightySix);
                firstAnswerButton.setText(answers6[0]);
                secondAnswerButton.setText(answers6[1]);
                thirdAnswerButton.setText(answers6[2]);
                fourthAnswerButton.setText(answers6[3]);
                break;
            case 6:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[6]);
                questionText.setText(questionTexts[6]);
                String[] answers7 = resources.getStringArray(R.array.ChoicesQuestionEightySeven);
                firstAnswerButton.setText(answers7[0]);
                secondAnswerButton.setText(answers7[1]);
                thirdAnswerButton.setText(answers7[2]);
                fourthAnswerButton.setText(answers7[3]);
                break;
            case 7:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[7]);
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questionTexts[7]);
                String[] answers8 = resources.getStringArray(R.array.ChoicesQuestionEightyEight);
                firstAnswerButton.setText(answers8[0]);
                secondAnswerButton.setText(answers8[1]);
                thirdAnswerButton.setText(answers8[2]);
                fourthAnswerButton.setText(answers8[3]);
                break;
            case 8:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[8]);
                questionText.setText(questionTexts[8]);
                String[] answers9 = resources.getStringArray(R.array.ChoicesQuestionEightyNine);
                firstAnswerButton.setText(answers9[0]);
                secondAnswerButton.setText(answers9[1]);
                thirdAnswerButton.setText(answers9[2]);
                fourthAnswerButton.setText(answers9[3]);
                break;
            case 9:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImages[9]);
                questionText.setText(questionTexts[9]);
                String[] answers10 = resources.getStringArray(R.array.ChoicesQuestionNinety);
                firstAnswerButton.setText(answers10[0]);
                secondAnswerButton.setText(answers10[1]);
                thirdAnswerButton.setText(answers10[2]);
                fourthAnswerButton.setText(answers10[3]);
                break;
            // Reached only for an id outside 0 to 9; it ends the quiz the same way as the check
            // above.
            default:
                cancelTimer();
                showSummary(view);
                return;
        }
    }

    /**
     * Swaps the quiz views for the result views, grades the run from correctCount and stores a new
     * star value when it is higher than the saved one.
     */
    public void showSummary(View view) {

        // The answer buttons, bars, timer and image are hidden so no further answer can be given.
        firstAnswerButton.setVisibility(View.GONE);
        secondAnswerButton.setVisibility(View.GONE);
        thirdAnswerButton.setVisibility(View.GONE);
        fourthAnswerButton.setVisibility(View.GONE);
        questionProgressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        hintImage.setVisibility(View.GONE);
        questionText.setText("Result!");
        starCountView.setVisibility(View.GONE);
        correctProgressImage.setVisibility(View.GONE);
        wrongProgressImage.setVisibility(View.GONE);
        wrongLabel.setVisibility(View.GONE);
        correctLabel.setVisibility(View.GONE);
        startImage.setVisibility(View.GONE);
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        linear1Layout.setVisibility(View.VISIBLE);
        linear2Layout.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        // First lookup of this view, which onPlayAgainClick relies on.
        resultText = findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);
        // Grades out of ten: 7 correct gives 0.7 and "Try hard", 8 gives 0.8 and "Good Try", and
        // only 10 gives "Level Completed".
        float ratio = (float) correctCount / 10;
        if (ratio < 0.75) {
            resultText.setText("Try hard");
        } else if (ratio < 1) {
            resultText.setText("Good Try");
        } else {
            resultText.setText("Level Completed");
        }
        correctResultText.setText("" + correctCount);
        correctResultText.setVisibility(View.VISIBLE);
        scoreResultText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        Drawable progressDrawable = getResources().getDrawable(R.drawable.circular);
        circularProgress.setVisibility(View.VISIBLE);
        // The ring is filled to the percentage correct, so 7 correct fills 70 of the 100 set as
        // max below.
        circularProgress.setProgress(correctCount * 10);
        circularProgress.setSecondaryProgress(100);
        circularProgress.setBackgroundColor(255);
        circularProgress.setMax(100);
        circularProgress.setProgressDrawable(progressDrawable);
        percentText.setText(correctCount * 10 + "%");
        // The stored value is correctCount + 80: with 6 correct it writes 86, and only when
        // savedStars from onCreate is below that.
        if (savedStars < correctCount + 80) {
            SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("stars", correctCount+80);
            // commit writes synchronously, so the value is in the file before this method returns.
            editor.commit();
        }
    }

    /**
     * Resets the counters, hides the start views, shows the quiz views and begins with the first
     * shuffled question.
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
        correctResultText.setGravity(Gravity.NO_GRAVITY);
        scoreResultText.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongLabel.setVisibility(View.VISIBLE);
        correctLabel.setVisibility(View.VISIBLE);
        firstAnswerButton.setVisibility(View.VISIBLE);
        secondAnswerButton.setVisibility(View.VISIBLE);
        thirdAnswerButton.setVisibility(View.VISIBLE);
        fourthAnswerButton.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // The bar starts at 10 for the first question, the same value presentNextQuestion sets for
        // position 0.
        questionProgressBar.setProgress(10);
        // Shows the star value read in onCreate; a value written by showSummary in this run is not
        // reread here.
        starCountView.setText("" + savedStars);
        timerText.setVisibility(View.VISIBLE);
        starCountView.setVisibility(View.VISIBLE);


        // Draws the zeroed counts so labels and images from an earlier run do not stay on screen.
        updateCorrectProgress();
        updateWrongProgress();
        // The shuffle must come before presentNextQuestion, which reads questionOrder at
        // questionIndex, left at 0 from the field's initial value.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);
    }
}
