/*
 * Runs a ten-question timed quiz in which each question shows a picture and four named choices.
 * startQuiz shuffles the question order and calls presentNextQuestion, which starts a ten-second
 * countdown and fills in the picture and buttons for the current question. A tap goes to one of
 * the four button handlers, which score the tap, colour the buttons and, after a pause, call
 * presentNextQuestion again; a countdown that runs out scores a wrong answer and moves on without
 * the pause. Once questionIndex reaches 10, showSummary replaces the quiz with the result and may
 * save a new star value in shared preferences.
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

public class Tools4 extends AppCompatActivity {

    /**
     * Indexed by question id 0..9; an answer counts as right only if the button text equals this
     * entry exactly, because the check uses case-sensitive String.equals.
     */
    public static final String[] toolNames = {
            "Plunger",
            "Caulking gun",
            "Chisel",
            "Anvil",
            "Vise",
            "Bradawl",
            "Coping saw",
            "File",
            "Bit Brace",
            "Battery Pliers"
    };

    /**
     * Indexed by question id, like toolNames and hintImages; all ten entries are the same prompt.
     */
    public static final String[] questionTitles = {
            "What is the name of the tool?",
            "What is the name of the tool?",
            "What is the name of the tool?",
            "What is the name of the tool?",
            "What is the name of the tool?",
            "What is the name of the tool?",
            "What is the name of the tool?",
            "What is the name of the tool?",
            "What is the name of the tool?",
            "What is the name of the tool?"
    };

    private TextView timerText;
    private TextView totalCorrectText;
    private TextView scoreText;

    /**
     * Holds the question ids 0..9. After startQuiz shuffles it, the entry at questionIndex is the
     * id of the question on screen, e.g. listQuestions = [4, 0, ...] means the first question
     * asked is id 4.
     */
    List<Integer> listQuestions = new ArrayList<>(10);
    /**
     * Position in listQuestions, raised by one after each answer or timeout; the value 10 means
     * all questions are done and presentNextQuestion shows the summary instead.
     */
    private int questionIndex = 0;
    /**
     * Static, so it is shared by every instance of this activity and outlives a relaunch;
     * startQuiz and onPlayAgainClick set it back to zero.
     */
    public static int wrongCount;
    private ImageView startImage;

    private ImageView correctProgressImage;
    private ImageView wrongProgressImage;

    private TextView correctCountText;
    private TextView wrongCountText;

    private TextView remainingText;
    private ImageView hintImage;
    private TextView questionText;
    TextView resultText;
    private TextView resultCountText;
    private TextView resultExtraText;
    private TextView starCountText;
    SharedPreferences prefs;
    int savedStars;
    private Button answerButton1;
    private Button answerButton2;
    private Button answerButton3;
    private Button answerButton4;
    private Button homeButton;
    /**
     * Static like wrongCount and reset in the same two places; showSummary turns it into the
     * result text, the percentage and the star value.
     */
    public static int correctCount;
    private ProgressBar questionProgressBar;
    private LinearLayout summaryLayoutOne;
    private LinearLayout summaryLayoutTwo;
    private LinearLayout quizLayout;
    private ProgressBar circularProgressBar;
    private TextView percentText;

    private CountDownTimer countDownTimer;
    /**
     * Set to 10000 before each question and passed as the countdown length; onTick then overwrites
     * it with the time left.
     */
    private long timeLeftMillis = 10000;  // 10 seconds countdown

    /**
     * Picture for each question id, in the same order as toolNames.
     */
    Integer[] hintImages = {
            R.drawable.tools1, R.drawable.tools2, R.drawable.tools3, R.drawable.tools4, R.drawable.tools5, R.drawable.tools6, R.drawable.tools7, R.drawable.tools8, R.drawable.tools9, R.drawable.tools10
    };

    /**
     * Scores a tap on the first button against the current question's id, marks the right answer
     * in green and, after 1500 ms, moves to the next question.
     */
    public void btn1Onclick(final View view) {
        // Stops the countdown first so its onFinish cannot score a second, wrong answer for this
        // question during the pause.
        cancelTimer();
        // All four buttons stay unclickable until the delayed step, so a second tap during the
        // pause cannot be scored or advance the quiz twice.
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        boolean isCorrect = false;
        if (answerButton1.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            isCorrect = true;
        }
        // Fades the tapped button in from transparent over 100 ms; repeatCount 3 means four runs,
        // about 400 ms in all.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton1.startAnimation(animation);

        // Only the counters change here; the counts and progress images on screen are refreshed
        // after the pause.
        if (isCorrect) {
            correctCount++;
            answerButton1.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            answerButton1.setBackgroundColor(Color.RED);
        }
        // Whichever other button holds the right answer turns green, so after a wrong tap the red
        // and the green answer are both visible.
        if (answerButton2.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton2.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }

        // handler posts to the UI thread. The pause leaves the colours on screen before the next
        // question replaces them.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Move to the next question
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                answerButton4.setClickable(true);
                // Starts a fresh countdown and the next question, or the summary when
                // questionIndex has reached 10.
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same steps as btn1Onclick, with correctness judged from answerButton2's text while the red
     * or green colour is set on the view passed in.
     */
    public void btn2Onclick(final View view) {
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);

        // This red is overwritten by the green or red set below, so the final colour depends only
        // on isCorrect.
        view.setBackgroundColor(Color.RED);
        boolean isCorrect = false;
        if (answerButton2.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            isCorrect = true;
        }

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton2.startAnimation(animation);

        if (isCorrect) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);

        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (answerButton1.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Move to the next question
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                answerButton4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same steps as btn2Onclick for the third button.
     */
    public void btn3Onclick(final View view) {
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);

        view.setBackgroundColor(Color.RED);
        boolean isCorrect = false;
        if (answerButton3.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            isCorrect = true;
        }

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100); // value in milliseconds
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton3.startAnimation(animation);

        if (isCorrect) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);

        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (answerButton2.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton2.setBackgroundColor(Color.GREEN);
        }
        if (answerButton1.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Move to the next question
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                answerButton4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same steps as btn2Onclick for the fourth button.
     */
    public void btn4Onclick(final View view) {
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);

        view.setBackgroundColor(Color.RED);
        boolean isCorrect = false;
        if (answerButton4.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            isCorrect = true;
        }

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100); // value in milliseconds
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton4.startAnimation(animation);

        if (isCorrect) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);

        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (answerButton1.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton2.getText().toString().equals(toolNames[listQuestions.get(questionIndex)])) {
            answerButton2.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Move to the next question
                cancelTimer();
                questionIndex++;

                updateCorrectProgress();
                updateWrongProgress();
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                answerButton4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }
    /**
     * countDownTimer stays null until presentNextQuestion first runs, e.g. when the screen is
     * closed before the quiz starts.
     */
    void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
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
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Writes the correct count to two views and the score to a third, and picks the progress image
     * for the count.
     */
    public void updateCorrectProgress() {
        correctCountText.setText("" + correctCount);
        totalCorrectText.setText("" + correctCount);
        // Each right answer is worth 10, e.g. 7 right shows 70.
        scoreText.setText("" + correctCount * 10);
        // A count outside 0..10 matches no case and leaves the image as it was.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_quiz__fruit20);
        // Fills the ids in order 0..9; the order becomes random only when startQuiz shuffles it.
        for (int index = 0; index < 10; index++) {
            listQuestions.add(index);
        }
        // Initialize views
        quizLayout = findViewById(R.id.quiz);
        summaryLayoutOne = findViewById(R.id.linear1);
        summaryLayoutTwo = findViewById(R.id.linear2);
        correctProgressImage = findViewById(R.id.pbcc);
        correctProgressImage.setImageResource(R.drawable.pg0);

        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);

        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);
        startImage = findViewById(R.id.sttaa1);
        resultCountText = findViewById(R.id.result2);
        resultExtraText = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);
        // savedStars is read only here, so a value that showSummary saves is seen only by a later
        // instance, such as the one started by onPlayAgainClick.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedStars = prefs.getInt("stars", 0);
        starCountText = findViewById(R.id.starcount);
        answerButton1 = findViewById(R.id.btn1);
        answerButton2 = findViewById(R.id.btn2);
        answerButton3 = findViewById(R.id.btn3);
        answerButton4 = findViewById(R.id.btn4);
        questionProgressBar = findViewById(R.id.simpleProgressBar);
        circularProgressBar = findViewById(R.id.circularProgressbar);
        percentText = findViewById(R.id.ptv);
        correctCountText = findViewById(R.id.nmcc);
        wrongCountText = findViewById(R.id.nmrr);
        // Found by the same id as resultExtraText, so the number written by updateWrongProgress
        // appears in the view that showSummary makes visible.
        remainingText = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);
        totalCorrectText = findViewById(R.id.totsta);
        scoreText = findViewById(R.id.totsco);
        // Closing the screen reaches onDestroy, which stops the countdown and drops a pending
        // pause.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Hides the result views, resets the counters and replaces this activity with a new instance
     * of itself.
     */
    public void onPlayAgainClick(View view) {
        // Hide the "Play Again" button
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        // resultText is assigned in showSummary, which is also the only place that makes the
        // play-again button visible.
        resultText.setVisibility(View.GONE);
        resultCountText.setVisibility(View.GONE);
        resultExtraText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        summaryLayoutOne.setVisibility(View.GONE);
        summaryLayoutTwo.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        startImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Restart the quiz
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;

        // Clear the layout and relaunch the same activity
        Intent intent = new Intent(getApplicationContext(), Tools4.class);
        finish(); // Terminate the current activity
        startActivity(intent); // Relaunch the same activity
    }

    /**
     * Writes the wrong count, the number of questions not answered correctly, and picks the
     * wrong-answer image for the count.
     */
    public void updateWrongProgress() {
        wrongCountText.setText("" + wrongCount);
        // Counts wrong answers, timeouts and unasked questions alike, e.g. 3 right at any point
        // shows 7.
        remainingText.setText("" + (10 - correctCount));
        // Like the correct-answer switch, a count outside 0..10 leaves the image unchanged.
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
     * Starts the ten-second countdown, clears the colours of the last answer and shows the
     * question whose id sits at questionIndex, or the summary once all ten are done.
     */
    public void presentNextQuestion(final View view) {
        Resources res = getResources();
        // Start the countdown timer
        timeLeftMillis = 10000;
        // Ticks every 100 ms, so the second shown on screen changes promptly.
        countDownTimer = new CountDownTimer(timeLeftMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                // Integer division drops the fraction, e.g. 9950 ms shows 9 and the last second
                // shows 0.
                timerText.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                // A timeout scores a wrong answer and advances straight away, with no pause and no
                // colours; the buttons are still clickable since they were never disabled.
                questionIndex++;
                cancelTimer();
                wrongCount++;
                updateCorrectProgress();
                updateWrongProgress();
                presentNextQuestion(view);
            }
        }.start();

        // Clears the green and red left on the buttons by the last answer.
        answerButton1.setBackgroundColor(Color.WHITE);
        answerButton2.setBackgroundColor(Color.WHITE);
        answerButton3.setBackgroundColor(Color.WHITE);
        answerButton4.setBackgroundColor(Color.WHITE);

        int questionNumber = questionIndex;
        // This check comes before listQuestions.get, since 10 is one past its last position; the
        // countdown started above is cancelled at once.
        if (questionNumber == 10) {
            cancelTimer();
            showSummary(view);
            return;
        }
        questionNumber = listQuestions.get(questionNumber);
        switch (questionNumber) {
            case 0:
                // Progress uses the position, not the id, e.g. the first question shows 10 and the
                // tenth shows 100.
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[0]);
                questionText.setText(questionTitles[0]);
                // The array must have at least four entries, and one must equal toolNames[0] for
                // any button to count as right.
                String[] btnStrings0 = res.getStringArray(R.array.ChoicesQuestionThirtyOne);
                answerButton1.setText(btnStrings0[0]);
                answerButton2.setText(btnStrings0[1]);
                answerButton3.setText(btnStrings0[2]);
                answerButton4.setText(btnStrings0[3]);
                break;

            case 1:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[1]);
                questionText.setText(questionTitles[1]);
                String[] btnStrings1 = res.getStringArray(R.array.ChoicesQuestionThirtyTwo);
                answerButton1.setText(btnStrings1[0]);
                answerButton2.setText(btnStrings1[1]);
                answerButton3.setText(btnStrings1[2]);
                answerButton4.setText(btnStrings1[3]);
                break;

            case 2:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                // No other case sets the scale type back, so questions that follow in the same run
                // keep FIT_CENTER.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(hintImages[2]);
                questionText.setText(questionTitles[2]);
                String[] btnStrings2 = res.getStringArray(R.array.ChoicesQuestionThirtyThree);
                answerButton1.setText(btnStrings2[0]);
                answerButton2.setText(btnStrings2[1]);
                answerButton3.setText(btnStrings2[2]);
                answerButton4.setText(btnStrings2[3]);
                break;

            case 3:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[3]);
                questionText.setText(questionTitles[3]);
                String[] btnStrings3 = res.getStringArray(R.array.ChoicesQuestionThirtyFour);
                answerButton1.setText(btnStrings3[0]);
                answerButton2.setText(btnStrings3[1]);
                answerButton3.setText(btnStrings3[2]);
                answerButton4.setText(btnStrings3[3]);
                break;

            case 4:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[4]);
                questionText.setText(questionTitles[4]);
                String[] btnStrings4 = res.getStringArray(R.array.ChoicesQuestionThirtyFive);
                answerButton1.setText(btnStrings4[0]);
                answerButton2.setText(btnStrings4[1]);
                answerButton3.setText(btnStrings4[2]);
                answerButton4.setText(btnStrings4[3]);
                break;

            case 5:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[5]);
                questionText.setText(questionTitles[5]);
                String[] btnStrings5 = res.getStringArray(R.array.ChoicesQuestionThirtySix);
                answerButton1.setText(btnStrings5[0]);
                answerButton2.setText(btnStrings5[1]);
                answerButton3.setText(btnStrings5[2]);
                answerButton4.setText(btnStrings5[3]);
                break;

            case 6:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[6]);
                questionText.setText(questionTitles[6]);
                String[] btnStrings6 = res.getStringArray(R.array.ChoicesQuestionThirtySeven);
                answerButton1.setText(btnStrings6[0]);
                answerButton2.setText(btnStrings6[1]);
                answerButton3.setText(btnStrings6[2]);
                answerButton4.setText(btnStrings6[3]);
                break;

            case 7:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[7]);
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questionTitles[7]);
                String[] btnStrings7 = res.getStringArray(R.array.ChoicesQuestionThirtyEight);
                answerButton1.setText(btnStrings7[0]);
                answerButton2.setText(btnStrings7[1]);
                answerButton3.setText(btnStrings7[2]);
                answerButton4.setText(btnStrings7[3]);
                break;

            case 8:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[8]);
                questionText.setText(questionTitles[8]);
                String[] btnStrings8 = res.getStringArray(R.array.ChoicesQuestionThirtyNine);
                answerButton1.setText(btnStrings8[0]);
                answerButton2.setText(btnStrings8[1]);
                answerButton3.setText(btnStrings8[2]);
                answerButton4.setText(btnStrings8[3]);
                break;

            case 9:
                questionProgressBar.setProgress((questionIndex) * 10 + 10);
                hintImage.setImageResource(hintImages[9]);
                questionText.setText(questionTitles[9]);
                String[] btnStrings9 = res.getStringArray(R.array.ChoicesQuestionFourty);
                answerButton1.setText(btnStrings9[0]);
                answerButton2.setText(btnStrings9[1]);
                answerButton3.setText(btnStrings9[2]);
                answerButton4.setText(btnStrings9[3]);
                break;

            // Only reached for an id outside 0..9, which listQuestions does not hold as filled in
            // onCreate.
            default:
                cancelTimer();
                showSummary(view);
        }
    }

    /**
     * Hides the quiz views, shows the result views, fills in the rating and percentage, and may
     * save a new star value.
     */
    public void showSummary(View view) {
        answerButton1.setVisibility(View.GONE);
        answerButton2.setVisibility(View.GONE);
        answerButton3.setVisibility(View.GONE);
        answerButton4.setVisibility(View.GONE);
        questionProgressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        hintImage.setVisibility(View.GONE);
        questionText.setText("Result!");
        starCountText.setVisibility(View.GONE);
        correctProgressImage.setVisibility(View.GONE);
        wrongProgressImage.setVisibility(View.GONE);
        wrongCountText.setVisibility(View.GONE);
        correctCountText.setVisibility(View.GONE);
        startImage.setVisibility(View.GONE);
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        summaryLayoutOne.setVisibility(View.VISIBLE);
        summaryLayoutTwo.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        resultText = findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);
        // E.g. 7 right gives 0.7 and "Try hard", 8 or 9 right give "Good Try", and only 10 right
        // gives "Level Completed".
        float scorePercentage = (float) correctCount / 10;
