/*
 * Runs a ten-question flag quiz in which each question shows a flag image and four country-name
 * buttons, and the player must answer within a ten-second countdown. startQuiz shuffles the
 * question order and calls presentNextQuestion, which starts the countdown and fills in the image,
 * title and buttons. A tap handler, or the countdown running out, then updates the static correct
 * and wrong counters and refreshes the progress images before calling presentNextQuestion again. A
 * tap waits 1.5 s first; a timeout does not wait. When questionIndex reaches ten, showSummary
 * replaces the quiz views with the score, a percentage and a rating, and may write a "stars" value
 * to shared preferences. onPlayAgainClick resets the counters and relaunches the activity, and
 * onDestroy cancels the countdown and any pending pause.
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
 * No listener is set in this class for btn1Onclick to btn4Onclick, onPlayAgainClick or startQuiz,
 * so whatever calls them must pass the tapped view; only the home button gets its listener in
 * code.
 */
public class Flages12 extends AppCompatActivity {

    /**
     * Horizontal bar that advances by 10 per question: startQuiz sets it to 10, and
     * presentNextQuestion sets it to 10 * questionIndex + 10.
     */
    private ProgressBar questionProgressBar;
    private TextView scoreText;
    /**
     * Private "MyPref" store; the "stars" key is read once in onCreate and may be rewritten in
     * showSummary.
     */
    SharedPreferences prefs;
    /**
     * Value read from preferences at creation, shown in starCountText by startQuiz and compared in
     * showSummary; writing to preferences does not update this field.
     */
    int stars;
    /**
     * Assigned only inside showSummary, and onPlayAgainClick calls setVisibility on it, so
     * onPlayAgainClick relies on the summary having been shown first.
     */
    TextView resultText;
    private ImageView hintImage;
    private TextView questionText;
    private Button button1, button2, button3, button4;

    private ImageView startImage;
    private TextView starCountText, correctCountText, wrongCountText,
            timerText, resultView, remainingText;
    private LinearLayout quizLayout;
    private LinearLayout linearLayout1, linearLayout2;
    private ProgressBar circularProgressBar;
    private TextView percentText;

    /*
     * Timer related
     */
    private CountDownTimer countDownTimer;
    /**
     * Reset to 10000 ms at the start of each question and overwritten on every tick; it seeds each
     * new CountDownTimer.
     */
    private long timeLeft = 10000;

    private Button homeButton;
    private TextView totalStarsText, totalScoreText;

    /**
     * Cancels only the timer currently held in countDownTimer, because presentNextQuestion
     * replaces the field on every call; before the first question the field is null and nothing
     * happens.
     */
    void stopTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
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
        stopTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Static, so the counts are shared by every instance of this activity and survive a relaunch;
     * that is why startQuiz and onPlayAgainClick both zero them.
     */
    public static int correctCount, wrongCount;

    /*
    * For storing question order
    */
    List<Integer> questionOrder = new ArrayList<Integer>(10);

    /**
     * Position in questionOrder of the question on screen, running from 0 to 10, where 10 means
     * every question has been asked and triggers the summary.
     */
    private int questionIndex = 0;

    /*
    * Button actions
    */
    public void btn1Onclick(View view) {
        // Cancelling first stops the countdown's onFinish from also counting this question as
        // wrong and moving on a second time.
        stopTimer();

        // All four buttons are disabled so that further taps during the 1.5 s pause cannot score
        // the same question again; the delayed runnable re-enables them.
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);

        boolean correctAnswer;
        // The right answer is the country name at the shuffled question id, compared as exact
        // strings. For example, if questionOrder.get(questionIndex) is 3 the answer is "Malta", so
        // the resource choice text must match that spelling exactly.
        correctAnswer = button1.getText().toString().equals(countryNames[questionOrder.get(questionIndex)]);
        // Fades the button from transparent to opaque over 100 ms and repeats it three more times,
        // giving four flashes in about 400 ms.
        AlphaAnimation pulseAnimation = new AlphaAnimation(0.0f, 1);
        pulseAnimation.setDuration(100);

        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(3);

        button1.startAnimation(pulseAnimation);
        if (correctAnswer) {
            correctCount++;
            button1.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            button1.setBackgroundColor(Color.RED);
        }

