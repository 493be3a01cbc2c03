/*
 * Runs a timed ten-question picture quiz in which the player names the animal shown by tapping one
 * of four choice buttons. startQuiz resets the counts, shuffles the question order and calls
 * presentNextQuestion, which starts a ten-second CountDownTimer and loads the image, question and
 * four choices for the current question. A button handler or the timer's onFinish scores the
 * question, bumps questionIndex and calls presentNextQuestion again until the index reaches 10,
 * when showSummary shows the result view and may raise the "stars" value in shared preferences.
 * correctCount and wrongCount are static, so they are shared by every instance of this activity
 * and are reset by startQuiz and onPlayAgainClick.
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
 * One activity holds the start banner, the question screen and the result screen, and switches
 * between them by changing view visibility instead of opening other screens.
 */
public class WildAnimal10 extends AppCompatActivity {
    /**
     * Bound in onCreate; remainingText and extraResultText are both looked up by R.id.result4, so
     * they refer to the same view.
     */
    private TextView
            totalStarsText,
            totalScoreText,
            percentText,
            correctCountText,
            wrongCountText,
            remainingText,
            questionText,
            scoreText,
            extraResultText,
            starCountText;
    /**
     * Assigned only in showSummary, so anything that reads it (onPlayAgainClick) must run after
     * the summary has been shown.
     */
    TextView resultText;
    private ImageView starImage, correctProgressImage, wrongProgressImage, hintImage;
    private Button   choice1Button, choice2Button, choice3Button, choice4Button, homeButton;
    private ProgressBar questionProgressBar, circularProgressBar;
    private LinearLayout firstRowLayout, secondRowLayout, quizLayout;
    /**
     * Replaced by a new timer on every presentNextQuestion call; cancelTimer only reaches the
     * latest one.
     */
    private CountDownTimer countDownTimer;
    private TextView timerText;
    /**
     * Reset to 10000 before each timer is built and overwritten on each tick; it is only read when
     * the next timer is constructed.
     */
    private long timeLeftMillis = 10000; // 10 sec
    /**
     * Static, so the count survives a restart through onPlayAgainClick and is shared with any
     * other instance; startQuiz zeroes both counts before each run.
     */
    public static int correctCount;
    public static int wrongCount;

    /**
     * Position i holds the correct answer for question i; the button handlers compare button text
     * to this entry with exact string equality.
     */
    public static final String animalNames[] = {
            "Mexican Mole Lizard",
            "Vietnamese Mossy Frog",
            "California Condor",
            "Flightless Cormorant",
            "Hoatzin",
            "Kakapo",
            "Marabou Stork",
            "Hickory Horned Devil",
            "Lantern Fly",
            "Orchid Mantis",
    };

    /**
     * Filled with 0 to 9 in onCreate and shuffled in startQuiz; questionOrder.get(questionIndex)
     * gives the question number to show, which indexes animalNames, questionTexts, hintImages and
     * the choice arrays alike.
     */
    List<Integer> questionOrder = new ArrayList<>(10);
    /**
     * Indexed by question number like animalNames; every entry holds the same prompt.
     */
    public static final String questionTexts[] = {
            "What is the name of the animal?",
            "What is the name of the animal?",
            "What is the name of the animal?",
            "What is the name of the animal?",
            "What is the name of the animal?",
            "What is the name of the animal?",
            "What is the name of the animal?",
            "What is the name of the animal?",
            "What is the name of the animal?",
            "What is the name of the animal?",
    };

    /**
     * Position in questionOrder, from 0 to 10; reaching 10 ends the quiz in presentNextQuestion.
     */
    private int questionIndex = 0;
    SharedPreferences prefs;
    /**
     * Read once in onCreate, so it keeps the value from when the activity was created even after
     * showSummary writes a higher one.
     */
    int storedStars;

    /**
     * The null check covers calls made before presentNextQuestion has created any timer, such as
     * onDestroy on a screen that was never started.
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
     * Picture for each question number, in the same order as animalNames.
     */
    Integer[] hintImages = {
            R.drawable.wildanimal1, R.drawable.wildanimal2, R.drawable.wildanimal3, R.drawable.wildanimal4, R.drawable.wildanimal5, R.drawable.wildanimal6, R.drawable.wildanimal7, R.drawable.wildanimal8, R.drawable.wildanimal9, R.drawable.wildanimal10
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-screen window flags are applied before setContentView, only when the SDK_INT check
        // passes.
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_quiz__fruit20);

