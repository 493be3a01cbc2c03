/*
 * Runs a timed ten-question picture quiz on one Android screen. startQuiz shuffles the question
 * order and calls presentNextQuestion, which starts a ten-second CountDownTimer and fills the hint
 * image, question text and four answer buttons for the question chosen through questionOrder. Each
 * btnNOnclick handler stops the timer, scores the tapped button against spiceNames and colours the
 * buttons. After a 1.5-second pause posted on handler, it advances questionIndex and presents the
 * next question; a timer that runs out instead counts a wrong answer and advances at once. The
 * static correctAnswers and wrongAnswers tallies feed the progress updaters and showSummary, which
 * appears when questionIndex reaches 10 and may store a star value in SharedPreferences.
 */
package com.gardetra.knowledgequiz.animals;

import android.annotation.SuppressLint;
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
 * Each question's data sits in parallel arrays indexed by a question number from 0 to 9, and the
 * public methods that take a View act as click handlers for the quiz screen.
 */
public class Spices2 extends AppCompatActivity
{

    // Correct answer for each question
    static public final String[] spiceNames = {
            "Basil", "Cinnamon", "Poppy", "Turmeric",
            "Coriander", "Cumin", "Saffron", "Fenugreek",
            "Asafoetida", "Clove"};
    /**
     * Indexed the same way as spiceNames and hintImages: entry k belongs to question number k.
     * Adding a question means extending all three arrays, the switch in presentNextQuestion, the
     * fill loop in onCreate and the literal 10s used for counts and percentages together.
     */
    static public final String[] questionTexts =
        // The number of questions is same as the spiceNames above
            {
                "What is the name of the spices?",
            "What is the name of the spices?",
            "What is the name of the spices?",
            "What is the name of the spices?",
            "What is the name of the spices?",
            "What is the name of the spices?",
            "What is the name of the spices?",
            "What is the name of the spices?",
            "What is the name of the spices?",
                    "What is the name of the spices?"
        };


    private LinearLayout quizLayout;
    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private ProgressBar circularProgressBar;
    private TextView percentTextView;
    private TextView timerView;
    private ImageView startImage;
    private TextView correctCountView;
    private TextView wrongCountView;
    private TextView remainingView;
    private ImageView hintImageView;
    private TextView questionTextView;
    private TextView totalStarsView;
    private TextView totalScoreView;

    /**
     * Replaced by a fresh timer on every presentNextQuestion call; cancelTimer stops whichever one
     * is current, so a tap stops the countdown before it can also count a timeout for that
     * question.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set back to 10,000 ms at each question and overwritten by onTick with the time remaining.
     */
    private long timeLeft = 10000L; // 10 seconds
    private ImageView correctProgressImage;
    private ImageView wrongProgressImage;
    TextView resultTextView;
    private TextView resultCountView;
    private TextView resultRemainingView;
    private TextView starCountView;

    /**
     * Holds the question numbers 0 to 9, filled in order in onCreate and shuffled in startQuiz;
     * the entry at questionIndex picks the current question's data.
     */
    List<Integer> questionOrder = new ArrayList<>(10);
    /**
     * Position in questionOrder of the question on screen, from 0 to 10. It is advanced only by
     * the delayed answer runnables and by a timeout, and the value 10 ends the quiz.
     */
    private int questionIndex = 0;
    /**
     * Picture for question number k, loaded by the matching case in presentNextQuestion.
     */
    Integer[] hintImages = {R.drawable.spices1, R.drawable.spices2, R.drawable.spices3, R.drawable.spices4, R.drawable.spices5, R.drawable.spices6, R.drawable.spices7, R.drawable.spices8, R.drawable.spices9, R.drawable.spices10};
    private Button answerButton1;
    private Button answerButton2;
    private Button answerButton3;
    private Button answerButton4;
    private ProgressBar questionProgressBar;
    private Button homeButton;
    SharedPreferences preferences;
    /**
     * Star count read once in onCreate; showSummary compares against this snapshot and does not
     * reread the preference.
     */
    int savedStars;

