/*
 * Runs a ten-question timed picture quiz: each question shows a hint image and four choice
 * buttons, and the chosen button's text is checked against the matching entry of itemNames.
 * startQuiz resets the counters, shuffles questionOrder and calls presentNextQuestion.
 * presentNextQuestion starts a 10-second CountDownTimer and fills the image, question text and
 * buttons for the item at questionIndex. An answer handler (after a 1.5 second pause) or the
 * timer's onFinish records the result, advances questionIndex and calls presentNextQuestion again,
 * until the index reaches the list size. At that point showSummary shows the score and may write a
 * star total to SharedPreferences. correctCount and wrongCount are static and shared by every
 * instance, so each start path resets them.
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

public class Bathroom15 extends AppCompatActivity {

    /**
     * Indexed by item id 0..9, the same ids used by hintImages, questionTexts and the switch cases
     * in presentNextQuestion, so the four stay aligned. An answer counts as correct only when a
     * button's text equals the entry exactly.
     */
    public static final String[] itemNames = { "Tooth flossing", "Tong Cleaner", "Tissue Paper Dispenser", "Aerosol Dispenser", "SS Hand Dryer" ,"Jet Hand Dryer","Glass Vantities","Brush Holder","Wastebin","Mat"  };

    /**
     * Read by item id in presentNextQuestion; every entry holds the same prompt.
     */
    public static final String[] questionTexts = {
            "What is the name of the item?",// For Image1
            "What is the name of the item?",// For Image2
            "What is the name of the item?",// For Image3
            "What is the name of the item?",// For Image4
            "What is the name of the item?",// For Image5
            "What is the name of the item?",// For Image6
            "What is the name of the item?",// For Image7
            "What is the name of the item?",// For Image8
            "What is the name of the item?",// For Image9
            "What is the name of the item?",//For Image10
    };
    /**
     * Loaded once in onCreate from the "stars" preference and shown by startQuiz. showSummary
     * compares against it, but it is not refreshed after a new value is saved.
     */
    int starCount ;
    private TextView starCountText, timerText, questionText, correctCountText, wrongCountText, resultCorrectText, resultWrongText, remainingCountText;
    private ImageView hintImage, statusImage;
    TextView resultText;
    private ImageView correctProgressImage, wrongProgressImage;
    private Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, homeButton;
    private TextView percentText, totalStarsText, totalScoreText;

    private LinearLayout quizLayout, summaryLayout1, summaryLayout2;
    private ProgressBar questionProgressBar,circularProgressBar;
    private CountDownTimer countDownTimer;
    private int questionIndex = 0;
    /**
     * presentNextQuestion resets this to 10,000 ms before each question, and onTick overwrites it
     * with the time left.
     */
    private long timeRemaining = 10000;  // time limit per question
    /**
     * Static, so the value outlives the activity instance; startQuiz and onPlayAgainClick reset it
     * to zero before a new round.
     */
    public static int correctCount = 0;
    public static int wrongCount = 0;

    SharedPreferences sp;

    /**
     * Filled with ids 0..9 in onCreate and shuffled in startQuiz. Its size drives the end-of-quiz
     * test, the summary percentage and the remaining count.
     */
    List<Integer> questionOrder = new ArrayList<>(10);

    /**
     * Position in this array is the item id chosen by the switch in presentNextQuestion.
     */
    Integer[] hintImages = {R.drawable.bathroom1, R.drawable.bathroom2, R.drawable.bathroom3, R.drawable.bathroom4, R.drawable.bathroom5, R.drawable.bathroom6, R.drawable.bathroom7, R.drawable.bathroom8, R.drawable.bathroom9, R.drawable.bathroom10};  // hint image resource ids

    /******** Check with Button1 *********/
    public void btn1Onclick(final View view){
        // Stops the countdown first, so its onFinish cannot also record a timeout for a question
        // that has just been answered.
        cancelTimer();
        // All four buttons are disabled during the 1.5 second pause, so a second tap cannot count
        // another answer or advance questionIndex twice.
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);
        // Looks up the correct name through the shuffled order. For example, if
        // questionOrder.get(questionIndex) is 8, the button must read exactly "Wastebin".
        boolean isCorrect = choiceButton1.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]);
        AlphaAnimation an = new AlphaAnimation(0.0f, 1.0f);
        an.setDuration(100);
        an.setInterpolator(new LinearInterpolator());
        // A repeat count of 3 plays the 100 ms fade four times, so the chosen button blinks for
        // about 400 ms.
        an.setRepeatCount(3);
        choiceButton1.startAnimation(an);
        if(isCorrect) {
            correctCount++;
            choiceButton1.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            choiceButton1.setBackgroundColor(Color.RED);
        }
        // Paints whichever other button holds the correct name green, so after a wrong pick both
        // the red choice and the right answer are visible.
        if (choiceButton2.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton2.setBackgroundColor(Color.GREEN);
        if (choiceButton3.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton3.setBackgroundColor(Color.GREEN);
        if (choiceButton4.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton4.setBackgroundColor(Color.GREEN);
        // The runnable runs on the UI-thread handler after 1500 ms. onDestroy removes it if the
        // screen closes first.
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The index is incremented before presentNextQuestion so that
                                    // the next slot is read. After the tenth answer it equals the
                                    // list size, and the summary is shown instead.
                                    questionIndex++;
                                    cancelTimer();
                                    updateCorrectProgress();
                                    updateWrongProgress();
                                    // Buttons are re-enabled just before the next question is
                                    // filled in.
                                    choiceButton1.setClickable(true);
                                    choiceButton2.setClickable(true);
                                    choiceButton3.setClickable(true);
                                    choiceButton4.setClickable(true);
                                    presentNextQuestion(view);
                                }
                            },
                1500);  // wait time after each question
    }

    /******** Check with Button2 *********/
    public void btn2Onclick(final View view){
        // Same flow as btn1Onclick: stop the timer, lock the buttons, score the pick, reveal the
        // right answer, then advance after the pause.
        cancelTimer();
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);
        // The passed view is painted red first. The branch below then overwrites it with green or
        // red depending on the result.
        view.setBackgroundColor(Color.RED);
        boolean isCorrect = choiceButton2.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]);
        AlphaAnimation an = new AlphaAnimation(0.0f, 1.0f);
        an.setDuration(100);
        an.setInterpolator(new LinearInterpolator());
        an.setRepeatCount(3);
        choiceButton2.startAnimation(an);
        if(isCorrect){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        // Checks the three buttons other than choiceButton2 and marks the correct one green.
        if (choiceButton1.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton1.setBackgroundColor(Color.GREEN);
        if (choiceButton3.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton3.setBackgroundColor(Color.GREEN);
        if (choiceButton4.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton4.setBackgroundColor(Color.GREEN);
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Increments before presentNextQuestion, so the next shuffled
                                    // item is shown, or the summary once all ten are done.
                                    questionIndex++;
                                    cancelTimer();
                                    updateCorrectProgress();
                                    updateWrongProgress();
                                    choiceButton1.setClickable(true);
                                    choiceButton2.setClickable(true);
                                    choiceButton3.setClickable(true);
                                    choiceButton4.setClickable(true);
                                    presentNextQuestion(view);
                                }
                            },
                1500);  // wait time after each question
    }

    /******** Check with Button3 *********/
    public void btn3Onclick(final View view){
        // Same flow as the other handlers, here scoring choiceButton3's text.
        cancelTimer();
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean isCorrect = choiceButton3.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]);
        AlphaAnimation an = new AlphaAnimation(0.0f, 1.0f);
        an.setDuration(100);
        an.setInterpolator(new LinearInterpolator());
        an.setRepeatCount(3);
        choiceButton3.startAnimation(an);
        if(isCorrect){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        // Reveals the correct answer among buttons 1, 2 and 4.
        if (choiceButton2.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton2.setBackgroundColor(Color.GREEN);

        if (choiceButton1.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton1.setBackgroundColor(Color.GREEN);

        if (choiceButton4.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton4.setBackgroundColor(Color.GREEN);
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    questionIndex++;
                                    cancelTimer();
                                    updateCorrectProgress();
                                    updateWrongProgress();
                                    choiceButton1.setClickable(true);
                                    choiceButton2.setClickable(true);
                                    choiceButton3.setClickable(true);
                                    choiceButton4.setClickable(true);
                                    presentNextQuestion(view);
                                }
                            },
                1500);  // wait time after each question
    }

    /******** Check with Button4 *********/
    public void btn4Onclick(final View view){
        // Same flow as the other handlers, here scoring choiceButton4's text.
        cancelTimer();
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean isCorrect = choiceButton4.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]);
        AlphaAnimation an = new AlphaAnimation(0.0f, 1.0f);
        an.setDuration(100);
        an.setInterpolator(new LinearInterpolator());
        an.setRepeatCount(3);
        choiceButton4.startAnimation(an);
        if(isCorrect){
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }

        // Reveals the correct answer among buttons 1, 2 and 3.
        if (choiceButton1.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton1.setBackgroundColor(Color.GREEN);

        if (choiceButton3.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton3.setBackgroundColor(Color.GREEN);

        if (choiceButton2.getText().toString().equals(itemNames[questionOrder.get(questionIndex)]))
            choiceButton2.setBackgroundColor(Color.GREEN);

        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Here the timer is cancelled before the increment. Neither
                                    // step reads the other's result, so the order has no effect.
                                    cancelTimer();
                                    questionIndex++;
                                    updateCorrectProgress();
                                    updateWrongProgress();
                                    choiceButton1.setClickable(true);
                                    choiceButton2.setClickable(true);
                                    choiceButton3.setClickable(true);
                                    choiceButton4.setClickable(true);
                                    presentNextQuestion(view);
                                }
                            },
                1500);  // wait time after each question
    }

    // Cancels timer
    void cancelTimer() {
        // countDownTimer stays null until presentNextQuestion first runs, for example when the
        // activity closes before startQuiz. The null check covers that case.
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

    // Updates progress as per number of correctly answered questions
    public void updateCorrectProgress(){
        // The count is concatenated with "" so setText receives a CharSequence. Passing a bare int
        // would make setText treat it as a string resource id.
        correctCountText.setText("" + correctCount);
        totalStarsText.setText("" + correctCount);
        // Each correct answer is worth 10 points, so 7 correct shows 70.
        totalScoreText.setText("" + correctCount * 10);
        // Only counts 0 to 10 have an image. Any other value leaves the previous image in place.
        switch (correctCount) {
            case 0: correctProgressImage.setImageResource(R.drawable.pg0); break;
            case 1: correctProgressImage.setImageResource(R.drawable.progressbar10); break;
            case 2: correctProgressImage.setImageResource(R.drawable.progressbar20); break;
            case 3: correctProgressImage.setImageResource(R.drawable.progressbar30); break;
            case 4: correctProgressImage.setImageResource(R.drawable.progressbar40); break;
            case 5: correctProgressImage.setImageResource(R.drawable.progressbar50); break;
            case 6: correctProgressImage.setImageResource(R.drawable.progressbar60); break;
            case 7: correctProgressImage.setImageResource(R.drawable.progressbar70); break;
            case 8: correctProgressImage.setImageResource(R.drawable.progressbar80); break;
            case 9: correctProgressImage.setImageResource(R.drawable.progressbar90); break;
            case 10: correctProgressImage.setImageResource(R.drawable.progressbar100); break;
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
        // The ids 0..9 must be in place before startQuiz shuffles them and before
        // presentNextQuestion reads them.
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
        statusImage=findViewById(R.id.sttaa1);

        resultCorrectText = findViewById(R.id.result2);
        resultWrongText = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);

        // Reads the saved star total once, with 0 when nothing has been stored yet.
        sp  = getSharedPreferences("MyPref",MODE_PRIVATE);
        starCount = sp.getInt("stars",0);
        starCountText =findViewById(R.id.starcount);

        choiceButton1 = findViewById(R.id.btn1);
        choiceButton2 = findViewById(R.id.btn2);
        choiceButton3 = findViewById(R.id.btn3);
        choiceButton4 = findViewById(R.id.btn4);
        questionProgressBar=findViewById(R.id.simpleProgressBar);
        circularProgressBar =findViewById(R.id.circularProgressbar);
        percentText=findViewById(R.id.ptv);

        correctCountText = findViewById(R.id.nmcc);
        wrongCountText=findViewById(R.id.nmrr);

        // Uses the same view id as resultWrongText, so updateWrongProgress writes its remaining
        // count into that result view.
        remainingCountText = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);

        totalStarsText = findViewById(R.id.totsta);
        totalScoreText = findViewById(R.id.totsco);

        /*******  Closes the activity ********/
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Hides the summary views, then replaces this activity with a fresh instance.
     */
    public void onPlayAgainClick(View view) {   //hides other stuff
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        // resultText is assigned only in showSummary, which is also where the play-again button is
        // made visible.
        resultText.setVisibility(View.GONE);
        resultCorrectText.setVisibility(View.GONE);
        resultWrongText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        summaryLayout1.setVisibility(View.GONE);
        summaryLayout2.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);

        questionText.setVisibility(View.GONE);
        statusImage.setVisibility(View.VISIBLE);

        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The static counters are reset here because the new instance created below would
        // otherwise read the old values.
        questionIndex=0;
        correctCount = 0;
        wrongCount = 0;
        // Finishing and restarting gives a new instance whose onCreate rebuilds every field and
        // the id list from scratch.
        Intent i= new Intent(getApplicationContext(),Bathroom15.class);
        finish();
        startActivity(i);
    }


    // Updates progress as per number of wrongly answered questions
    public void updateWrongProgress(){
        wrongCountText.setText("" + wrongCount);
        // The remaining count is the list size minus correct answers, for example 10 − 3 = 7. It
        // ignores wrong answers.
        remainingCountText.setText("" + (questionOrder.size() - correctCount));
        // Uses the pg image set, where updateCorrectProgress uses the progressbar set. Counts
        // outside 0 to 10 leave the image unchanged.
        switch (wrongCount) {
            case 0: wrongProgressImage.setImageResource(R.drawable.pg0); break;
            case 1: wrongProgressImage.setImageResource(R.drawable.pg10); break;
            case 2: wrongProgressImage.setImageResource(R.drawable.pg20); break;
            case 3: wrongProgressImage.setImageResource(R.drawable.pg30); break;
            case 4: wrongProgressImage.setImageResource(R.drawable.pg40); break;
            case 5: wrongProgressImage.setImageResource(R.drawable.pg50); break;
            case 6: wrongProgressImage.setImageResource(R.drawable.pg60); break;
            case 7: wrongProgressImage.setImageResource(R.drawable.pg70); break;
            case 8: wrongProgressImage.setImageResource(R.drawable.pg80); break;
            case 9: wrongProgressImage.setImageResource(R.drawable.pg90); break;
            case 10: wrongProgressImage.setImageResource(R.drawable.pg100); break;
        }
    }


    /**
     * Called by startQuiz, by the answer runnables and by the timer's onFinish. Each call starts a
     * fresh countdown and then either shows the next item or ends the quiz.
     */
    public void presentNextQuestion(final View view) {
        final Resources res = getResources();
        // Every question gets the full 10,000 ms again, whatever was left on the previous one.
        timeRemaining = 10000;       // time limit

        // The timer ticks every 100 ms and is stored in countDownTimer, so cancelTimer can stop it
        // from any path.
        countDownTimer = new CountDownTimer(timeRemaining, 100) {
            public void onTick (long millisUntilFinished) {
                timeRemaining = millisUntilFinished;
                // Integer division shows whole seconds, so 9,950 ms left displays 9 right after
                // the start.
                timerText.setText("" + millisUntilFinished / 1000);
            }
            // A timeout counts as a wrong answer and moves straight on without the 1.5 second
            // pause. The buttons stay clickable throughout.
            public  void onFinish() {
                questionIndex++;
                cancelTimer();
                wrongCount++;
                updateCorrectProgress();
                updateWrongProgress();
                presentNextQuestion(view);
            }
        }.start();

        // Resets buttons colour
        choiceButton1.setBackgroundColor(Color.WHITE);
        choiceButton2.setBackgroundColor(Color.WHITE);
        choiceButton3.setBackgroundColor(Color.WHITE);
        choiceButton4.setBackgroundColor(Color.WHITE);

        // The countdown has already been started above, so when every question is used it must be
        // cancelled before the summary is shown.
        if (questionIndex == questionOrder.size()){
            cancelTimer();
            showSummary(view);
        }

        else {
            String[] choices;
            // Switches on the shuffled item id, not on questionIndex. questionIndex only sets the
            // progress bar.
            switch (questionOrder.get(questionIndex)) {
                case 0:
                    // Progress is one step ahead of the zero-based index, so questionIndex 3 shows
                    // 40.
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[0]);
                    questionText.setText(questionTexts[0]);
                    // The string array must have at least four entries, and one must equal
                    // itemNames[0] exactly, or no button can score.
                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtyOne);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 1:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[1]);
                    questionText.setText(questionTexts[1]);
                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtyTwo);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 2:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    // FIT_CENTER is set for items 2 and 7 only. No other case resets it, so it
                    // stays in effect for any later question in the same round.
                    hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    hintImage.setImageResource(hintImages[2]);
                    questionText.setText(questionTexts[2]);
                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtyThree);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 3:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[3]);
                    questionText.setText(questionTexts[3]);
                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtyFour);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 4:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[4]);
                    questionText.setText(questionTexts[4]);

                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtyFive);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 5:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[5]);
                    questionText.setText(questionTexts[5]);

                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtySix);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 6:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[6]);
                    questionText.setText(questionTexts[6]);

                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtySeven);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 7:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[7]);
                    hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    questionText.setText(questionTexts[7]);

                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtyEight);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 8:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[8]);
                    questionText.setText(questionTexts[8]);

                    choices = res.getStringArray(R.array.ChoicesQuestionOneFourtyNine);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;
                case 9:
                    questionProgressBar.setProgress(10 + (questionIndex) * 10);
                    hintImage.setImageResource(hintImages[9]);
                    questionText.setText(questionTexts[9]);
                    choices = res.getStringArray(R.array.ChoicesQuestionOneFifty);
                    choiceButton1.setText(choices[0]);
                    choiceButton2.setText(choices[1]);
                    choiceButton3.setText(choices[2]);
                    choiceButton4.setText(choices[3]);
                    break;


                // Any id outside 0..9 ends the quiz here rather than showing a question.
                default:
                    cancelTimer();
                    showSummary(view);
            }
        }
    }


    /**
     * Reached only from presentNextQuestion once questionIndex runs past the last id.
     */
    public void showSummary(View view){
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
        statusImage.setVisibility(View.GONE);
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);

        summaryLayout1.setVisibility(View.VISIBLE);
        summaryLayout2.setVisibility(View.VISIBLE);

        // setting the background color
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);

        // resultText is looked up here, so onPlayAgainClick depends on this method having run.
        resultText = findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);
        // Float division of correct answers by 10 questions. 7 gives 0.7 ("Try hard"), 8 gives 0.8
        // ("Good Try"), and only 10 gives "Level Completed".
        float percent = (float) correctCount / questionOrder.size();
        if(percent < 0.75)
            resultText.setText("Try hard");
        else if(percent < 1)
            resultText.setText("Good Try");
        else
            resultText.setText("Level Completed");

        resultCorrectText.setText(""+correctCount);
        resultCorrectText.setVisibility(View.VISIBLE);
        resultWrongText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);

        Resources res = getResources();
        Drawable drawable = res.getDrawable(R.drawable.circular);
        circularProgressBar.setVisibility(View.VISIBLE);
        // Each correct answer fills 10 of the 100 progress units, matching the percentage text
        // below.
        circularProgressBar.setProgress(correctCount * 10);
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(255);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(drawable);
        percentText.setText((correctCount * 10)+"%");
        // Stores correctCount plus 140 only when it exceeds the total loaded at onCreate. With
        // starCount 145, 7 correct stores 147, but 4 correct (144) stores nothing.
        if(starCount < correctCount+140)
        {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("stars",correctCount+140);
            // commit writes synchronously on the UI thread and returns once the value is saved.
            editor.commit();
        }
    }

    /**
     * Starts a round: resets the static counters, swaps the start banner for the quiz views, shows
     * zeroed progress, then shuffles and presents the first question.
     */
    public void startQuiz(View view) {
        // Counters are reset before updateCorrectProgress and updateWrongProgress draw them below.
        correctCount = 0;
        wrongCount = 0;
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);

        findViewById(R.id.start_button).setVisibility(View.GONE);

        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);

        hintImage.setVisibility(View.VISIBLE);

        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);

        resultCorrectText.setGravity(Gravity.NO_GRAVITY);

        resultWrongText.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        choiceButton1.setVisibility(View.VISIBLE);
        choiceButton2.setVisibility(View.VISIBLE);

        choiceButton3.setVisibility(View.VISIBLE);
        choiceButton4.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // Sets the first step of progress here, matching the 10 + index × 10 formula for index 0.
        questionProgressBar.setProgress(10);
        starCountText.setText(""+starCount);

        timerText.setVisibility(View.VISIBLE);

        starCountText.setVisibility(View.VISIBLE);
        // Redraws both progress images and counts so they show the zeroed values.
        updateCorrectProgress();
        updateWrongProgress();

        // The shuffle must come before presentNextQuestion so that the first question is drawn
        // from the new order.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);
    }
}