        // Fills the order in sequence; the random order comes later from the shuffle in startQuiz,
        // so the list must hold exactly these ten values before that shuffle.
        for (int i = 0; i < 10; i++) {
            questionOrder.add(i);
        }

        quizLayout = findViewById(R.id.quiz);
        firstRowLayout = findViewById(R.id.linear1);
        secondRowLayout = findViewById(R.id.linear2);
        correctProgressImage = findViewById(R.id.pbcc);
        // Both progress images start on the empty picture until startQuiz calls the update
        // methods.
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);
        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);
        starImage = findViewById(R.id.sttaa1);
        scoreText = findViewById(R.id.result2);
        extraResultText = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);

        // The same "MyPref" file and "stars" key are written back by showSummary; 0 is used when
        // nothing has been stored yet.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        storedStars = prefs.getInt("stars", 0);
        starCountText = findViewById(R.id.starcount);
        choice1Button = findViewById(R.id.btn1);
        choice2Button = findViewById(R.id.btn2);
        choice3Button = findViewById(R.id.btn3);
        choice4Button = findViewById(R.id.btn4);
        questionProgressBar = findViewById(R.id.simpleProgressBar);
        circularProgressBar = findViewById(R.id.circularProgressbar);
        percentText = findViewById(R.id.ptv);
        correctCountText = findViewById(R.id.nmcc);
        wrongCountText = findViewById(R.id.nmrr);
        remainingText = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);

        totalStarsText = findViewById(R.id.totsta);
        totalScoreText = findViewById(R.id.totsco);

        // going back to home
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen started this activity; a pending pause or
                // timer is cleared by onDestroy.
                finish();
            }
        });

    }

    /**
     * Hides the result views on this instance, zeroes the shared counts, then finishes and starts
     * a fresh instance of the same activity, which rebuilds everything through onCreate and waits
     * again for startQuiz.
     */
    public void onPlayAgainClick(View view) {
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        scoreText.setVisibility(View.GONE);
        extraResultText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        firstRowLayout.setVisibility(View.GONE);
        secondRowLayout.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        starImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;

        // finish is called before startActivity, so the old instance is already finishing when the
        // new one is started; the static counts just reset carry over to it.
        Intent intent = new Intent(getApplicationContext(), WildAnimal10.class);
        finish();
        startActivity(intent);
    }

    /**
     * Refreshes the correct count, the stars total, the score (correctCount times 10, so 7 correct
     * gives 70) and the progress image for the correct answers.
     */
    public void updateCorrectProgress() {
        correctCountText.setText(correctCount + "");

        // stars
        totalStarsText.setText(correctCount + "");

        // score
        totalScoreText.setText((correctCount * 1 * 10) + "");

        // One image per count from 0 to 10; any other value leaves the current image unchanged,
        // for example 4 correct shows progressbar40.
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
     * Refreshes the wrong count, the remaining figure and the wrong-answer progress image.
     */
    public void updateWrongProgress() {
        wrongCountText.setText(wrongCount + "");
        // Remaining is computed from correct answers, not from questions asked, so with 3 correct
        // it shows 7 whatever wrongCount is.
        remainingText.setText((10 - correctCount) + "");
        // Same mapping as in updateCorrectProgress, using the pg images; counts above 10 leave the
        // image unchanged.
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
     * Starts the countdown for the question at questionIndex, resets the button colors and fills
     * the image, prompt and four choices, or shows the summary once all ten questions are done.
     */
    public void presentNextQuestion(View view) {
        final Resources res = getResources();

        timeLeftMillis = 10000;
        // Ticks every 100 ms; each earlier timer has already been cancelled by the caller (a
        // button's pause runnable or onFinish) before this one replaces it.
        countDownTimer = new CountDownTimer(timeLeftMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                // Integer division gives whole seconds, so 9950 ms left shows 9 and the last
                // second before finishing shows 0.
                timerText.setText((millisUntilFinished / 1000) + "");
            }

            @Override
            public void onFinish() {
                // Running out of time counts as a wrong answer and moves straight to the next
                // question with no pause and no color reveal.
                questionIndex++;
                cancelTimer();
                wrongCount++;
                updateCorrectProgress();
                updateWrongProgress();
                presentNextQuestion(view);
            }
        }.start();

        // set the button background colors to default of possible answer buttons
        choice1Button.setBackgroundColor(Color.WHITE);
        choice2Button.setBackgroundColor(Color.WHITE);
        choice3Button.setBackgroundColor(Color.WHITE);
        choice4Button.setBackgroundColor(Color.WHITE);

        // The timer started above is cancelled here so it cannot fire onFinish on the result
        // screen.
        if (this.questionIndex == 10) {
            cancelTimer();
            showSummary(view);
            return;
        }

        // The shuffled list maps this position to a question number; each case loads the matching
        // string array from resources and reads exactly four entries from it, so each array needs
        // at least four items.
        switch (questionOrder.get(this.questionIndex)) {
            case 0:
                String[] choicesOneMammal = res.getStringArray(R.array.ChoicesQuestionNinetyOne);
                // Progress grows by 10 per position: index 0 shows 10 and index 9 shows 100.
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[0]);
                questionText.setText(questionTexts[0]);
                choice1Button.setText(choicesOneMammal[0]);
                choice2Button.setText(choicesOneMammal[1]);
                choice3Button.setText(choicesOneMammal[2]);
                choice4Button.setText(choicesOneMammal[3]);
                break;
            case 1:
                String[] choicesTwoMammal = res.getStringArray(R.array.ChoicesQuestionNinetyTwo);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[1]);
                questionText.setText(questionTexts[1]);
                choice1Button.setText(choicesTwoMammal[0]);
                choice2Button.setText(choicesTwoMammal[1]);
                choice3Button.setText(choicesTwoMammal[2]);
                choice4Button.setText(choicesTwoMammal[3]);
                break;
            case 2:
                String[] choicesThreeMammal = res.getStringArray(R.array.ChoicesQuestionNinetyThree);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                // FIT_CENTER set here (and in case 7) stays on the image view for later questions,
                // since only onPlayAgainClick sets CENTER_CROP again.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(hintImages[2]);
                questionText.setText(questionTexts[2]);
                choice1Button.setText(choicesThreeMammal[0]);
                choice2Button.setText(choicesThreeMammal[1]);
                choice3Button.setText(choicesThreeMammal[2]);
                choice4Button.setText(choicesThreeMammal[3]);
                break;
            case 3:
                String[] choicesFourMammal = res.getStringArray(R.array.ChoicesQuestionNinetyFour);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[3]);
                questionText.setText(questionTexts[3]);
                choice1Button.setText(choicesFourMammal[0]);
                choice2Button.setText(choicesFourMammal[1]);
                choice3Button.setText(choicesFourMammal[2]);
                choice4Button.setText(choicesFourMammal[3]);
                break;
            case 4:
                String[] choicesFiveMammal = res.getStringArray(R.array.ChoicesQuestionNinetyFive);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[4]);
                questionText.setText(questionTexts[4]);
                choice1Button.setText(choicesFiveMammal[0]);
                choice2Button.setText(choicesFiveMammal[1]);
                choice3Button.setText(choicesFiveMammal[2]);
                choice4Button.setText(choicesFiveMammal[3]);
                break;
            case 5:
                String[] choicesSixMammal = res.getStringArray(R.array.ChoicesQuestionNinetySix);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[5]);
                questionText.setText(questionTexts[5]);
                choice1Button.setText(choicesSixMammal[0]);
                choice2Button.setText(choicesSixMammal[1]);
                choice3Button.setText(choicesSixMammal[2]);
                choice4Button.setText(choicesSixMammal[3]);
                break;
            case 6:
                String[] choicesSevenMammal = res.getStringArray(R.array.ChoicesQuestionNinetySeven);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[6]);
                questionText.setText(questionTexts[6]);
                choice1Button.setText(choicesSevenMammal[0]);
                choice2Button.setText(choicesSevenMammal[1]);
                choice3Button.setText(choicesSevenMammal[2]);
                choice4Button.setText(choicesSevenMammal[3]);
                break;
            case 7:
                String[] choicesEightMammal = res.getStringArray(R.array.ChoicesQuestionNinetyEight);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[7]);
                // Here the scale type is changed after the image is set, unlike case 2 where it is
                // set first.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questionTexts[7]);
                choice1Button.setText(choicesEightMammal[0]);
                choice2Button.setText(choicesEightMammal[1]);
                choice3Button.setText(choicesEightMammal[2]);
                choice4Button.setText(choicesEightMammal[3]);
                break;
            case 8:
                String[] choicesNineMammal = res.getStringArray(R.array.ChoicesQuestionNinetyNine);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[8]);
                questionText.setText(questionTexts[8]);
                choice1Button.setText(choicesNineMammal[0]);
                choice2Button.setText(choicesNineMammal[1]);
                choice3Button.setText(choicesNineMammal[2]);
                choice4Button.setText(choicesNineMammal[3]);
                break;
            case 9:
                String[] choicesTenMammal = res.getStringArray(R.array.ChoicesQuestionHundred);
                questionProgressBar.setProgress(10 + (10 * questionIndex));
                hintImage.setImageResource(hintImages[9]);
                questionText.setText(questionTexts[9]);
                choice1Button.setText(choicesTenMammal[0]);
                choice2Button.setText(choicesTenMammal[1]);
                choice3Button.setText(choicesTenMammal[2]);
                choice4Button.setText(choicesTenMammal[3]);
                break;
            // Reached only for a question number outside 0 to 9; it ends the quiz the same way as
            // reaching index 10.
            default:
                cancelTimer();
                showSummary(view);
                break;
        }
    }

    /**
     * Swaps the question views for the result views, picks a verdict from the share of correct
     * answers, fills the circular percentage bar and stores a new "stars" value when it beats the
     * stored one.
     */
    public void showSummary(View view) {
        choice1Button.setVisibility(View.GONE);
        choice2Button.setVisibility(View.GONE);
        choice3Button.setVisibility(View.GONE);
        choice4Button.setVisibility(View.GONE);
        questionProgressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        hintImage.setVisibility(View.GONE);
        questionText.setText("Result!");
        starCountText.setVisibility(View.GONE);
        correctProgressImage.setVisibility(View.GONE);
        wrongProgressImage.setVisibility(View.GONE);
        wrongCountText.setVisibility(View.GONE);
        correctCountText.setVisibility(View.GONE);
        starImage.setVisibility(View.GONE);

        // The play-again button and the two stat rows appear only on this result screen;
        // onPlayAgainClick hides them again.
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        firstRowLayout.setVisibility(View.VISIBLE);
        secondRowLayout.setVisibility(View.VISIBLE);

        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);

        // Looked up here rather than in onCreate, so resultText stays null until the summary is
        // first shown.
        resultText = findViewById(R.id.result);

        resultText.setVisibility(View.VISIBLE);
        // Dividing by 10f keeps the fraction; integer division would give 0 for every score below
        // 10.
        float compare = (correctCount / 10f);
        // 0 to 7 correct (at most 0.7) gives "Try hard", 8 or 9 gives "Good Try", and only 10
        // gives "Level Completed".
        if (compare < 0.75) {
            resultText.setText("Try hard");
        } else if (compare < 1) {
            resultText.setText("Good Try");
        } else {
            resultText.setText("Level Completed");
        }
        scoreText.setText(correctCount + "");
        scoreText.setVisibility(View.VISIBLE);
        extraResultText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        // Resources.getDrawable(int) supplies the drawable set as the circular bar's progress
        // drawable below.
        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        circularProgressBar.setVisibility(View.VISIBLE);
        // Each correct answer is worth 10 on a bar whose max is set to 100, so 6 correct fills 60.
        circularProgressBar.setProgress(correctCount * 10);
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(0xff);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(drawable);
        // Same scale as the bar, so 6 correct shows "60%".
        percentText.setText((10 * correctCount) + "%");

        // The stored value is compared with 90 plus the correct count; with storedStars 95 and 8
        // correct, 95 < 98 so 98 is written, while with 99 stored nothing changes.
        if (storedStars < 90 + (correctCount)) {
            Context context = getApplicationContext();
            SharedPreferences sp = context.getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("stars", 90 + correctCount);
            // commit writes synchronously on the UI thread; its boolean result is not checked.
            editor.commit();
        }
    }

    /**
     * Leaves the start banner for the question screen, resets counts and progress views, shuffles
     * the order and shows the first question.
     */
    public void startQuiz(View view) {

        // The counts are static, so they must be zeroed here or a previous run in any instance
        // would carry over.
        correctCount = 0;
        wrongCount = 0;

        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);

        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        scoreText.setGravity(Gravity.NO_GRAVITY);
        extraResultText.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        choice1Button.setVisibility(View.VISIBLE);
        choice2Button.setVisibility(View.VISIBLE);
        choice3Button.setVisibility(View.VISIBLE);
        choice4Button.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // Matches the value presentNextQuestion sets for index 0.
        questionProgressBar.setProgress(10);
        // Shows the stars value as read in onCreate, not any value written during this activity's
        // own summary.
        starCountText.setText(storedStars + "");
        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);
        // Called with both counts at zero, so both progress images return to pg0, the score shows
        // 0 and remaining shows 10.
        updateCorrectProgress();
        updateWrongProgress();

        // Shuffling before the first presentNextQuestion call fixes the random order for the whole
        // run; questionIndex itself is not reset here and relies on its starting value of 0.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);
    }

    /**
     * Scores a tap on the first choice: stops the timer, locks all four buttons, compares the text
     * with the current answer, colors the buttons and waits 1500 ms before moving on.
     */
    public void btn1Onclick(View view) {
        // Cancelled first so the countdown cannot also count this question as wrong while the
        // result is on screen.
        cancelTimer();
        // All four buttons stay unclickable until the delayed runnable re-enables them, so a
        // second tap cannot score the same question twice.
        choice1Button.setClickable(false);
        choice2Button.setClickable(false);
        choice3Button.setClickable(false);
        choice4Button.setClickable(false);
        boolean correctAnswer = false;

        // Exact, case-sensitive match between the button label and the name for the current
        // question number, so the resource choice arrays must spell the answer exactly as
        // animalNames does.
        if (choice1Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            correctAnswer = true;
        }

        // animating answer
        AlphaAnimation blinkAnimation = new AlphaAnimation(0, 1);
        // A 100 ms fade-in repeated three times, giving four 100 ms runs on the tapped button.
        blinkAnimation.setDuration(100);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(3);
        choice1Button.startAnimation(blinkAnimation);

        // Exactly one of the two counts grows per answered question; the progress views are only
        // refreshed later, in the delayed runnable.
        if (correctAnswer == true) {
            correctCount++;
            // if the answer is correct background should be green
            choice1Button.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            // if the answer is not correct background should be red
            choice1Button.setBackgroundColor(Color.RED);
        }

        // The other buttons are checked too, so after a wrong tap the correct choice turns green
        // next to the red one.
        if (choice2Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            // if the answer is correct background should be green
            choice2Button.setBackgroundColor(Color.GREEN);
        }
        if (choice3Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            // if the answer is correct background should be green
            choice3Button.setBackgroundColor(Color.GREEN);
        }
        if (choice4Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice4Button.setBackgroundColor(Color.GREEN);
        }

        // Posted on the UI-thread handler so the colored result stays visible for 1500 ms;
        // onDestroy drops it if the activity goes away first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The index is advanced before presentNextQuestion, so after the tenth answer it
                // reaches 10 and the summary is shown.
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                // Buttons are re-enabled before the next question loads; presentNextQuestion then
                // resets their colors to white.
                choice1Button.setClickable(true);
                choice2Button.setClickable(true);
                choice3Button.setClickable(true);
                choice4Button.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }


    /**
     * Same flow as btn1Onclick for the second choice, except that the passed-in view is the one
     * colored and it is also handed on to presentNextQuestion.
     */
    public void btn2Onclick(View view) {
        cancelTimer();
        choice1Button.setClickable(false);
        choice2Button.setClickable(false);
        choice3Button.setClickable(false);
        choice4Button.setClickable(false);

        boolean correctAnswer = false;

        // This first red is always replaced below by green or red according to the answer.
        view.setBackgroundColor(Color.RED);

        // Correctness is decided from choice2Button's text, while the colors are applied to the
        // view argument.
        if (choice2Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            correctAnswer = true;
        }

        // animating answer
        AlphaAnimation blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(100);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(3);
        choice2Button.startAnimation(blinkAnimation);

        // On a correct answer only correctCount grows, and on a wrong one only wrongCount, as in
        // the other handlers.
        if (correctAnswer == true) {
            correctCount++;
            // if the answer is correct background should be green
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            // if the answer is not correct background should be red
            view.setBackgroundColor(Color.RED);
        }

        // The remaining buttons are checked so the correct choice is revealed in green whichever
        // one was tapped.
        if (choice1Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice1Button.setBackgroundColor(Color.GREEN);
        }
        if (choice3Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice3Button.setBackgroundColor(Color.GREEN);
        }
        if (choice4Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice4Button.setBackgroundColor(Color.GREEN);
        }

        // Same 1500 ms pause and restart sequence as in btn1Onclick.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                choice1Button.setClickable(true);
                choice2Button.setClickable(true);
                choice3Button.setClickable(true);
                choice4Button.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same flow as btn2Onclick for the third choice: scores choice3Button's text and colors the
     * passed-in view.
     */
    public void btn3Onclick(View view) {
        cancelTimer();
        choice1Button.setClickable(false);
        choice2Button.setClickable(false);
        choice3Button.setClickable(false);
        choice4Button.setClickable(false);

        boolean correctAnswer = false;

        // Overwritten below once correctness is known.
        view.setBackgroundColor(Color.RED);

        if (choice3Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            correctAnswer = true;
        }

        // animating answer
        AlphaAnimation blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(100);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(3);
        choice3Button.startAnimation(blinkAnimation);

        if (correctAnswer == true) {
            correctCount++;
            // if the answer is correct background should be green
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            // if the answer is not correct background should be red
            view.setBackgroundColor(Color.RED);
        }

        if (choice2Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice2Button.setBackgroundColor(Color.GREEN);
        }
        if (choice1Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice1Button.setBackgroundColor(Color.GREEN);
        }
        if (choice4Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice4Button.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectProgress();
                updateWrongProgress();
                choice1Button.setClickable(true);
                choice2Button.setClickable(true);
                choice3Button.setClickable(true);
                choice4Button.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    /**
     * Same flow as btn2Onclick for the fourth choice, revealing the correct answer among the first
     * three buttons.
     */
    public void btn4Onclick(View view) {
        cancelTimer();
        choice1Button.setClickable(false);
        choice2Button.setClickable(false);
        choice3Button.setClickable(false);
        choice4Button.setClickable(false);

        boolean correctAnswer = false;

        view.setBackgroundColor(Color.RED);

        if (choice4Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            correctAnswer = true;
        }

        // animating answer
        AlphaAnimation blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(100);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(3);
        choice4Button.startAnimation(blinkAnimation);

        if (correctAnswer == true) {
            correctCount++;
            // if the answer is correct background should be green
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            // if the answer is not correct background should be red
            view.setBackgroundColor(Color.RED);
        }

        // Buttons 1, 3 and 2 are checked in that order; the order does not matter because each
        // check only ever turns its own button green.
        if (choice1Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            // if the answer is correct background should be green
            choice1Button.setBackgroundColor(Color.GREEN);
        }
        if (choice3Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice3Button.setBackgroundColor(Color.GREEN);
        }


        if (choice2Button.getText().toString().equals(animalNames[questionOrder.get(this.questionIndex)])) {
            choice2Button.setBackgroundColor(Color.GREEN);
        }


        // Same 1500 ms pause as the other handlers before the next question is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // cancelTimer runs before the increment here, unlike the other handlers;
                // cancelTimer does not read questionIndex, so both orders behave the same.
                cancelTimer();
                questionIndex++;
                updateCorrectProgress();
                updateWrongProgress();
                choice1Button.setClickable(true);
                choice2Button.setClickable(true);
                choice3Button.setClickable(true);
                choice4Button.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }
}
