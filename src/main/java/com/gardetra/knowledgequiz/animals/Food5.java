/*
 * Runs a timed ten-question picture quiz in which each question shows an image and four answer
 * buttons, and the player has ten seconds to pick the matching name. onCreate binds the views and
 * fills questionOrder with 0 to 9. startQuiz resets the static tallies, shuffles that order and
 * calls presentNextQuestion, which starts a fresh countdown and loads the picture and choices for
 * the entry at questionIndex. A button handler or the countdown's onFinish bumps correctCount or
 * wrongCount, refreshes the tally views and calls presentNextQuestion again: after a 1.5 second
 * pause for a click, at once for a timeout. When questionIndex reaches 10, showSummary shows the
 * grade and may store a new "stars" value, and onPlayAgainClick relaunches the activity.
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

public class Food5 extends AppCompatActivity{
    TextView resultText;
    private TextView questionText;
    private TextView timerText;
    private TextView scoreText;
    private TextView starCountText;
    private Button answerButton1;
    private Button answerButton2;
    private Button answerButton3;
    private Button answerButton4;
    private ProgressBar questionProgressBar;
    private ImageView correctProgressImage;
    private ImageView wrongProgressImage;
    private TextView correctCountText;
    private TextView wrongCountText;
    private TextView remainingText;
    private LinearLayout quizLayout;
    private Button homeButton;
    /**
     * The entry at position i is the expected answer for question i; a click is scored by exact,
     * case-sensitive String.equals against the clicked button's text, so the choice arrays must
     * spell the right answer identically.
     */
    public static final String[] foodNames ={
            "Croissant",
            "Bagel",
            "Pretzel",
            "Doughnut",
            "Tart",
            "Mince Pie",
            "Cottage Cheese",
            "Bacon",
            "Taco",
            "Crispbread"
    };

    /**
     * Indexed by question number like foodNames; all ten entries hold the same prompt.
     */
    public static final String[] questionTexts ={
            "What is the name of the food?",
            "What is the name of the food?",
            "What is the name of the food?",
            "What is the name of the food?",
            "What is the name of the food?",
            "What is the name of the food?",
            "What is the name of the food?",
            "What is the name of the food?",
            "What is the name of the food?",
            "What is the name of the food?"
    };
    private TextView scoreLabel;
    private TextView totalStarsText;
    private TextView totalScoreText;
    private ImageView startBanner;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private ProgressBar circularProgress;
    private TextView percentText;
    private CountDownTimer questionTimer;
    /**
     * Holds the question numbers 0 to 9, filled in onCreate and shuffled in startQuiz;
     * questionIndex is a position in this list, and the value found there picks the picture,
     * prompt, choices and answer.
     */
    List<Integer> questionOrder =new ArrayList<>(10);
    /**
     * Counts questions already finished in this run; presentNextQuestion treats 10 as the end of
     * the quiz.
     */
    private int questionIndex=0;
    /**
     * Sets the length of each new countdown and is overwritten on every tick with the milliseconds
     * remaining; presentNextQuestion puts it back to 10000 before building the next timer.
     */
    private long timeLeft = 10000;
    private ImageView hintImage;

    /**
     * Picture for question i, in the same order as foodNames.
     */
    Integer[] hintImageIds = {R.drawable.food1, R.drawable.food2, R.drawable.food3, R.drawable.food4, R.drawable.food5, R.drawable.food6, R.drawable.food7, R.drawable.food8, R.drawable.food9, R.drawable.food10};
    /**
     * Static, so the tallies outlive one instance of the activity; startQuiz and onPlayAgainClick
     * both zero them, and the relaunched screen relies on that.
     */
    public static int wrongCount =0;
    public static int correctCount =0;
    /**
     * Star total read from preferences once in onCreate; showSummary compares the new total
     * against this copy, not a fresh read.
     */
    int savedStars;
    SharedPreferences preferences;

    /**
     * Handles a click on the first answer button: scores it, colours every button that holds the
     * right answer, then waits 1.5 seconds before moving on.
     */
    public void btn1Onclick(final View view){
        // Stopping the countdown first keeps its onFinish from also counting a wrong answer and
        // advancing during the pause below.
        cancelTimer();
        // Blocking all four buttons stops a second click from scoring the same question twice
        // while the pause runs.
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        // questionIndex is still the answered question here, because it only advances inside the
        // delayed runnable.
        final boolean correct = answerButton1.getText().toString().equals(foodNames[questionOrder.get(questionIndex)]);

        // Fades the button in from transparent four times (one run plus three repeats) of 100 ms
        // each, about 400 ms of flashing, well within the 1.5 second pause.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton1.startAnimation(animation);

        if (correct){
            correctCount++;
            answerButton1.setBackgroundColor(Color.GREEN);
        }else{
            wrongCount++;
            answerButton1.setBackgroundColor(Color.RED);
        }
        // The other buttons are checked as well, so after a wrong pick the right answer shows
        // green beside the red choice.
        if (answerButton2.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton2.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton4.setBackgroundColor(Color.GREEN);
        }

        // handler posts to the UI thread, so the runnable may touch views.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advancing, refreshing the tallies and unblocking the buttons happen only after
                // the pause, so the colours stay on screen for 1.5 seconds before
                // presentNextQuestion resets them to white.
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
        },1500);

    }
    /**
     * Same flow as btn1Onclick for the second button; view is the clicked button, so its colour
     * changes land on that button.
     */
    public void btn2Onclick(final View view){
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        // Painted red first and then repainted by the check below, so it ends green on a right
        // answer and red otherwise.
        view.setBackgroundColor(Color.RED);
        final boolean correct = answerButton2.getText().toString().equals(foodNames[questionOrder.get(questionIndex)]);

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton2.startAnimation(animation);

        if (correct){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        }else{
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        // Buttons one, three and four are checked so the right answer is still highlighted when
        // this pick is wrong.
        if (answerButton1.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton4.setBackgroundColor(Color.GREEN);
        }

        // The delayed step matches btn1Onclick: advance, refresh the tallies, unblock, then load
        // the next question.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        },1500);
    }
    /**
     * Same flow as btn1Onclick for the third button, with the other three buttons checked for the
     * right answer.
     */
    public void btn3Onclick(final View view){
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        final boolean correct = answerButton3.getText().toString().equals(foodNames[questionOrder.get(questionIndex)]);

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton3.startAnimation(animation);

        if (correct){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        }else{
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (answerButton2.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton2.setBackgroundColor(Color.GREEN);
        }
        if (answerButton1.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton4.setBackgroundColor(Color.GREEN);
        }

        // Advances after 1.5 seconds exactly as in the other handlers.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        },1500);
    }
    /**
     * Same flow as btn1Onclick for the fourth button.
     */
    public void btn4Onclick(final View view){
        cancelTimer();
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        final boolean correct = answerButton4.getText().toString().equals(foodNames[questionOrder.get(questionIndex)]);

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton4.startAnimation(animation);

        if (correct){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        }else{
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (answerButton1.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton2.getText().toString().equals(foodNames[questionOrder.get(questionIndex)])){
            answerButton2.setBackgroundColor(Color.GREEN);
        }

        // cancelTimer and questionIndex++ run here in the reverse order of the other handlers;
        // neither depends on the other, so the outcome is the same.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        },1500);

    }

    /**
     * Only the timer most recently assigned to questionTimer is cancelled, since each call of
     * presentNextQuestion replaces the field; a null check covers calls made before the first
     * question.
     */
    void cancelTimer(){
        if (questionTimer !=null){
            questionTimer.cancel();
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
     * Writes correctCount to the count and star views and ten points per right answer to the score
     * view, e.g. 7 correct shows 7 and 70.
     */
    public void updateCorrectProgress(){

        correctCountText.setText(correctCount+"");
        totalStarsText.setText(correctCount+"");
        totalScoreText.setText(correctCount*10+"");


        // Chooses one of eleven progress images in steps of ten percent; a count outside 0 to 10
        // matches no case and leaves the image unchanged.
        switch (correctCount){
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
        if (Build.VERSION.SDK_INT<40){
            //hide the status bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Everything below looks views up in this layout, so it must be set before any
        // findViewById call.
        setContentView(R.layout.activity_quiz__fruit20);

        // Adds 0 to 9 once per instance; a replay starts a new activity, so the list never grows
        // past ten.
        for (int i=0; i<10; i++){
            questionOrder.add(i);
        }


        quizLayout = findViewById(R.id.quiz);
        firstLayout = findViewById(R.id.linear1);
        secondLayout = findViewById(R.id.linear2);

        correctProgressImage = findViewById(R.id.pbcc);
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);

        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);
        startBanner = findViewById(R.id.sttaa1);
        scoreText = findViewById(R.id.result2);
        scoreLabel = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);
        // Private preference file shared with showSummary, which writes the "stars" key read here.
        preferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        savedStars = preferences.getInt("stars",0);
        starCountText = findViewById(R.id.starcount);
        answerButton1 =findViewById(R.id.btn1);
        answerButton2 =findViewById(R.id.btn2);
        answerButton3 =findViewById(R.id.btn3);
        answerButton4 =findViewById(R.id.btn4);
        questionProgressBar = findViewById(R.id.simpleProgressBar);
        circularProgress = findViewById(R.id.circularProgressbar);
        percentText = findViewById(R.id.ptv);
        correctCountText = findViewById(R.id.nmcc);
        wrongCountText = findViewById(R.id.nmrr);
        // Bound to the same view id as scoreLabel, so updateWrongProgress's text and the summary's
        // visibility changes act on one view.
        remainingText =findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);
        totalStarsText = findViewById(R.id.totsta);
        totalScoreText = findViewById(R.id.totsco);

        // The home button simply closes this activity.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Hides the summary views and zeroes the tallies, then replaces this activity with a new
     * instance of itself, which runs onCreate again and waits for startQuiz.
     */
    public void onPlayAgainClick(View view){


        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        // resultText is only assigned in showSummary, so this handler relies on the summary having
        // been shown first.
        resultText.setVisibility(View.GONE);
        scoreText.setVisibility(View.GONE);
        scoreLabel.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgress.setVisibility(View.GONE);
        firstLayout.setVisibility(View.GONE);
        secondLayout.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        startBanner.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        questionIndex=0;
        // The static tallies must be zeroed here because the new instance reads the same fields.
        correctCount =0;
        wrongCount =0;

        // finish before startActivity takes this screen off the back stack, so Back from the fresh
        // quiz does not return to the old summary.
        Intent intent = new Intent(getApplicationContext(), Food5.class);
        finish();
        startActivity(intent);

    }

    /**
     * Shows wrongCount, and on the remaining view ten minus correctCount, which covers both wrong
     * and not yet asked questions; e.g. 3 right gives 7.
     */
    public void updateWrongProgress(){
        wrongCountText.setText(wrongCount+"");
        remainingText.setText(10-correctCount+"");

        // Mirrors updateCorrectProgress with the second set of images; counts outside 0 to 10
        // leave the image unchanged.
        switch (wrongCount){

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
     * Starts a new ten-second countdown, resets the button colours, then either loads the question
     * at questionIndex or, once the index is 10, cancels that countdown and shows the summary.
     */
    public void presentNextQuestion(final View view){
        final Resources resources = getResources();
        timeLeft= 10000;
        // Ticks every 100 ms; the timer starts before the end-of-quiz check, which is why the
        // index 10 branch must cancel it.
        questionTimer = new CountDownTimer(timeLeft, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft =millisUntilFinished;
                // Integer division shows whole seconds left, e.g. 9950 ms shows 9.
                timerText.setText(millisUntilFinished/1000 + "");
            }
            @Override
            public void onFinish() {
                // A timeout counts as wrong and advances at once, with no pause or highlighting;
                // the buttons were never blocked, so none need unblocking.
                questionIndex++;
                cancelTimer();
                wrongCount++;
                updateCorrectProgress();
                updateWrongProgress();

                presentNextQuestion(view);

            }
        }.start();
        // Clears the green and red marks left by the last answer.
        answerButton1.setBackgroundColor(Color.WHITE);
        answerButton2.setBackgroundColor(Color.WHITE);
        answerButton3.setBackgroundColor(Color.WHITE);
        answerButton4.setBackgroundColor(Color.WHITE);

        if (questionIndex ==10){
            cancelTimer();
            showSummary(view);
        }else{
             // questionIndex is the position in the run and the value from questionOrder is the
             // question number, so the same question can appear at any step.
             switch (questionOrder.get(questionIndex)){
                 case 0:
                     // Progress counts the current question, e.g. position 3 (the fourth question)
                     // shows 40.
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[0]);
                     questionText.setText(questionTexts[0]);
                     // Choices come from a string array resource in button order; at least four
                     // entries are read, and one must equal foodNames[0] for a right answer to be
                     // possible.
                     String[] choice_btns1 = resources.getStringArray(R.array.ChoicesQuestionFourtyOne);
                     answerButton1.setText(choice_btns1[0]);
                     answerButton2.setText(choice_btns1[1]);
                     answerButton3.setText(choice_btns1[2]);
                     answerButton4.setText(choice_btns1[3]);
                     break;
                 case 1:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[1]);
                     questionText.setText(questionTexts[1]);
                     String[] choice_btns2 = resources.getStringArray(R.array.ChoicesQuestionFourtyTwo);
                     answerButton1.setText(choice_btns2[0]);
                     answerButton2.setText(choice_btns2[1]);
                     answerButton3.setText(choice_btns2[2]);
                     answerButton4.setText(choice_btns2[3]);
                     break;
                 case 2:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     // The FIT_CENTER scale type set for this question and for question 7 stays on
                     // the image for every later question in the run, since only onPlayAgainClick
                     // sets CENTER_CROP again.
                     hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                     hintImage.setImageResource(hintImageIds[2]);
                     questionText.setText(questionTexts[2]);
                     String[] choice_btns3 = resources.getStringArray(R.array.ChoicesQuestionFourtyThree);
                     answerButton1.setText(choice_btns3[0]);
                     answerButton2.setText(choice_btns3[1]);
                     answerButton3.setText(choice_btns3[2]);
                     answerButton4.setText(choice_btns3[3]);
                     break;
                 case 3:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[3]);
                     questionText.setText(questionTexts[3]);
                     String[] choice_btns4 = resources.getStringArray(R.array.ChoicesQuestionFourtyFour);
                     answerButton1.setText(choice_btns4[0]);
                     answerButton2.setText(choice_btns4[1]);
                     answerButton3.setText(choice_btns4[2]);
                     answerButton4.setText(choice_btns4[3]);
                     break;
                 case 4:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[4]);
                     questionText.setText(questionTexts[4]);
                     String[] choice_btns5 = resources.getStringArray(R.array.ChoicesQuestionFourtyFive);
                     answerButton1.setText(choice_btns5[0]);
                     answerButton2.setText(choice_btns5[1]);
                     answerButton3.setText(choice_btns5[2]);
                     answerButton4.setText(choice_btns5[3]);
                     break;
                 case 5:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[5]);
                     questionText.setText(questionTexts[5]);
                     String[] choice_btns6 = resources.getStringArray(R.array.ChoicesQuestionFourtySix);
                     answerButton1.setText(choice_btns6[0]);
                     answerButton2.setText(choice_btns6[1]);
                     answerButton3.setText(choice_btns6[2]);
                     answerButton4.setText(choice_btns6[3]);
                     break;
                 case 6:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[6]);
                     questionText.setText(questionTexts[6]);
                     String[] choice_btns7 = resources.getStringArray(R.array.ChoicesQuestionFourtySeven);
                     answerButton1.setText(choice_btns7[0]);
                     answerButton2.setText(choice_btns7[1]);
                     answerButton3.setText(choice_btns7[2]);
                     answerButton4.setText(choice_btns7[3]);
                     break;
                 case 7:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[7]);
                     hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                     questionText.setText(questionTexts[7]);
                     String[] choice_btns8 = resources.getStringArray(R.array.ChoicesQuestionFourtyEight);
                     answerButton1.setText(choice_btns8[0]);
                     answerButton2.setText(choice_btns8[1]);
                     answerButton3.setText(choice_btns8[2]);
                     answerButton4.setText(choice_btns8[3]);
                     break;
                 case 8:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[8]);
                     questionText.setText(questionTexts[8]);
                     String[] choice_btns9 = resources.getStringArray(R.array.ChoicesQuestionFourtyNine);
                     answerButton1.setText(choice_btns9[0]);
                     answerButton2.setText(choice_btns9[1]);
                     answerButton3.setText(choice_btns9[2]);
                     answerButton4.setText(choice_btns9[3]);
                     break;
                 case 9:
                     questionProgressBar.setProgress((questionIndex*10)+10);
                     hintImage.setImageResource(hintImageIds[9]);
                     questionText.setText(questionTexts[9]);
                     String[] choice_btns10 = resources.getStringArray(R.array.ChoicesQuestionFifty);
                     answerButton1.setText(choice_btns10[0]);
                     answerButton2.setText(choice_btns10[1]);
                     answerButton3.setText(choice_btns10[2]);
                     answerButton4.setText(choice_btns10[3]);
                     break;
                 default:
                     cancelTimer();
                     showSummary(view);
             }
        }
    }

    /**
     * Replaces the quiz views with the result screen and saves a higher star total; reached from
     * presentNextQuestion once all ten questions are done.
     */
    public void showSummary(View view){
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
        startBanner.setVisibility(View.GONE);


        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        // First point where resultText is bound, which onPlayAgainClick depends on.
        resultText =findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);

        // Grades on the fraction right, e.g. 7 gives 0.7 and "Try hard", 8 or 9 give "Good Try",
        // and only 10 gives "Level Completed".
        float percentage = (float) correctCount/10;
        if (percentage < 0.75){
            resultText.setText("Try hard");
        }else if (percentage < 1){
            resultText.setText("Good Try");
        }else{
            resultText.setText("Level Completed");
        }



        scoreText.setText(""+correctCount);
        scoreText.setVisibility(View.VISIBLE);
        scoreLabel.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);

        Resources resources=getResources();
        Drawable progressDrawable= resources.getDrawable(R.drawable.circular);
        circularProgress.setVisibility(View.VISIBLE);
        // Progress is out of 100, ten per right answer, so 6 correct fills 60 and the label reads
        // 60%.
        circularProgress.setProgress(correctCount*10);
        circularProgress.setSecondaryProgress(100);
        circularProgress.setBackgroundColor(255);
        circularProgress.setMax(100);
        circularProgress.setProgressDrawable(progressDrawable);
        percentText.setText(correctCount*10+"%");

        // Stores 40 plus the correct count only when that beats the value read at start, e.g.
        // saved 43 and 5 right stores 45, while 2 right leaves 43.
        if (savedStars < 40+correctCount){
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("stars",40+correctCount);
            // commit writes synchronously, so the new total is saved before the player can leave
            // the summary.
            editor.commit();
        }
    }

    /**
     * Called from the start button: clears the start views, shows the quiz views with zeroed
     * tallies and begins the first question.
     */
    public void startQuiz(View view){
        correctCount =0;
        wrongCount =0;
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        scoreText.setGravity(Gravity.NO_GRAVITY);
        scoreLabel.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton2.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // Matches what presentNextQuestion sets for position 0, so the bar reads 10 before the
        // first question loads.
        questionProgressBar.setProgress(10);
        starCountText.setText(savedStars+"");
        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);

        updateCorrectProgress();
        updateWrongProgress();

        // Shuffling must come before presentNextQuestion, which reads questionOrder at position 0
        // at once.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);
    }
}