        // Any other button holding the answer also turns green, so a wrong pick shows red on the
        // tapped button and green on the correct one.
        if ((button2.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button2.setBackgroundColor(Color.GREEN);
        }
        if ((button3.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button3.setBackgroundColor(Color.GREEN);
        }
        if ((button4.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button4.setBackgroundColor(Color.GREEN);
        }

        // The handler was created on the UI thread, so this runnable touches views safely after
        // the 1500 ms pause; onDestroy removes it if the activity goes away first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The index is incremented before presentNextQuestion, so that call either loads
                // the next shuffled question or, on reaching 10, shows the summary.
                questionIndex++;
                stopTimer();
                // Refreshes both counters and progress images from the static counts before the
                // next question is drawn.
                updateCorrectProgress();
                updateWrongProgress();

                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                // The tapped view is passed along only so that presentNextQuestion can forward it
                // to showSummary.
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same flow as btn1Onclick, but for the second button; it colours the passed view, which is
     * the tapped button.
     */
    public void btn2Onclick(View view) {
        stopTimer();

        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);

        // This red is replaced by the result branch below, which sets the final colour of the
        // tapped view.
        view.setBackgroundColor(Color.RED);
        boolean correctAnswer;
        correctAnswer = button2.getText().toString().equals(countryNames[questionOrder.get(questionIndex)]);
        AlphaAnimation pulseAnimation = new AlphaAnimation(0.0f, 1);
        pulseAnimation.setDuration(100);

        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(3);

        button2.startAnimation(pulseAnimation);
        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if ((button1.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button1.setBackgroundColor(Color.GREEN);
        }
        if ((button3.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button3.setBackgroundColor(Color.GREEN);
        }
        if ((button4.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button4.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                stopTimer();
                updateCorrectProgress();
                updateWrongProgress();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same flow as btn1Onclick for the third button, checking the other three buttons for the
     * answer afterwards.
     */
    public void btn3Onclick(View view) {
        stopTimer();

        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean correctAnswer;
        correctAnswer = button3.getText().toString().equals(countryNames[questionOrder.get(questionIndex)]);
        AlphaAnimation pulseAnimation = new AlphaAnimation(0.0f, 1);
        pulseAnimation.setDuration(100);
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(3);

        button3.startAnimation(pulseAnimation);
        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if ((button2.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button2.setBackgroundColor(Color.GREEN);
        }
        if ((button1.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button1.setBackgroundColor(Color.GREEN);

        }
        if ((button4.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button4.setBackgroundColor(Color.GREEN);

        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                stopTimer();
                updateCorrectProgress();
                updateWrongProgress();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same flow as btn1Onclick for the fourth button; in its runnable the timer is stopped before
     * the index is incremented, which gives the same result.
     */
    public void btn4Onclick(View view) {
        stopTimer();

        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean correctAnswer;
        correctAnswer = button4.getText().toString().equals(countryNames[questionOrder.get(questionIndex)]);
        AlphaAnimation pulseAnimation = new AlphaAnimation(0.0f, 1);
        pulseAnimation.setDuration(100);
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(3);

        button4.startAnimation(pulseAnimation);
        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if ((button1.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button1.setBackgroundColor(Color.GREEN);

        }
        if ((button3.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button3.setBackgroundColor(Color.GREEN);

        }
        if ((button2.getText().toString()).equals(countryNames[questionOrder.get(questionIndex)])) {
            button2.setBackgroundColor(Color.GREEN);

        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopTimer();
                questionIndex++;
                updateCorrectProgress();
                updateWrongProgress();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Writes the correct count to two labels and ten points per correct answer to the score label,
     * so 7 correct shows "7" and "70". It then picks the matching tenth-step progress image. A
     * count outside 0 to 10 matches no case and leaves the image unchanged.
     */
    public void updateCorrectProgress() {
        correctCountText.setText(correctCount + "");
        totalStarsText.setText(correctCount + "");
        totalScoreText.setText((correctCount * 10) + "");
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
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The layout must contain every id looked up below, because each findViewById result is
        // used without a null check.
        setContentView(R.layout.activity_quiz__fruit20);
        // Fills the question order with ids 0 to 9 once per activity instance; startQuiz shuffles
        // this list in place.
        for (int i = 0; i < 10; ++i) {
            questionOrder.add(i);
        }
        quizLayout = findViewById(R.id.quiz);
        /*
         * Fetching pointers to layout dependant
         * variables
         */
        linearLayout1 = findViewById(R.id.linear1);
        linearLayout2 = findViewById(R.id.linear2);
        correctProgressImage = findViewById(R.id.pbcc);
        // Both progress images start on the empty image until the first update.
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);

        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);
        startImage = findViewById(R.id.sttaa1);
        scoreText = findViewById(R.id.result2);
        resultView = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);

        // If the "stars" key is missing, the value defaults to 0.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        stars = prefs.getInt("stars", 0);

        starCountText = findViewById(R.id.starcount);

        button1 = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);
        button3 = findViewById(R.id.btn3);
        button4 = findViewById(R.id.btn4);
        questionProgressBar = findViewById(R.id.simpleProgressBar);
        circularProgressBar = findViewById(R.id.circularProgressbar);

        percentText = findViewById(R.id.ptv);
        correctCountText = findViewById(R.id.nmcc);
        wrongCountText = findViewById(R.id.nmrr);
        // This is bound to the same id as resultView, so both fields refer to one view:
        // updateWrongProgress sets its text and the summary code sets its visibility.
        remainingText = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);
        totalStarsText = findViewById(R.id.totsta);
        totalScoreText = findViewById(R.id.totsco);


        // The home button only finishes the activity; the cleanup in onDestroy then cancels any
        // running countdown and pending pause.
        homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                finish();

            }
        });


    }

    /*
     * Other dependant variables
     */
    private ImageView correctProgressImage, wrongProgressImage;

    /**
     * Entry i is the answer to question id i, and it pairs with hintImageIds[i] and the i-th
     * choice array loaded in presentNextQuestion.
     */
    public static final String[] countryNames = {"Albania", "Malawi", "Maldives", "Malta",  "Micronesia",  "Barbados", "Palau", "Dominica", "Somalia", "Tonga"};

    /*
     * Hint image resources, indexed by question.
     */
    Integer[] hintImageIds = {R.drawable.flages1, R.drawable.flages2, R.drawable.flages3, R.drawable.flages4, R.drawable.flages5, R.drawable.flages6, R.drawable.flages7, R.drawable.flages8, R.drawable.flages9, R.drawable.flages10};
    /*
    * Declaring question titles
    */
    public static final String[] questionTitles = {"Identify the country?", "Identify the country?", "Identify the country?", "Identify the country?", "Identify the country?",
            "Identify the country?", "Identify the country?", "Identify the country?",
            "Identify the country?", "Identify the country?"};


    /**
     * Hides the summary views, resets the index and the static counters, and then relaunches this
     * activity so that onCreate rebuilds the question order from scratch.
     */
    public void onPlayAgainClick(View view) {
        /*
         * Releasing all "resultant" data from the screen
         */
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        scoreText.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);


        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);

        questionText.setVisibility(View.GONE);
        startImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);


        questionIndex = 0;
        correctCount = wrongCount = 0;

        // Restart this activity
        Intent intent = new Intent(getApplicationContext(), Flages12.class);
        // Finishing this instance leads to its onDestroy, which cancels its timer and any pause;
        // the new instance is then started from the same intent.
        finish();
        startActivity(intent);

    }

    /**
     * The remaining label shows 10 minus the correct count and ignores the wrong count, so 6
     * correct shows "4". The wrong-progress image is chosen for 0 to 10, and any other count
     * leaves it unchanged.
     */
    public void updateWrongProgress() {
        wrongCountText.setText(wrongCount + "");
        remainingText.setText((10 - correctCount) + "");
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
     * Each call starts a fresh ten-second countdown, resets the button colours and then either
     * shows the summary, when the index is 10 or the id is outside 0 to 9, or loads the question
     * for the current shuffled id.
     */
    public void presentNextQuestion(View view) {
        Resources res = getResources();
        // Resetting here gives each question its full ten seconds, whatever the previous tick left
        // behind.
        timeLeft = 10000;
        // Ticks every 100 ms, and the label shows whole seconds rounded down, so 9450 ms displays
        // "9".
        countDownTimer = new CountDownTimer(timeLeft, 100) {
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                timerText.setText(millisUntilFinished / 1000 + "");
            }

            // A timeout counts as wrong and moves on immediately with no pause. The buttons were
            // never disabled for this question, so they stay clickable.
            public void onFinish() {
                questionIndex++;
                stopTimer();
                wrongCount++;
                updateCorrectProgress();
                updateWrongProgress();
                // Each timeout starts the next question, and with it a new timer, so the chain
                // continues until the index reaches 10.
                presentNextQuestion(view);
            }
        }.start();

        // Setting all four buttons to white clears the green and red left from the previous answer
        // before the new choices appear.
        button1.setBackgroundColor(Color.WHITE);
        button2.setBackgroundColor(Color.WHITE);
        button3.setBackgroundColor(Color.WHITE);
        button4.setBackgroundColor(Color.WHITE);
        /*
        * Although we present only 10 questions, however, we still need to check
        * if we have exceeded the length of questions asked.
        */
        if (questionIndex == 10) {
            // The countdown started above is cancelled here so that it cannot fire while the
            // summary is on screen.
            stopTimer();
            showSummary(view);
            return;
        }
        final String[] choices;
        // Every case follows the same steps with its own image, title and choice array, indexed by
        // the shuffled id rather than by questionIndex.
        switch (questionOrder.get(questionIndex)) {
            case 0:

                // Progress tracks the position in the run rather than the question id: index 0
                // gives 10 and index 9 gives 100.
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[0]);
                questionText.setText(questionTitles[0]);
                // Each choice array needs at least four entries, and their order decides which
                // button holds the answer.
                choices = res.getStringArray(R.array.ChoicesQuestionOneEleven);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 1:

                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[1]);
                questionText.setText(questionTitles[1]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneTwelve);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 2:
                questionProgressBar.setProgress(10 * questionIndex + 10);

                // Ids 2 and 7 switch the image to FIT_CENTER, and no case switches it back, so
                // later questions in the same run keep that scale type.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(hintImageIds[2]);
                questionText.setText(questionTitles[2]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneThirteen);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 3:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[3]);
                questionText.setText(questionTitles[3]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneFourteen);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 4:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[4]);
                questionText.setText(questionTitles[4]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneFifteen);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 5:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[5]);
                questionText.setText(questionTitles[5]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneSixteen);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 6:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[6]);
                questionText.setText(questionTitles[6]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneSeventeen);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 7:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[7]);
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questionTitles[7]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneEighteen);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 8:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[8]);
                questionText.setText(questionTitles[8]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneNineteen);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            case 9:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImageIds[9]);
                questionText.setText(questionTitles[9]);
                choices = res.getStringArray(R.array.ChoicesQuestionOneTwenty);
                button1.setText(choices[0]);
                button2.setText(choices[1]);
                button3.setText(choices[2]);
                button4.setText(choices[3]);
                break;
            // An id outside 0 to 9 ends the quiz in the same way as reaching index 10.
            default:
                stopTimer();
                showSummary(view);
                return;
        }

    }

    /*
     * A function to present summary of the
     * quiz that was just concluded.
     */
    public void showSummary(View view) {
        // The question, timer and progress views are hidden and the result panels are revealed;
        // the title text is reused to show "Result!".
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);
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
        /*
         * Uncovering the layout that was concealed
         * before the start of the quiz; can be used
         * to show the summary of the quiz.
         */
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);

        // The rating label is looked up only at this point, and onPlayAgainClick relies on it.
        resultText = findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);

        // The rating comes from the share of correct answers: 7 correct gives 0.7 and "Try hard",
        // 8 or 9 give "Good Try", and only 10 gives "Level Completed".
        float performance = (float) correctCount / 10;

        if (performance < 0.75)
            resultText.setText("Try hard");
        else if (performance < 1.0)
            resultText.setText("Good Try");
        else
            resultText.setText("Level Completed");
        /*
         * Printing the score and the percentage of correctly answered questions
         */
        scoreText.setText(correctCount + "");
        scoreText.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        Drawable draw = getResources().getDrawable(R.drawable.circular);

        circularProgressBar.setVisibility(View.VISIBLE);
        // The ring is filled to ten times the correct count out of 100, so 7 correct gives 70, and
        // the secondary progress of 100 fills the track behind it.
        circularProgressBar.setProgress(10 * correctCount);
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(255);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(draw);

        // The percentage label is computed the same way as the ring, so 7 correct shows "70%".
        percentText.setText(correctCount * 10 + "%");
        // The value written is the correct count plus 110, and only when it exceeds the stars
        // value read at creation. For example, stored 0 with 7 correct writes 117, while stored
        // 117 with 7 correct writes nothing. commit writes synchronously.
        if (stars < correctCount + 110) {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("stars", correctCount + 110);
            editor.commit();
        }

    }

    /*
     * Handles start button click.
     */
    public void startQuiz(View view) {
        // The static counters are zeroed before any view is updated, so the first progress refresh
        // below shows zero.
        correctCount = wrongCount = 0;
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        scoreText.setGravity(Gravity.NO_GRAVITY);
        resultView.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        button4.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // The first question starts the bar at 10, matching the value presentNextQuestion sets for
        // index 0.
        questionProgressBar.setProgress(10);


        // Shows the stars value that was read in onCreate.
        starCountText.setText(stars + "");
        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);
        // Draws both counters and their progress images at zero, and the remaining label at 10,
        // before the first question appears.
        updateCorrectProgress();
        updateWrongProgress();

        /*
        * Shuffling the order of questions.
        */
        Collections.shuffle(questionOrder);
        // The shuffle just above must come first, because presentNextQuestion reads questionOrder
        // at questionIndex 0 straight away.
        presentNextQuestion(view);
    }


}