if (scorePercentage < 0.75) {
    resultText.setText("Try hard");
} else if (scorePercentage < 1) {
    resultText.setText("Good Try");
} else {
    resultText.setText("Level Completed");
}
                resultCountText.setText("" + correctCount);
        resultCountText.setVisibility(View.VISIBLE);
        resultExtraText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        // Get the circular progress bar drawable
        Drawable circularProgressBarDrawable = getResources().getDrawable(R.drawable.circular);
        // Set the visibility of the circular progress bar to visible
        circularProgressBar.setVisibility(View.VISIBLE);
        // Set the progress value of the circular progress bar
        final int percentageScore = correctCount * 10;
        circularProgressBar.setProgress(percentageScore);
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(255);
        circularProgressBar.setMax(100);
        // Set the drawable as the progress drawable of the circular progress bar
        circularProgressBar.setProgressDrawable(circularProgressBarDrawable);
        // Set the text value of the percentText TextView
        percentText.setText(percentageScore + "%");

        // Writes 30 plus the correct count only when that beats the stored value, e.g. stored 35
        // and 7 right saves 37, while 4 right saves nothing; commit writes synchronously.
        if (savedStars < 30 + correctCount) {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("stars", 30+correctCount);
            editor.commit();
        }
    }

    /**
     * Resets the counters, swaps the start screen for the quiz views, shuffles the question order
     * and shows the first question.
     */
    public void startQuiz(View view) {
        correctCount = 0;
        wrongCount = 0;
        // Hide the banner image and start button
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        resultCountText.setGravity(Gravity.NO_GRAVITY);
        resultExtraText.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton2.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        questionProgressBar.setProgress(10);
  // Shows the star value read in onCreate, not any value saved by this instance's summary.
  starCountText.setText("" + savedStars);
        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);
        // Sets the counts and progress images to their zero state before the first question.
        updateCorrectProgress();
        updateWrongProgress();
        // Each id appears once, so every run asks all ten questions once each in a random order.
        Collections.shuffle(listQuestions);
        presentNextQuestion(view);
    }
}