    /**
     * Static, so the tallies belong to the class, not to one screen instance, and outlive a
     * finished activity; startQuiz and onPlayAgainClick set both back to zero.
     */
    static public int wrongAnswers;
    static public int correctAnswers;

    /**
     * Scores a tap on the first answer button. The timer is cancelled and all four buttons made
     * unclickable first, so neither a timeout nor a second tap can score this question again
     * during the pause that follows.
     */
    public void btn1Onclick(final View view) {
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        // questionIndex still points at the current question here because only the delayed
        // runnable advances it; the match is an exact, case-sensitive comparison with the expected
        // name.
        boolean answerIsCorrect = (answerButton1.getText().toString()).
                equals(Spices2.spiceNames[questionOrder.get(questionIndex)]);
        // Fades the tapped button in from transparent over 100 ms; a repeat count of 3 plays the
        // fade four times, about 400 ms of blinking.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        /**
         * Activate the increase of correct childAnswer
         * if the user selected the correct childAnswer
         */
        answerButton1.startAnimation(animation);
        if (answerIsCorrect) {
            ++correctAnswers;
            /** change the color of button to green **/
            answerButton1.setBackgroundColor(Color.GREEN);
        } else {

            ++wrongAnswers;
            answerButton1.setBackgroundColor(Color.RED);
        }
        // Turns whichever other button holds the right name green, so a wrong pick also reveals
        // the answer; after a right pick none of these match unless two buttons show the same
        // text.
        if (answerButton2.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)]))
            answerButton2.setBackgroundColor(Color.GREEN);
        if (answerButton3.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }
        /**
         * Delay the presentation of the next question
         * by 1500 milliseconds and update image for
         * correct and wrong progress
         */
            handler.postDelayed(new Runnable()
        {


            public void run()

            {

                // Advanced before the progress views refresh and before presentNextQuestion reads
                // it, so that call loads the following question or, once the value is 10, the
                // summary.
                ++questionIndex;

                cancelTimer();

                updateCorrectProgress();

                updateWrongProgress();


                // Re-enabled here because taps were blocked at the start of the handler;
                // presentNextQuestion resets colours but not clickability.
                answerButton1.setClickable(true);

                answerButton2.setClickable(true);

                answerButton3.setClickable(true);

                answerButton4.setClickable(true);

                presentNextQuestion(view);


            }


        }, 1500);

    }

    /**
     * Same flow as btn1Onclick for the second button, except the outcome colour is applied to the
     * view passed in rather than to answerButton2, so the caller must pass that button. It is
     * painted red first and repainted below once the answer is checked.
     */
    public void btn2Onclick(final View view) {
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean answerIsCorrect = (answerButton2.getText().toString()).
                equals(Spices2.spiceNames[questionOrder.get(questionIndex)]);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        /**
         * Activate the increase of correct childAnswer
         * if the user selected the correct childAnswer
         */
        answerButton2.startAnimation(animation);
        if (answerIsCorrect) {
            ++correctAnswers;
            /** change the color of button to green **/
            view.setBackgroundColor(Color.GREEN);
        } else {

            ++wrongAnswers;
            view.setBackgroundColor(Color.RED);
        }
        // The three other buttons are checked so the correct one turns green whichever button was
        // tapped.
        if (answerButton1.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)]))
            answerButton1.setBackgroundColor(Color.GREEN);
        if (answerButton3.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }
        /**
         * Delay the presentation of the next question
         * by 1500 milliseconds and update image for
         * correct and wrong progress
         */

            handler.postDelayed(new Runnable()
        {

            public void run()

            {
                // The clickability block at the top keeps a second runnable from being posted for
                // this question; two would advance questionIndex twice and skip a question.
                ++questionIndex;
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
     * Same flow as btn2Onclick for the third button; the passed view receives the colours and
     * answerButton3 the blink animation.
     */
    public void btn3Onclick(final View view) {
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean answerIsCorrect = (answerButton3.getText().toString()).
                equals(Spices2.spiceNames[questionOrder.get(questionIndex)]);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        /**
         * Activate the increase of correct childAnswer
         * if the user selected the correct childAnswer
         */
        answerButton3.startAnimation(animation);
        if (answerIsCorrect) {
            ++correctAnswers;
            /** change the color of button to green **/
            view.setBackgroundColor(Color.GREEN);
        } else {

            ++wrongAnswers;
            view.setBackgroundColor(Color.RED);
        }
        // Checks buttons 2, 1 and 4 in turn, the order being irrelevant because at most the
        // matching one is recoloured.
        if (answerButton2.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)]))
            answerButton2.setBackgroundColor(Color.GREEN);
        if (answerButton1.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)])) {
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }
        /**
         * Delay the presentation of the next question
         * by 1500 milliseconds and update image for
         * correct and wrong progress
         */


            handler.postDelayed(new Runnable()
        {

            public void run()

            {

                ++questionIndex;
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

    /** End of btn3Onclick method **/
    public void btn4Onclick(final View view) {
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean answerIsCorrect = answerButton4.getText().toString()
                .equals(Spices2.spiceNames[questionOrder.get(questionIndex)]);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        /**
         * Activate the increase of correct childAnswer
         * if the user selected the correct childAnswer
         */
        answerButton4.startAnimation(animation);
        if (answerIsCorrect) {
            ++correctAnswers;
            /** change the color of button to green **/
            view.setBackgroundColor(Color.GREEN);
        } else {

            ++wrongAnswers;
            view.setBackgroundColor(Color.RED);
        }
        if (answerButton1.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)]))
            answerButton1.setBackgroundColor(Color.GREEN);
        if (answerButton3.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton2.getText().toString().equals(spiceNames[questionOrder.get(questionIndex)])) {
            answerButton2.setBackgroundColor(Color.GREEN);
        }
        /**
         * Delay the presentation of the next question
         * by 1500 milliseconds and update image for
         * correct and wrong progress
         */
        handler.postDelayed(new Runnable()

        {

            public void run()

            {

                // Here the timer is cancelled before the index moves, unlike the other runnables;
                // neither step reads the other's state, so the order makes no difference.
                cancelTimer();
                ++questionIndex;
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

    /** End of btn4Onclick method **/
    void cancelTimer() {
        // countDownTimer stays null until presentNextQuestion first runs, hence the check;
        // cancelling a timer that has already finished does nothing.
        if (countDownTimer != null)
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
     * This method will update the number of correct answer
     * and choose specific image for the correct progress bar
     */


    public void updateCorrectProgress()

    {
        // The star and score views mirror the same tally: 7 correct shows 7 stars and a score of
        // 70.
        correctCountView.setText(correctAnswers + "");
        totalStarsView.setText(correctAnswers + "");
        totalScoreView.setText(correctAnswers * 10 + "");

        // One image per tally from 0 to 10; a value outside that range matches no case and leaves
        // the previous image in place.
        switch (correctAnswers)

        {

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
     * Builds the screen but does not start play: it fills questionOrder, binds the views, reads
     * the stored star count and makes the home button close the activity. startQuiz begins the
     * questions.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        /**
         * Hide the status bar
         */
        if (Build.VERSION.SDK_INT < 40) {
            // Applied only when the reported API level is below 40; the fullscreen window flag
            // hides the status bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Set the content from the activity_quiz__fruit20.xml
         *
         */

        setContentView(R.layout.activity_quiz__fruit20);

        /**
         * Fill the question order with the indices 0 to 9
         */
        for (int i = 0; i < 10; ++i) {
            // The list gets 0 to 9 in order here, and startQuiz shuffles it before the first
            // question is read.
            questionOrder.add(i);
        }


        /** Link and associate the variable with the id              **/
        quizLayout = findViewById(R.id.quiz);
        linearLayout1 = findViewById(R.id.linear1);
        linearLayout2 = findViewById(R.id.linear2);
        correctProgressImage = findViewById(R.id.pbcc);
        // Both progress images start on the empty picture until the first update call.
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);
        hintImageView = findViewById(R.id.hint_image_view);
        questionTextView = findViewById(R.id.question_text_view);
        startImage = findViewById(R.id.sttaa1);
        resultCountView = findViewById(R.id.result2);
        // resultRemainingView and remainingView below are both bound to R.id.result4, so the
        // 10-minus-correct text written by updateWrongProgress is the remaining count that
        // showSummary later reveals.
        resultRemainingView = findViewById(R.id.result4);
        timerView = findViewById(R.id.timer1);
        // Get the latest values of stars from SharedPreferences
        preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Falls back to 0 when no stars have been saved yet.
        savedStars = preferences.getInt("stars", 0);
        starCountView = findViewById(R.id.starcount);
        answerButton1 = findViewById(R.id.btn1);
        answerButton2 = findViewById(R.id.btn2);
        answerButton3 = findViewById(R.id.btn3);
        answerButton4 = findViewById(R.id.btn4);
        questionProgressBar = findViewById(R.id.simpleProgressBar);
        circularProgressBar = findViewById(R.id.circularProgressbar);
        percentTextView = findViewById(R.id.ptv);
        correctCountView = findViewById(R.id.nmcc);
        wrongCountView = findViewById(R.id.nmrr);
        remainingView = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);
        totalStarsView = findViewById(R.id.totsta);
        totalScoreView = findViewById(R.id.totsco);

        /**
         * Add Onclicklistener on Home button
         * to finish the activity when clicked
         */

            homeButton.setOnClickListener(new View.OnClickListener()

        {

            public void onClick(View view) {

                // finish closes this screen only; the static tallies keep their values.
                finish();

            }

        });

    }

    /**
     * method which will be called when the play again button is clicked */

    public void onPlayAgainClick(View view)
    {
        // Restore the layout of the quiz to as it was initially
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        // resultTextView is assigned only in showSummary, so this handler depends on a summary
        // having been shown first.
        resultTextView.setVisibility(View.GONE);
        resultCountView.setVisibility(View.GONE);
        resultRemainingView.setVisibility(View.GONE);
        percentTextView.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionTextView.setVisibility(View.GONE);
        startImage.setVisibility(View.VISIBLE);
        //change the background color of the quiz to White
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Reset any variables that need to be reset
        questionIndex = 0;
        // The tallies are static, so zeroing them here carries into the new instance started
        // below; questionIndex is an instance field and starts at 0 there anyway.
        correctAnswers = 0;
        wrongAnswers = 0;
        // Finishes this screen and launches a fresh Spices2 that runs onCreate again; the
        // visibility changes above affect only the instance being closed.
        Intent i = new Intent(getApplicationContext(), Spices2.class);
        finish();
        startActivity(i);
    }

    /**
     * This method will update the number of wrong answer
     * and assign the apropriate image for wrong progress bar
     */


    public void updateWrongProgress()

    {
        ///update the number of wrong answers
        wrongCountView.setText(wrongAnswers + "");
        ///update the number of answers not correct in Results
        remainingView.setText(10-correctAnswers + "");

        // The remaining text above evaluates left to right as (10 - correctAnswers) joined to an
        // empty string, so it counts wrong, timed-out and not yet shown questions together: 2
        // correct after three questions shows 8. The switch uses the same 0-10 mapping as
        // updateCorrectProgress with the pg images.
        switch (wrongAnswers)

        {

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
     * Starts the countdown for the question at questionIndex and fills the screen for it, or ends
     * the quiz once the index reaches 10.
     */
    public void presentNextQuestion(final View view)

    {

        final Resources res = getResources();

        // Each question gets the full ten seconds. The previous timer is not cancelled here, so
        // callers stop it first, as the answer runnables and onFinish do.
        timeLeft = 10000L;
        countDownTimer = new CountDownTimer(timeLeft, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                // Shows whole seconds left by integer division, so 9,950 ms displays 9 and the
                // final 999 ms display 0.
                timerView.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                // A timeout counts as a wrong answer and moves straight to the next question with
                // no pause and no colouring.
                ++questionIndex;
                cancelTimer();
                ++wrongAnswers;
                updateCorrectProgress();
                updateWrongProgress();
                presentNextQuestion(view);
            }
        };
        // The timer starts before the end check below, so on the final pass it is created and then
        // cancelled at once.
        countDownTimer.start();

        {
            // Clears the green and red left by the previous answer.
            answerButton1.setBackgroundColor(Color.WHITE);
            answerButton2.setBackgroundColor(Color.WHITE);
            answerButton3.setBackgroundColor(Color.WHITE);
            answerButton4.setBackgroundColor(Color.WHITE);
            // check if the questionIndex is the last question
            if (questionIndex == 10)
            // after the tenth question
            {
                // Index 10 means all ten questions have been shown; stopping the fresh timer keeps
                // its onFinish from pushing the index past the end.
                cancelTimer();
                showSummary(view);
            }
            else {
                String[] choicesText;

                // questionOrder maps the position to a question number. Case k loads
                // hintImages[k], questionTexts[k] and one string array of choices, and those four
                // entries must include spiceNames[k] exactly for any button to score as correct.
                switch (questionOrder.get(questionIndex))

                {

                    case 0:

                        // Bar progress follows the position, not the question number: the fourth
                        // question shown (index 3) sets 40 whichever question it is.
                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[0]);
                        questionTextView.setText(questionTexts[0]);
                        // The array must hold at least four strings, one per button, or the
                        // indexing below fails.
                        choicesText = res.getStringArray(R.array.ChoicesQuestionEleven);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);

                        break;

                    case 1:

                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[1]);
                        questionTextView.setText(questionTexts[1]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionTwelve);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);

                        break;

                    case 2:

                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        // Only this case and case 7 set FIT_CENTER, and no other case switches it
                        // back, so questions shown afterwards keep it; onPlayAgainClick restores
                        // CENTER_CROP.
                        hintImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        hintImageView.setImageResource(hintImages[2]);
                        questionTextView.setText(questionTexts[2]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionThirteen);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);

                        break;

                    case 3:

                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[3]);
                        questionTextView.setText(questionTexts[3]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionFourteen);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);
                        break;

                    case 4:

                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[4]);
                        questionTextView.setText(questionTexts[4]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionFifteen);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);
                        break;

                    case 5:

                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[5]);
                        questionTextView.setText(questionTexts[5]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionSixteen);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);
                        break;

                    case 6:

                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[6]);
                        questionTextView.setText(questionTexts[6]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionSeventeen);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);
                        break;

                    case 7:

                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[7]);
                        hintImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        questionTextView.setText(questionTexts[7]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionEighteen);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);
                        break;

                    case 8:
                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[8]);
                        questionTextView.setText(questionTexts[8]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionNineteen);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);
                        break;

                    case 9:
                        questionProgressBar.setProgress(questionIndex * 10 + 10);
                        hintImageView.setImageResource(hintImages[9]);
                        questionTextView.setText(questionTexts[9]);
                        choicesText = res.getStringArray(R.array.ChoicesQuestionTwenty);
                        answerButton1.setText(choicesText[0]);
                        answerButton2.setText(choicesText[1]);
                        answerButton3.setText(choicesText[2]);
                        answerButton4.setText(choicesText[3]);

                        break;

                    // Reached only if questionOrder holds a value outside 0-9, which the fill in
                    // onCreate does not produce; it ends the quiz like the index-10 branch.
                    default:
                        cancelTimer();
                        showSummary(view);

                        break;

                }

            }
        }

    }


    /**
     * This method hides elements of the current layout which are not relevant
     * to the result for the quiz. Then it extract the users score and
     * display result according to the score
     */
    @SuppressLint("SetTextI18n")

    public void showSummary(View view)

    {

        // Hides the question views and reveals the result views; questionTextView stays on screen
        // and becomes the heading.
        answerButton1.setVisibility(View.GONE);
        answerButton2.setVisibility(View.GONE);
        answerButton3.setVisibility(View.GONE);
        answerButton4.setVisibility(View.GONE);
        questionProgressBar.setVisibility(View.GONE);
        timerView.setVisibility(View.GONE);
        hintImageView.setVisibility(View.GONE);
        questionTextView.setText("Result!");
        starCountView.setVisibility(View.GONE);
        correctProgressImage.setVisibility(View.GONE);
        wrongProgressImage.setVisibility(View.GONE);
        wrongCountView.setVisibility(View.GONE);
        correctCountView.setVisibility(View.GONE);
        startImage.setVisibility(View.GONE);
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor( Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        resultTextView = findViewById(R.id.result);
        resultTextView.setVisibility(View.VISIBLE);
        // Float division gives the fraction correct: 7 correct is 0.7, below 0.75, so "Try hard";
        // 8 or 9 give "Good Try"; only all 10 reach "Level Completed".
        float result = (float) correctAnswers / 10;


        if (result < 0.75) { resultTextView.setText("Try hard"); }
        else if (result < 1.0) { resultTextView.setText("Good Try"); }
        else { resultTextView.setText("Level Completed");}

        resultCountView.setText(correctAnswers + "");
        resultCountView.setVisibility(View.VISIBLE);
        resultRemainingView.setVisibility(View.VISIBLE);
        percentTextView.setVisibility(View.VISIBLE);
        Drawable draw = getResources().getDrawable( R.drawable.circular);
        circularProgressBar.setVisibility(View.VISIBLE);
        // The circular bar and its label show the percentage: 6 correct sets progress 60 against a
        // maximum of 100 and the text 60%.
        circularProgressBar.setProgress(correctAnswers * 10);
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(255);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(draw);
        percentTextView.setText(correctAnswers * 10 + "%");

        /**
         * If the saved stars are less than the correct answers plus 10,
         * save the correct answers plus 10 as the new stars value
         */
        if (savedStars < correctAnswers + 10)
        {

            // Stores correctAnswers + 10, so 6 correct writes 16, whenever that exceeds the value
            // read in onCreate; commit writes synchronously before returning.
            SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = mPrefs.edit();
            editor.putInt("stars", correctAnswers + 10);
            editor.commit();
        }
    }


    /**
     * Switches from the start screen to the quiz: zeroes the static tallies, swaps view
     * visibility, refreshes both progress displays to zero, shuffles the question order and
     * presents the first question.
     */
    public void startQuiz(final View view)

    {
        correctAnswers = 0;
        wrongAnswers = 0;
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImageView.setVisibility(View.VISIBLE);
        questionTextView.setGravity(Gravity.NO_GRAVITY);
        questionTextView.setVisibility(View.VISIBLE);
        resultCountView.setGravity(Gravity.NO_GRAVITY);
        resultRemainingView.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountView.setVisibility(View.VISIBLE);
        correctCountView.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton2.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // 10 marks the first of ten questions, matching questionIndex * 10 + 10 with index 0.
        questionProgressBar.setProgress(10);
        // Shows the star value read in onCreate.
        starCountView.setText(savedStars + "");
        timerView.setVisibility(View.VISIBLE);
        starCountView.setVisibility(View.VISIBLE);
        /**
         * Update the correct and wrong progress
         */
        updateCorrectProgress();
        updateWrongProgress();
        // Shuffled before presentNextQuestion reads questionOrder.get(questionIndex);
        // questionIndex is not reset here and is 0 only on a fresh instance.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);
    }
}
