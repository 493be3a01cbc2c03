/*
 * Runs a timed ten-question quiz in which each question shows a herb picture and four named
 * choices. startQuiz shuffles questionOrder and calls presentNextQuestion, which starts a
 * ten-second CountDownTimer and fills the image and buttons from the position at questionIndex. An
 * answer handler or the timer's onFinish scores the question in the static correctCount or
 * wrongCount, bumps questionIndex and calls presentNextQuestion again; the answer handlers do this
 * only after a 1.5-second pause on the shared Handler. When questionIndex reaches 10, showSummary
 * swaps the quiz widgets for the result views and stores a higher star value in shared
 * preferences.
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

public class Herbs6 extends AppCompatActivity {
    /**
     * Question positions 0 to 9, filled in onCreate and shuffled in startQuiz;
     * questionOrder.get(questionIndex) picks which herb is asked, so with an order starting [3, 0,
     * ...] the first question shows hintImages[3] and expects herbNames[3].
     */
    List<Integer> questionOrder = new ArrayList<>(10);
    /**
     * The expected answer for each position; a button counts as correct only when its text equals
     * this entry exactly, so each choices string array loaded in presentNextQuestion has to
     * contain the matching name verbatim.
     */
    public static final String[] herbNames = {"Mint", "Dill", "Basil", "Oregano", "Rosemary", "Chives", "Sage", "Savory", "Thyme", "Marjoram"};
    public static final String[] questionTexts = {"What is the name of the Herb?", "What is the name of the Herb?", "What is the name of the Herb?", "What is the name of the Herb?", "What is the name of the Herb?", "What is the name of the Herb?", "What is the name of the Herb?", "What is the name of the Herb?", "What is the name of the Herb?", "What is the name of the Herb?"};
    private ImageView hintImage;
    private LinearLayout quizLayout;
    private LinearLayout topLayout;
    private LinearLayout bottomLayout;
    private TextView questionText;
    private ImageView statusImage;
    private ImageView correctBar;
    private ImageView wrongBar;
    private TextView correctCountText;
    private TextView wrongCountText;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private ProgressBar progressBar;
    private TextView timerText;
    private TextView remainingText;
    TextView resultText;
    private TextView correctResultText;
    private TextView resultFourText;
    private ProgressBar circularProgress;
    private TextView percentText;
    private int questionIndex = 0;
    private Button homeButton;
    /**
     * Milliseconds left on the current question, reset to 10000 before each timer is built and
     * updated on every tick.
     */
    private long timeLeft = 10000;
    /**
     * Holds only the latest timer; presentNextQuestion replaces it for each question, so
     * cancelTimer stops only the one for the question on screen.
     */
    private CountDownTimer countDownTimer;
    private TextView totalStarsText;
    private TextView totalScoreText;
    private TextView starCountText;
    SharedPreferences prefs;
    /**
     * Read once in onCreate from the "stars" key; showSummary compares against this value, not a
     * fresh read.
     */
    int stars;
    /**
     * Static, so the counts live on the class rather than on one screen; startQuiz and
     * onPlayAgainClick reset both to zero before a new round.
     */
    public static int correctCount;
    public static int wrongCount;
    /**
     * Drawables indexed by the same position as herbNames, so position k shows hintImages[k] and
     * expects herbNames[k].
     */
    Integer[] hintImages = new Integer[]{R.drawable.herbs1, R.drawable.herbs2, R.drawable.herbs3, R.drawable.herbs4, R.drawable.herbs5, R.drawable.herbs6, R.drawable.herbs7, R.drawable.herbs8, R.drawable.herbs9, R.drawable.herbs10};

    /**
     * Scores an answer given with the first button. The timer is stopped first so its onFinish
     * cannot also count this question as wrong during the pause, and all four buttons stop taking
     * clicks so a second tap cannot score again or queue a second advance.
     */
    public void btn1Onclick(final View view) {
        cancelTimer();
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        // Correctness is decided by text equality with the herb name for the current position, not
        // by which button slot holds it.
        boolean isCorrect = button1.getText().toString().equals(herbNames[questionOrder.get(questionIndex)]);

        // Fades the chosen button from transparent to opaque over 100 ms, once plus three repeats,
        // while the colour below is applied at once.
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        button1.startAnimation(animation);
        if (isCorrect) {
            correctCount++;
            button1.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            button1.setBackgroundColor(Color.RED);
        }
        // Whatever was picked, any other button whose text is the expected name turns green, so a
        // wrong answer also reveals the right one.
        if (button2.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button2.setBackgroundColor(Color.GREEN);
        }
        if (button3.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button3.setBackgroundColor(Color.GREEN);
        }
        if (button4.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button4.setBackgroundColor(Color.GREEN);
        }
        // Moves on to the next question after a short delay
        handler.postDelayed(new Runnable() {
            public void run() {
                // The index has to move before presentNextQuestion runs so it loads the next
                // position, and the score views are refreshed from the counts changed in the
                // click.
                questionIndex++;
                cancelTimer();
                updateCorrectUi();
                updateWrongUi();
                // Clicks come back only after the pause, together with the next question.
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same flow as btn1Onclick for the second button, except that the colours go on the passed
     * view instead of the button2 field.
     */
    public void btn2Onclick(final View view) {
        cancelTimer();
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        // Red is set before the answer is checked; the branch below replaces it with green when
        // the answer is correct.
        view.setBackgroundColor(Color.RED);
        // The result still reads button2's text, whatever view was passed in.
        boolean isCorrect = button2.getText().toString().equals(herbNames[questionOrder.get(questionIndex)]);
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        button2.startAnimation(animation);
        if (isCorrect) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (button1.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button1.setBackgroundColor(Color.GREEN);
        }
        if (button3.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button3.setBackgroundColor(Color.GREEN);
        }
        if (button4.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button4.setBackgroundColor(Color.GREEN);
        }
        // Moves on to the next question after a short delay
        handler.postDelayed(new Runnable() {
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectUi();
                updateWrongUi();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                // presentNextQuestion only forwards view, through the timer and to showSummary,
                // which does not read it.
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same flow for the third button; the passed view is coloured while button3's text decides the
     * result.
     */
    public void btn3Onclick(final View view) {
        cancelTimer();
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean isCorrect = button3.getText().toString().equals(herbNames[questionOrder.get(questionIndex)]);
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        button3.startAnimation(animation);
        if (isCorrect) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (button2.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button2.setBackgroundColor(Color.GREEN);
        }
        if (button1.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button1.setBackgroundColor(Color.GREEN);
        }
        if (button4.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button4.setBackgroundColor(Color.GREEN);
        }
        // Moves on to the next question after a short delay
        handler.postDelayed(new Runnable() {
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectUi();
                updateWrongUi();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same flow for the fourth button; the passed view is coloured while button4's text decides
     * the result.
     */
    public void btn4Onclick(final View view) {
        cancelTimer();
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean isCorrect = button4.getText().toString().equals(herbNames[questionOrder.get(questionIndex)]);

        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        button4.startAnimation(animation);
        if (isCorrect) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (button1.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button1.setBackgroundColor(Color.GREEN);
        }
        if (button3.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button3.setBackgroundColor(Color.GREEN);
        }
        if (button2.getText().toString().equals(herbNames[questionOrder.get(questionIndex)])) {
            button2.setBackgroundColor(Color.GREEN);
        }
        // Moves on to the next question after a short delay
        handler.postDelayed(new Runnable() {
            public void run() {
                // Here the timer is cancelled before the index is bumped; both steps finish before
                // presentNextQuestion, so their order does not change the outcome.
                cancelTimer();
                questionIndex++;
                updateCorrectUi();
                updateWrongUi();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * The null check covers calls made before presentNextQuestion has created any timer, such as
     * onDestroy on a screen where the quiz never started.
     */
    void cancelTimer() {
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
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows correctCount three ways: the raw count, the same number as total stars, and ten points
     * per correct answer, so 7 correct reads 7, 7 and 70. The bar image steps in tenths; a count
     * above 10 matches no case and leaves the previous image.
     */
    public void updateCorrectUi() {
        correctCountText.setText("" + correctCount);
        totalStarsText.setText("" + correctCount);
        totalScoreText.setText("" + 10 * correctCount);
        switch (correctCount) {
            case 0:
                correctBar.setImageResource(R.drawable.pg0);
                break;
            case 1:
                correctBar.setImageResource(R.drawable.progressbar10);
                break;
            case 2:
                correctBar.setImageResource(R.drawable.progressbar20);
                break;
            case 3:
                correctBar.setImageResource(R.drawable.progressbar30);
                break;
            case 4:
                correctBar.setImageResource(R.drawable.progressbar40);
                break;
            case 5:
                correctBar.setImageResource(R.drawable.progressbar50);
                break;
            case 6:
                correctBar.setImageResource(R.drawable.progressbar60);
                break;
            case 7:
                correctBar.setImageResource(R.drawable.progressbar70);
                break;
            case 8:
                correctBar.setImageResource(R.drawable.progressbar80);
                break;
            case 9:
                correctBar.setImageResource(R.drawable.progressbar90);
                break;
            case 10:
                correctBar.setImageResource(R.drawable.progressbar100);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_quiz__fruit20);

        // Positions 0 to 9 are added only here; startQuiz just reorders them, so the list always
        // holds each position once.
        for (int i = 0; i < 10; i++) questionOrder.add(i);

        quizLayout = findViewById(R.id.quiz);
        topLayout = findViewById(R.id.linear1);
        bottomLayout = findViewById(R.id.linear2);

        correctBar = findViewById(R.id.pbcc);
        // Both bars start on the empty image until updateCorrectUi and updateWrongUi pick one from
        // the counts.
        correctBar.setImageResource(R.drawable.pg0);
        wrongBar = findViewById(R.id.pbww);
        wrongBar.setImageResource(R.drawable.pg0);

        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);
        statusImage = findViewById(R.id.sttaa1);
        correctResultText = findViewById(R.id.result2);
        resultFourText = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);
        // Same preferences file and key that showSummary writes back to.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        stars = prefs.getInt("stars", 0);
        starCountText = findViewById(R.id.starcount);
        button1 =
                findViewById(R.id.btn1);
        button2 =
                findViewById(R.id.btn2);
        button3 =
                findViewById(R.id.btn3);
        button4 =
                findViewById(R.id.btn4);

        progressBar = findViewById(R.id.simpleProgressBar);
        circularProgress = findViewById(R.id.circularProgressbar);
        percentText = findViewById(R.id.ptv);
        correctCountText = findViewById(R.id.nmcc);
        wrongCountText = findViewById(R.id.nmrr);
        // Looked up by the same id as resultFourText, so both fields refer to the one view that
        // updateWrongUi fills with the remaining count.
        remainingText = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);
        totalStarsText = findViewById(R.id.totsta);
        totalScoreText = findViewById(R.id.totsco);
        // Closing the screen leads to onDestroy, which stops the timer and drops any pending
        // pause.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Hides the result views, resets the index and both static counts, then finishes this screen
     * and starts a fresh Herbs6, so the new screen builds its own questionOrder and timer.
     * resultText is assigned only in showSummary, so this method needs the summary to have been
     * shown first.
     */
    public void onPlayAgainClick(View view) {
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        correctResultText.setVisibility(View.GONE);
        resultFourText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgress.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        statusImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        Intent intent = new Intent(getApplicationContext(), Herbs6.class);
        finish();
        startActivity(intent);
    }

    /**
     * Shows the wrong count and, in the result4 view, 10 minus correctCount, so with 3 right after
     * five questions it shows 7. The bar image follows wrongCount in tenths, like the correct bar.
     */
    public void updateWrongUi() {
        wrongCountText.setText("" + wrongCount);
        remainingText.setText("" + (10 - correctCount));
        switch (wrongCount) {
            case 0:
                wrongBar.setImageResource(R.drawable.pg0);
                break;
            case 1:
                wrongBar.setImageResource(R.drawable.pg10);
                break;
            case 2:
                wrongBar.setImageResource(R.drawable.pg20);
                break;
            case 3:
                wrongBar.setImageResource(R.drawable.pg30);
                break;
            case 4:
                wrongBar.setImageResource(R.drawable.pg40);
                break;
            case 5:
                wrongBar.setImageResource(R.drawable.pg50);
                break;
            case 6:
                wrongBar.setImageResource(R.drawable.pg60);
                break;
            case 7:
                wrongBar.setImageResource(R.drawable.pg70);
                break;
            case 8:
                wrongBar.setImageResource(R.drawable.pg80);
                break;
            case 9:
                wrongBar.setImageResource(R.drawable.pg90);
                break;
            case 10:
                wrongBar.setImageResource(R.drawable.pg100);
                break;
        }
    }

    /**
     * Starts a fresh ten-second timer, clears the button colours and then either ends the round or
     * loads the question at questionIndex. The timer is started before the end check, so the end
     * branch has to cancel it again.
     */
    public void presentNextQuestion(final View view) {
        Resources r = getResources();
        timeLeft = 10000;
        // Ticks every 100 ms; the label shows whole seconds by integer division, so 9,950 ms left
        // reads 9 and the last second reads 0.
        countDownTimer = new CountDownTimer(timeLeft, 100) {
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                timerText.setText("" + millisUntilFinished / 1000);
            }

            // Running out of time counts as a wrong answer and moves straight on with no pause;
            // the buttons stay clickable since nothing disabled them.
            public void onFinish() {
                questionIndex++;
                cancelTimer();
                wrongCount++;
                updateCorrectUi();
                updateWrongUi();
                presentNextQuestion(view);
            }
        }.start();
        // White clears the green or red left from the previous answer.
        button1.setBackgroundColor(Color.WHITE);
        button2.setBackgroundColor(Color.WHITE);
        button3.setBackgroundColor(Color.WHITE);
        button4.setBackgroundColor(Color.WHITE);

        // Positions run 0 to 9, so an index of 10 means all ten questions have been scored.
        if (questionIndex == 10) {
            cancelTimer();
            showSummary(view);
            return;
        }
        // The switch is on the shuffled position, not the index, so each case pairs hintImages[k],
        // questionTexts[k] and the k-th choices array with herbNames[k].
        switch (questionOrder.get(questionIndex)) {
            case 0:
                // Progress reflects how far along the round is, not which herb is shown: index 0
                // gives 10 and index 9 gives 100.
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[0]);
                questionText.setText(questionTexts[0]);
                // The first four entries go onto the buttons in order; the array needs at least
                // four entries, and one of them has to equal herbNames[0] for the question to be
                // answerable.
                String[] answers0 = r.getStringArray(R.array.ChoicesQuestionFiftyOne);
                button1.setText(answers0[0]);
                button2.setText(answers0[1]);
                button3.setText(answers0[2]);
                button4.setText(answers0[3]);
                break;
            case 1:
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[1]);
                questionText.setText(questionTexts[1]);
                String[] answers1 = r.getStringArray(R.array.ChoicesQuestionFiftyTwo);
                button1.setText(answers1[0]);
                button2.setText(answers1[1]);
                button3.setText(answers1[2]);
                button4.setText(answers1[3]);
                break;
            case 2:
                progressBar.setProgress((questionIndex * 10) + 10);
                // The scale type is changed only here and for position 7, and it stays set for
                // every later question of the round.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(hintImages[2]);
                questionText.setText(questionTexts[2]);
                String[] answers2 = r.getStringArray(R.array.ChoicesQuestionFiftyThree);
                button1.setText(answers2[0]);
                button2.setText(answers2[1]);
                button3.setText(answers2[2]);
                button4.setText(answers2[3]);
                break;
            case 3:
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[3]);
                questionText.setText(questionTexts[3]);
                String[] answers3 = r.getStringArray(R.array.ChoicesQuestionFiftyFour);
                button1.setText(answers3[0]);
                button2.setText(answers3[1]);
                button3.setText(answers3[2]);
                button4.setText(answers3[3]);
                break;
            case 4:
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[4]);
                questionText.setText(questionTexts[4]);

                String[] answers4 = r.getStringArray(R.array.ChoicesQuestionFiftyFive);
                button1.setText(answers4[0]);
                button2.setText(answers4[1]);
                button3.setText(answers4[2]);
                button4.setText(answers4[3]);

                break;
            case 5:
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[5]);
                questionText.setText(questionTexts[5]);
                String[] answers5 = r.getStringArray(R.array.ChoicesQuestionFiftySix);
                button1.setText(answers5[0]);
                button2.setText(answers5[1]);
                button3.setText(answers5[2]);
                button4.setText(answers5[3]);
                break;
            case 6:
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[6]);
                questionText.setText(questionTexts[6]);
                String[] answers6 = r.getStringArray(R.array.ChoicesQuestionFiftySeven);
                button1.setText(answers6[0]);
                button2.setText(answers6[1]);
                button3.setText(answers6[2]);
                button4.setText(answers6[3]);
                break;

            case 7:
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[7]);
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questionTexts[7]);
                String[] answers7 = r.getStringArray(R.array.ChoicesQuestionFiftyEight);
                button1.setText(answers7[0]);
                button2.setText(answers7[1]);
                button3.setText(answers7[2]);
                button4.setText(answers7[3]);
                break;
            case 8:
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[8]);
                questionText.setText(questionTexts[8]);
                String[] answers8 = r.getStringArray(R.array.ChoicesQuestionFiftyNine);
                button1.setText(answers8[0]);
                button2.setText(answers8[1]);
                button3.setText(answers8[2]);
                button4.setText(answers8[3]);
                break;
            case 9:
                progressBar.setProgress((questionIndex * 10) + 10);
                hintImage.setImageResource(hintImages[9]);
                questionText.setText(questionTexts[9]);
                String[] answers9 = r.getStringArray(R.array.ChoicesQuestionSixty);
                button1.setText(answers9[0]);
                button2.setText(answers9[1]);
                button3.setText(answers9[2]);
                button4.setText(answers9[3]);
                break;
            default:
                cancelTimer();
                showSummary(view);

        }

    }

    /**
     * Hides the question widgets, shows the result views and turns correctCount into a rating, a
     * percentage and a stored star value.
     */
    public void showSummary(View view) {
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        hintImage.setVisibility(View.GONE);
        // The question label is reused as the heading of the result screen.
        questionText.setText("Result!");
        starCountText.setVisibility(View.GONE);
        correctBar.setVisibility(View.GONE);
        wrongBar.setVisibility(View.GONE);
        wrongCountText.setVisibility(View.GONE);
        correctCountText.setVisibility(View.GONE);
        statusImage.setVisibility(View.GONE);
        // The play-again button appears only here, once the round is over.
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        resultText = findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);
        // Dividing by ten as a float gives the share answered right: 7 correct is 0.7 and reads
        // "Try hard", 8 or 9 read "Good Try", and only all 10 reads "Level Completed".
        float correctPct = (float) correctCount / 10;
        if (correctPct < 0.75f) {
            resultText.setText("Try hard");
        } else if (correctPct < 1.0f) {
            resultText.setText("Good Try");
        } else {
            resultText.setText("Level Completed");
        }
        correctResultText.setText("" + correctCount);
        correctResultText.setVisibility(View.VISIBLE);
        resultFourText.setVisibility(View.VISIBLE);

        percentText.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        circularProgress.setVisibility(View.VISIBLE);
        // The circle and the label both use ten percent per correct answer, so 8 correct fills 80
        // of the maximum 100.
        circularProgress.setProgress(correctCount * 10);
        circularProgress.setSecondaryProgress(100);
        circularProgress.setBackgroundColor(255);
        circularProgress.setMax(100);
        circularProgress.setProgressDrawable(drawable);
        percentText.setText((correctCount * 10) + "%");
        // Stores correctCount plus 50 only when it beats the value read in onCreate, so a stored
        // 57 becomes 58 after 8 correct but stays after 6. commit writes synchronously before
        // returning.
        if (stars < correctCount + 50) {
            SharedPreferences sharedPreferences =
                    getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("stars", correctCount + 50);
            editor.commit();
        }
    }

    /**
     * Switches from the start banner to the quiz, zeroing both static counts first so the
     * refreshed views start at 0.
     */
    public void startQuiz(final View view) {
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
        resultFourText.setGravity(Gravity.NO_GRAVITY);
        correctBar.setVisibility(View.VISIBLE);
        wrongBar.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        button4.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // 10 matches what presentNextQuestion sets for the first question.
        progressBar.setProgress(10);

        starCountText.setText("" + stars);
        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);
        updateCorrectUi();
        updateWrongUi();
        // Shuffling has to happen before presentNextQuestion, which reads questionOrder.get(0) for
        // the first question.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);
    }
}
