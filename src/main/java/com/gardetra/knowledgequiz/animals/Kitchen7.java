/*
 * Runs a timed ten-question quiz in which each question shows a picture of a kitchen item and four
 * text choices, and a choice scores only when its text exactly matches the answers table.
 * startQuiz shuffles questionOrder and calls presentNextQuestion, which shows the question at
 * currentQuestion and starts a 10-second countdown. Either a button handler, after a 1.5-second
 * feedback pause posted on the handler, or the countdown's expiry advances currentQuestion and
 * calls presentNextQuestion again. When currentQuestion reaches 10, control passes to showSummary,
 * which shows the score and writes a star value to the "MyPref" shared preferences when it beats
 * the value read in onCreate. The static correctCount and wrongCount are the running score that
 * every method reads, and onPlayAgainClick restarts by launching a fresh instance.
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

public class Kitchen7 extends AppCompatActivity {
    /**
     * Holds question indices 0–9, filled in onCreate and shuffled in startQuiz. The entry at
     * currentQuestion picks which image, prompt, answer and choice array to use, so with an order
     * of [4, 0, ...] the first question shown is item 4.
     */
    List<Integer> questionOrder = new ArrayList<>(10);
    private LinearLayout summaryLayout1;
    private LinearLayout summaryLayout2;
    private LinearLayout quizLayout;
    private ProgressBar circularProgressBar;
    private TextView percentText;
    /**
     * A position in questionOrder, not a question index. It advances once per answer or timeout,
     * and the value 10 ends the quiz in presentNextQuestion.
     */
    private int currentQuestion = 0;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the current countdown; it is reset to 10000 before each timer is built
     * and refreshed on every tick.
     */
    private long timeLeft = 10000;
    private TextView timerText;
    private TextView totalStarsText;
    private TextView totalScoreText;
    private ImageView headerImage;
    private ImageView correctProgressImage;
    private ImageView wrongProgressImage;
    private TextView correctCountText;
    private TextView wrongCountText;
    private TextView missedCountText;
    private ImageView hintImage;
    private TextView questionText;
    /**
     * Assigned only in showSummary, so onPlayAgainClick, reached through the play-again button
     * that showSummary makes visible, relies on that assignment having already happened.
     */
    TextView resultText;
    private TextView resultScoreText;
    private TextView resultMissedText;
    private TextView starCountText;
    SharedPreferences preferences;
    /**
     * Read once in onCreate from key "stars"; showSummary compares against this snapshot and does
     * not re-read the preference.
     */
    int stars;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    /**
     * Static, so the counts belong to the class rather than to one screen and carry over into a
     * new instance; startQuiz and onPlayAgainClick zero them before a round.
     */
    public static int correctCount = 0;
    public static int wrongCount = 0;
    private Button homeButton;
    private ProgressBar questionProgressBar;
    /**
     * Indexed by question number in lockstep with answers, questions and the ChoicesQuestion
     * arrays picked in presentNextQuestion; reordering one of them without the others breaks the
     * matching.
     */
    Integer[] images = {R.drawable.kitchen1, R.drawable.kitchen2, R.drawable.kitchen3, R.drawable.kitchen4, R.drawable.kitchen5, R.drawable.kitchen6, R.drawable.kitchen7, R.drawable.kitchen8, R.drawable.kitchen9, R.drawable.kitchen10};
    /**
     * Each entry must equal, character for character and case included, one of the four choice
     * strings loaded for the same index, because the handlers compare with String.equals.
     */
    public static final String[] answers = new String[]{
            "Apple corer", "Garlic Press", "Avocado Slicer", "Egg Cuber", "Alli-Grater", "Corn Peeeler", "Cookie Press", "Cake Breaker", "Ice Pet", "Pot Strainer"

    };
    /**
     * All ten entries hold the same prompt; presentNextQuestion reads the one at the question's
     * index.
     */
    public static final String[] questions = new String[]{

            "What is the name of the item?", "What is the name of the item?", "What is the name of the item?", "What is the name of the item?", "What is the name of the item?","What is the name of the item?","What is the name of the item?","What is the name of the item?","What is the name of the item?","What is the name of the item?"

    };

    /**
     * Scores button1 as the chosen answer. It stops the countdown and locks all four buttons so
     * that a second tap cannot score the same question again. It then blinks the choice, colours
     * it green or red, marks green any other button holding the answer, and moves on after 1.5
     * seconds.
     */
    public void btn1Onclick(View v) {
        cancelTimer();
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        // The expected answer is found through questionOrder; for example, currentQuestion 0 with
        // questionOrder [3, ...] compares against answers[3].
        boolean answer = button1.getText().toString().equals(answers[questionOrder.get(currentQuestion)]);
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(100); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        // A repeat count of 3 plays the fade four times, about 400 ms of blinking, which ends well
        // inside the 1500 ms pause.
        anim.setRepeatCount(3);
        button1.startAnimation(anim);
        if (answer) {
            correctCount++;
            button1.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            button1.setBackgroundColor(Color.RED);
        }
        // When button1 was the wrong pick, one of these checks turns the correct choice green so
        // the player sees it.
        if (button2.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button2.setBackgroundColor(Color.GREEN);
        }
        if (button3.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button3.setBackgroundColor(Color.GREEN);
        }
        if (button4.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button4.setBackgroundColor(Color.GREEN);
        }

        // The pause runs on the activity's handler. onDestroy removes it if the screen closes
        // first, so the advance never runs on a finished activity.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Incremented before presentNextQuestion so that the next slot is shown; after the
                // tenth answer the value becomes 10 and the summary appears instead.
                currentQuestion++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                // The buttons are unlocked only here, after the pause, so taps during the
                // 1.5-second feedback do nothing.
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                // v is passed on only so that showSummary can receive it when this was the last
                // question.
                presentNextQuestion(v);
            }
        }, 1500);

    }

    /**
     * Same flow as btn1Onclick for button2, but the result colour is set on the view passed in
     * rather than on button2 itself, so it lands on whichever view fired the click.
     */
    public void btn2Onclick(View v) {
        cancelTimer();
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        // The red set here is replaced a few lines below by green or red once the answer has been
        // checked.
        v.setBackgroundColor(Color.RED);
        boolean answer = button2.getText().toString().equals(answers[questionOrder.get(currentQuestion)]);
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(100); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(3);
        button2.startAnimation(anim);
        if (answer) {
            correctCount++;
            v.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            v.setBackgroundColor(Color.RED);
        }
        if (button1.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button1.setBackgroundColor(Color.GREEN);
        }
        if (button3.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button3.setBackgroundColor(Color.GREEN);
        }
        if (button4.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button4.setBackgroundColor(Color.GREEN);
        }


        handler.postDelayed(new Runnable() {
            public void run() {
                currentQuestion++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(v);
            }
            //THIS NUMBER IS THE DELAY TIME IN MILLISECONDS
        }, 1500);
    }

    /**
     * Same flow for button3, again colouring the clicked view v and checking the other three
     * buttons for the answer.
     */
    public void btn3Onclick(View v) {
        cancelTimer();
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        v.setBackgroundColor(Color.RED);
        boolean answer = button3.getText().toString().equals(answers[questionOrder.get(currentQuestion)]);
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(100); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(3);
        button3.startAnimation(anim);
        if (answer) {
            correctCount++;
            v.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            v.setBackgroundColor(Color.RED);
        }
        if (button2.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button2.setBackgroundColor(Color.GREEN);
        }
        if (button1.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button1.setBackgroundColor(Color.GREEN);
        }
        if (button4.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button4.setBackgroundColor(Color.GREEN);
        }


        handler.postDelayed(new Runnable() {
            public void run() {
                currentQuestion++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(v);
            }
            //THIS NUMBER IS THE DELAY TIME IN MILLISECONDS
        }, 1500);
    }

    /**
     * Same flow for button4. Its delayed step cancels the timer before incrementing, which has the
     * same effect as the other handlers' order because no countdown runs during the pause.
     */
    public void btn4Onclick(View v) {
        cancelTimer();
        button1.setClickable(false);
        button2.setClickable(false);
        button3.setClickable(false);
        button4.setClickable(false);
        v.setBackgroundColor(Color.RED);
        boolean answer = button4.getText().toString().equals(answers[questionOrder.get(currentQuestion)]);
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(100); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(3);
        button4.startAnimation(anim);
        if (answer) {
            correctCount++;
            v.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            v.setBackgroundColor(Color.RED);
        }
        if (button1.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button1.setBackgroundColor(Color.GREEN);
        }
        if (button3.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button3.setBackgroundColor(Color.GREEN);
        }
        if (button2.getText().toString().equals(answers[questionOrder.get(currentQuestion)])) {
            button2.setBackgroundColor(Color.GREEN);
        }


        handler.postDelayed(new Runnable() {
            public void run() {
                cancelTimer();
                currentQuestion++;
                updateCorrectProgress();
                updateWrongProgress();
                button1.setClickable(true);
                button2.setClickable(true);
                button3.setClickable(true);
                button4.setClickable(true);
                presentNextQuestion(v);
            }
            //THIS NUMBER IS THE DELAY TIME IN MILLISECONDS
        }, 1500);
    }

    /**
     * Refreshes the correct-answer widgets from the static correctCount: the count, the star total
     * and the score.
     */
    public void updateCorrectProgress() {
        correctCountText.setText(correctCount + "");
        totalStarsText.setText(correctCount + "");
        // The score is ten points per correct answer; for example, 7 correct shows 70.
        totalScoreText.setText((correctCount * 10) + "");

        // Maps the count to an image in steps of ten percent; a count above 10 matches no case and
        // leaves the image unchanged.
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
     * Sets up the screen without starting the quiz. It binds the views, fills questionOrder with
     * 0–9 in order and reads the saved stars; questions begin only when startQuiz runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every API level below 40 gets the fullscreen window flag before the layout is set.
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_quiz__fruit20);
        // Adds the ten indices in order; startQuiz shuffles them before the first question is
        // shown.
        for (int i = 0; i < 10; i++) {
            questionOrder.add(i);
        }
        quizLayout = findViewById(R.id.quiz);
        summaryLayout1 = findViewById(R.id.linear1);
        summaryLayout2 = findViewById(R.id.linear2);
        correctProgressImage = findViewById(R.id.pbcc);
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);
        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);
        headerImage = findViewById(R.id.sttaa1);
        resultScoreText = findViewById(R.id.result2);
        // resultMissedText and missedCountText (bound below) share the view id result4, so the
        // figure updateWrongProgress writes there is the missed count the summary shows.
        resultMissedText = findViewById(R.id.result4);

        timerText = findViewById(R.id.timer1);


        // showSummary writes this same file and key, so a value stored at the end of one round is
        // what the next instance reads here.
        preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        stars = preferences.getInt("stars", 0);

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
        missedCountText = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);
        totalStarsText = findViewById(R.id.totsta);
        totalScoreText = findViewById(R.id.totsco);
        // The home button closes the activity; onDestroy then stops any running timer and any
        // pending pause.
        homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Zeroes the static counters, then finishes and starts a new Kitchen7. The new instance runs
     * onCreate again, with a fresh questionOrder, fresh views and a new read of stars. The
     * visibility changes above affect only this instance as it closes.
     */
    public void onPlayAgainClick(View v) {
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        resultScoreText.setVisibility(View.GONE);
        resultMissedText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        summaryLayout1.setVisibility(View.GONE);
        summaryLayout2.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        headerImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        currentQuestion = 0;
        correctCount = 0;
        wrongCount = 0;
        Intent intent = new Intent(getApplicationContext(), Kitchen7.class);
        finish();
        startActivity(intent);
    }

    /**
     * Shows wrongCount, which also counts timeouts, and a missed figure derived from the correct
     * answers.
     */
    public void updateWrongProgress() {
        wrongCountText.setText(wrongCount + "");
        // Missed counts everything not answered correctly; for example, 6 correct gives 4, whether
        // the other four were wrong picks or timeouts.
        missedCountText.setText((10 - correctCount) + "");
        // Uses the same ten-percent image steps as the correct progress; the default branch leaves
        // the image alone.
        switch (wrongCount) {
            case 0:
                wrongProgressImage.setImageResource(R.drawable.pg0);
                return;
            case 1:
                wrongProgressImage.setImageResource(R.drawable.pg10);
                return;
            case 2:
                wrongProgressImage.setImageResource(R.drawable.pg20);
                return;
            case 3:
                wrongProgressImage.setImageResource(R.drawable.pg30);
                return;
            case 4:
                wrongProgressImage.setImageResource(R.drawable.pg40);
                return;
            case 5:
                wrongProgressImage.setImageResource(R.drawable.pg50);
                return;
            case 6:
                wrongProgressImage.setImageResource(R.drawable.pg60);
                return;
            case 7:
                wrongProgressImage.setImageResource(R.drawable.pg70);
                return;
            case 8:
                wrongProgressImage.setImageResource(R.drawable.pg80);
                return;
            case 9:
                wrongProgressImage.setImageResource(R.drawable.pg90);
                return;
            case 10:
                wrongProgressImage.setImageResource(R.drawable.pg100);
                return;
            default:
                return;
        }
    }

    /**
     * Builds a new 10-second countdown and clears the button colours. It then either ends the quiz
     * or loads the question at questionOrder[currentQuestion]: its image, its prompt and four
     * choices from a string-array resource.
     */
    public void presentNextQuestion(final View v) {
        Resources res = getResources();
        // Without this reset, the new timer would start from whatever time the last tick left, for
        // example a few hundred milliseconds.
        timeLeft = 10000;
        // Ticks every 100 ms. The displayed seconds use integer division, so 9,950 ms left shows
        // 9.
        countDownTimer = new CountDownTimer(timeLeft, 100) {
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                timerText.setText((millisUntilFinished / 1000) + "");
            }

            // The timeout path counts the question as wrong and advances at once, with no feedback
            // pause and without changing whether the buttons can be clicked.
            public void onFinish() {
                currentQuestion++;
                cancelTimer();
                wrongCount++;
                updateCorrectProgress();
                updateWrongProgress();
                // The next question's countdown is created from inside the finished timer's
                // callback, replacing the countDownTimer reference.
                presentNextQuestion(v);
            }
        };
        // The timer starts before the end check, so the currentQuestion == 10 branch cancels it
        // straight away.
        countDownTimer.start();
        button1.setBackgroundColor(Color.WHITE);
        button2.setBackgroundColor(Color.WHITE);
        button3.setBackgroundColor(Color.WHITE);
        button4.setBackgroundColor(Color.WHITE);
        // After the tenth answer or timeout, currentQuestion is 10 and questionOrder.get would be
        // out of range, so this check must stay ahead of the switch.
        if (currentQuestion == 10) {
            cancelTimer();
            showSummary(v);
            return;
        }
        switch (questionOrder.get(currentQuestion)) {
            case 0:
                // The bar counts the question being shown; for example, currentQuestion 2 gives
                // 30.
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[0]);
                questionText.setText(questions[0]);
                // The first four entries of the resource array fill the buttons in order, and one
                // of them must match answers[0] exactly for the question to be answerable.
                String[] qstn1 = res.getStringArray(R.array.ChoicesQuestionSixtyOne);
                button1.setText(qstn1[0]);
                button2.setText(qstn1[1]);
                button3.setText(qstn1[2]);
                button4.setText(qstn1[3]);
                break;
            case 1:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[1]);
                questionText.setText(questions[1]);
                String[] qstn2 = res.getStringArray(R.array.ChoicesQuestionSixtyTwo);
                button1.setText(qstn2[0]);
                button2.setText(qstn2[1]);
                button3.setText(qstn2[2]);
                button4.setText(qstn2[3]);
                break;
            case 2:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                // The scale type set here, and in case 7, stays for later questions because no
                // other case sets one.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(images[2]);
                questionText.setText(questions[2]);
                String[] qstn3 = res.getStringArray(R.array.ChoicesQuestionSixtyThree);
                button1.setText(qstn3[0]);
                button2.setText(qstn3[1]);
                button3.setText(qstn3[2]);
                button4.setText(qstn3[3]);
                break;
            case 3:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[3]);
                questionText.setText(questions[3]);
                String[] qstn4 = res.getStringArray(R.array.ChoicesQuestionSixtyFour);
                button1.setText(qstn4[0]);
                button2.setText(qstn4[1]);
                button3.setText(qstn4[2]);
                button4.setText(qstn4[3]);
                break;
            case 4:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[4]);
                questionText.setText(questions[4]);
                String[] qstn5 = res.getStringArray(R.array.ChoicesQuestionSixtyFive);
                button1.setText(qstn5[0]);
                button2.setText(qstn5[1]);
                button3.setText(qstn5[2]);
                button4.setText(qstn5[3]);
                break;
            case 5:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[5]);
                questionText.setText(questions[5]);
                String[] qstn6 = res.getStringArray(R.array.ChoicesQuestionSixtySix);
                button1.setText(qstn6[0]);
                button2.setText(qstn6[1]);
                button3.setText(qstn6[2]);
                button4.setText(qstn6[3]);
                break;
            case 6:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[6]);
                questionText.setText(questions[6]);
                String[] qstn7 = res.getStringArray(R.array.ChoicesQuestionSixtySeven);
                button1.setText(qstn7[0]);
                button2.setText(qstn7[1]);
                button3.setText(qstn7[2]);
                button4.setText(qstn7[3]);
                break;
            case 7:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[7]);
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questions[7]);
                String[] qstn8 = res.getStringArray(R.array.ChoicesQuestionSixtyEight);
                button1.setText(qstn8[0]);
                button2.setText(qstn8[1]);
                button3.setText(qstn8[2]);
                button4.setText(qstn8[3]);
                break;
            case 8:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[8]);
                questionText.setText(questions[8]);
                String[] qstn9 = res.getStringArray(R.array.ChoicesQuestionSixtyNine);
                button1.setText(qstn9[0]);
                button2.setText(qstn9[1]);
                button3.setText(qstn9[2]);
                button4.setText(qstn9[3]);
                break;
            case 9:
                questionProgressBar.setProgress((currentQuestion * 10) + 10);
                hintImage.setImageResource(images[9]);
                questionText.setText(questions[9]);
                String[] qstn10 = res.getStringArray(R.array.ChoicesQuestionSeventy);
                button1.setText(qstn10[0]);
                button2.setText(qstn10[1]);
                button3.setText(qstn10[2]);
                button4.setText(qstn10[3]);
                break;
            // Reached only when questionOrder holds a value outside 0–9; it ends the quiz the same
            // way the check above does.
            default:
                cancelTimer();
                showSummary(v);
                break;
        }
    }

    /**
     * Swaps the quiz views for the result views, rates the score and stores a star value.
     */
    public void showSummary(View v) {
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
        headerImage.setVisibility(View.GONE);
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        summaryLayout1.setVisibility(View.VISIBLE);
        summaryLayout2.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        resultText = findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);
        // The ratio of correct answers out of ten; for example, 8 correct gives 0.8.
        float prg = correctCount / 10.0f;
        // 0–7 correct gives "Try hard", 8 or 9 gives "Good Try", and only 10 gives "Level
        // Completed".
        if (prg < 0.75d) {
            resultText.setText("Try hard");
        } else if (prg < 1.0f) {
            resultText.setText("Good Try");
        } else {
            resultText.setText("Level Completed");
        }
        resultScoreText.setText(correctCount + "");
        resultScoreText.setVisibility(View.VISIBLE);
        resultMissedText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        circularProgressBar.setVisibility(View.VISIBLE);
        // The progress and the percent text both use correctCount * 10; for example, 8 correct
        // fills 80 of 100 and shows "80%".
        circularProgressBar.setProgress(correctCount * 10);
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(255);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(drawable);
        percentText.setText(correctCount * 10 + "%");
        // Only store the star value when it is higher than the saved one
        if (stars < correctCount + 60) {
            // The stored value is correctCount plus 60, compared with the stars read in onCreate.
            // With 65 saved, 7 correct stores 67, while 4 correct (64) leaves the value alone.
            // commit writes synchronously before the method returns.
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
            editor.putInt("stars", correctCount + 60);
            editor.commit();
        }
    }

    /**
     * The null check covers calls made before the first presentNextQuestion. Only the most
     * recently created timer is cancelled, since each question replaces the reference.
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
     * Starts a round from the intro screen. It zeroes the static counters, shows the quiz views,
     * fills the progress widgets for a zero score, shuffles the order and shows the first
     * question.
     */
    public void startQuiz(View v) {
        correctCount = 0;
        wrongCount = 0;
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        resultScoreText.setGravity(Gravity.NO_GRAVITY);
        resultMissedText.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        button4.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // Starts at 10, the same value presentNextQuestion sets for currentQuestion 0.
        questionProgressBar.setProgress(10);
        // Shows the star value read in onCreate, not anything written during this round.
        starCountText.setText(stars + "");

        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);
        updateCorrectProgress();
        updateWrongProgress();
        // The shuffle must come before presentNextQuestion, which reads
        // questionOrder.get(currentQuestion) right away.
        Collections.shuffle(questionOrder);
        presentNextQuestion(v);
    }
}
