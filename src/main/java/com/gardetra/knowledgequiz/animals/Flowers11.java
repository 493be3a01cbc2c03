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
 * One quiz round of ten flower pictures. The player taps one of four answer buttons or lets a 10
 * second timer run out, and after ten questions a summary is shown.
 */
public class Flowers11 extends AppCompatActivity{
    // These arrays contain the names and questions of the flowers.
    public static final String[] flowerNames = {"Moth Orchid", "Corpse Flower", "Naked Man Orchid", "Dancing Girls", "swaddled babies flower", "Parrot Flower", "Flying Duck Orchid", "Tiger face in Moon Orchid", "Passion Flower", "Angel Orchid"};
    /**
     * Indexed by question number, like flowerNames. All ten entries hold the same text.
     */
    public static final String[] questions = {"What is the name of the flower?", "What is the name of the flower?", "What is the name of the flower?", "What is the name of the flower?", "What is the name of the flower?", "What is the name of the flower?", "What is the name of the flower?", "What is the name of the flower?", "What is the name of the flower?", "What is the name of the flower?"};
    // correctCount and wrongCount store the number of correct and incorrect answers.
    public static int correctCount;
    public static int wrongCount;
    private TextView timerText;
    private TextView totalCorrectTextView;
    private TextView totalScoreTextView;
    private ImageView startImage;
    private ImageView correctProgressImage;
    private ImageView wrongProgressImage;
    private TextView correctCountTextView;
    private TextView wrongCountTextView;
    private TextView remainingText;
    private ImageView hintImage;
    private TextView questionTextView;
    TextView resultText;
    private TextView resultCountText;
    private TextView resultRemainingText;
    private TextView starCountTextView;
    SharedPreferences prefs; //Shared preference to store no of stars
    int stars;
    private Button answerButton1;
    private Button answerButton2;
    private Button answerButton3;
    private Button answerButton4;
    private Button homeButton;
    private ProgressBar progressBar;
    private LinearLayout summaryLayout1;
    private LinearLayout summaryLayout2;
    private LinearLayout quizLayout;
    private ProgressBar circularProgressBar;
    private TextView percentText;
    private CountDownTimer timer;

    // questionOrder contains the order of the questions.
    List<Integer> questionOrder = new ArrayList<Integer>(10);
    /**
     * A position in questionOrder, not a question number. It runs from 0 to 10, where 10 means the
     * round is over. It starts at 0 only in a fresh instance; startQuiz does not reset it.
     */
    private int questionIndex = 0; // current question index.
    /**
     * Set back to 10000 for each question in presentNextQuestion. onTick keeps it at the remaining
     * time.
     */
    private long timeLeftInMillis = 10000;
    // Hint images, indexed by question number.
    Integer[] imageHint = {
            R.drawable.flowers1, R.drawable.flowers2, R.drawable.flowers3, R.drawable.flowers4, R.drawable.flowers5, R.drawable.flowers6, R.drawable.flowers7, R.drawable.flowers8, R.drawable.flowers9, R.drawable.flowers10
    };
    /**
     * Handles a tap on the first answer. The order of steps matters: the timer is cancelled and
     * all four buttons are made unclickable first. This way neither a timeout nor a second tap can
     * count the same question twice during the 1500 ms pause before the next question.
     */
    public void btn1Onclick(View v) {
        cancelTimer();
        answerButton1.setClickable(false); //set buttons are not clickable
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        // The correct answer is the name at the question number held in questionOrder at
        // questionIndex. The same lookup is repeated below to mark the right button green when the
        // player chose wrong.
        boolean isCorrect = answerButton1.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)]);
        // Set animation for buttons
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton1.startAnimation(animation);
        if (isCorrect) {
            correctCount++;
            answerButton1.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            answerButton1.setBackgroundColor(Color.RED);
        }
        if (answerButton2.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton2.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }
        // handler is bound to the main thread's looper, so the runnable may touch views.
        // questionIndex is advanced before presentNextQuestion reads it. After the tenth answer it
        // becomes 10, and presentNextQuestion shows the summary.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                // presentNextQuestion stores a new timer in the field, so any old one has to be
                // stopped before its reference is lost.
                cancelTimer();
                updateCorrectDisplay();
                updateWrongDisplay();
                // Set all buttons back to clickable
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                answerButton4.setClickable(true);
                presentNextQuestion(v);
            }
        }, 1500);
    }
    /**
     * Same flow as btn1Onclick. v is expected to be answerButton2: v is colored as the chosen
     * answer, while the text check reads answerButton2.
     */
    public void btn2Onclick(View v) {
        cancelTimer();
        // Set all buttons are not clickable
        answerButton1.setClickable(false);
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        // Replaced right below by green or red, depending on the answer.
        v.setBackgroundColor(Color.RED);
        boolean isCorrect = answerButton2.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)]);
        // Set animation for buttons
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton2.startAnimation(animation);
        if (isCorrect) {
            correctCount++;
            v.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            v.setBackgroundColor(Color.RED);
        }
        if (answerButton1.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectDisplay();
                updateWrongDisplay();
                // Set all buttons back to clickable
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                answerButton4.setClickable(true);
                presentNextQuestion(v);
            }
        }, 1500);
    }
    /**
     * Same flow as btn1Onclick. v is expected to be answerButton3.
     */
    public void btn3Onclick(View v) {
        cancelTimer();
        answerButton1.setClickable(false); //set buttons are not clickable
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        v.setBackgroundColor(Color.RED);
        boolean isCorrect = answerButton3.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)]);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);    // Set animation for buttons
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton3.startAnimation(animation);
        if (isCorrect) {
            correctCount++;
            v.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            v.setBackgroundColor(Color.RED);
        }
        if (answerButton2.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)]))
            answerButton2.setBackgroundColor(Color.GREEN);
        if (answerButton1.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton4.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton4.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                cancelTimer();
                updateCorrectDisplay();
                updateWrongDisplay();
                // Set all buttons back to clickable
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                answerButton4.setClickable(true);
                presentNextQuestion(v);
            }
        }, 1500);
    }

    /**
     * Same flow as btn1Onclick. v is expected to be answerButton4. Here the runnable cancels the
     * timer before advancing the index, which has the same effect, since neither step depends on
     * the other.
     */
    public void btn4Onclick(View v) {
        cancelTimer();
        answerButton1.setClickable(false); //set buttons are not clickable
        answerButton2.setClickable(false);
        answerButton3.setClickable(false);
        answerButton4.setClickable(false);
        v.setBackgroundColor(Color.RED);
        boolean isCorrect = answerButton4.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)]);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);    // Set animation for buttons
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        answerButton4.startAnimation(animation);
        if (isCorrect) {
            correctCount++;
            v.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            v.setBackgroundColor(Color.RED);
        }
        if (answerButton1.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton1.setBackgroundColor(Color.GREEN);
        }
        if (answerButton3.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton3.setBackgroundColor(Color.GREEN);
        }
        if (answerButton2.getText().toString().equals(flowerNames[questionOrder.get(questionIndex)])) {
            answerButton2.setBackgroundColor(Color.GREEN);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelTimer();
                questionIndex++;
                updateCorrectDisplay();
                updateWrongDisplay();
                // Set all buttons back to clickable
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                answerButton4.setClickable(true);
                // Present the next question
                presentNextQuestion(v);
            }
        }, 1500);
    }
    /**
     * Does nothing before the first question, while timer is still null. Cancelling a
     * CountDownTimer that has already finished or been cancelled has no effect, so callers may
     * call this more than once.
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
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    // This method updates the display of the number of correct answers.
    public void updateCorrectDisplay() {
        // The score is 10 points per correct answer, so 7 correct gives 70. The image switch
        // covers counts 0 to 10; any other count leaves the current image in place.
        correctCountTextView.setText(correctCount + "");
        totalCorrectTextView.setText(correctCount + "");
        totalScoreTextView.setText((correctCount * 10) + "");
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
        if (Build.VERSION.SDK_INT < 40)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_quiz__fruit20); // Set the XML file that defines the layout of the quiz interface

        // Question numbers 0 to 9, matching the ten entries of flowerNames and questions.
        // startQuiz shuffles this list before the first question.
        for (int i = 0; i <10; i++) {
            questionOrder.add(i);
        }
        // Assigning the LinearLayouts to variables

        quizLayout=findViewById(R.id.quiz);
        summaryLayout1=findViewById(R.id.linear1);
        summaryLayout2=findViewById(R.id.linear2);

        correctProgressImage=findViewById(R.id.pbcc); // initialising the images that show correct and wrong answer progress
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage=findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);
        hintImage =findViewById(R.id.hint_image_view); //Initialising imageview for question image hint;
        questionTextView =findViewById(R.id.question_text_view); //Initializing tv for quiz question
        startImage=findViewById(R.id.sttaa1); //Initialising imageview and text for play/restart quiz
        //Initialising all ids of textview..
        resultCountText =findViewById(R.id.result2);
        // resultRemainingText and remainingText are both looked up by R.id.result4, so they refer to
        // the same TextView.
        resultRemainingText =findViewById(R.id.result4);
        timerText=findViewById(R.id.timer1);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE); // MyPref is the name of the Shared Preference in this App
        stars=prefs.getInt("stars",0);  // 0 is the default Value if there's nothing saved in Shared Preference
        starCountTextView =findViewById(R.id.starcount);
        answerButton1 =findViewById(R.id.btn1);
        answerButton2 =findViewById(R.id.btn2);
        answerButton3 =findViewById(R.id.btn3);
        answerButton4=findViewById(R.id.btn4);
        progressBar=findViewById(R.id.simpleProgressBar);
        circularProgressBar =findViewById(R.id.circularProgressbar);
        percentText=findViewById(R.id.ptv);
        correctCountTextView =findViewById(R.id.nmcc);
        wrongCountTextView =findViewById(R.id.nmrr);
        remainingText =findViewById(R.id.result4);
        homeButton=findViewById(R.id.home);
        totalCorrectTextView =findViewById(R.id.totsta);
        totalScoreTextView =findViewById(R.id.totsco);

        // Home button closes the quiz
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Relies on showSummary having run, because resultText is assigned only there. The view
     * changes below happen just before the activity finishes. The restart gets a fresh instance
     * whose onCreate rebuilds questionOrder and reads stars again, and whose questionIndex starts
     * at 0.
     */
    public void onPlayAgainClick(View v) {
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        // Hide the result views
        resultText.setVisibility(View.GONE);
        resultCountText.setVisibility(View.GONE);
        resultRemainingText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        summaryLayout1.setVisibility(View.GONE);
        summaryLayout2.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionTextView.setVisibility(View.GONE);
        startImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP); //Reset the hint image scale type
        questionIndex = 0;
        // The counters are static and outlive the restart, so they must be zeroed here.
        correctCount = 0;
        wrongCount = 0;

        // finish() does not leave the method, so startActivity still runs after it.
        Intent intent=new Intent(getApplicationContext(),Flowers11.class);
        finish(); //Finish activity
        startActivity(intent); //Restart activity

    }

    // This method updates the display of the number of incorrect answers.
    public void updateWrongDisplay() {
        wrongCountTextView.setText(wrongCount + "");
        // Shows 10 minus the correct answers, so 7 correct gives 3. This number includes wrong,
        // timed-out and not yet answered questions.
        int remaining=10-correctCount;
        remainingText.setText(remaining+"");
        // As for the correct-answer image, counts outside 0 to 10 keep the current image.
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
     * Starts the countdown for the question at questionIndex and fills in its picture, text and
     * four choices, or shows the summary once questionIndex reaches 10. The timer is created and
     * started before the index check, so on the summary path it is cancelled at once through the
     * field it was just stored in.
     */
    public void presentNextQuestion(View v) {
        // Countdown timer for 10 seconds
        Resources res = getResources();

        timeLeftInMillis = 10000;

        //  the timer to count down the time left to answer the question
        timer = new CountDownTimer(timeLeftInMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Update the time left and display it in the TextView
                timeLeftInMillis = millisUntilFinished;
                // Integer division floors the seconds: 9950 ms shows 9 and 999 ms shows 0, so the
                // display never shows 10.
                timerText.setText(timeLeftInMillis / 1000 +"");
            }
            @Override
            public void onFinish() {
                questionIndex++;
                cancelTimer(); //Cancels timer
                wrongCount++;
                updateCorrectDisplay();
                updateWrongDisplay();
                // Call presentNextQuestion again to present the next question
                presentNextQuestion(v);
            }
        }.start();
        // Clear the background color of all answer buttons
        answerButton1.setBackgroundColor(Color.WHITE);
        answerButton2.setBackgroundColor(Color.WHITE);
        answerButton3.setBackgroundColor(Color.WHITE);
        answerButton4.setBackgroundColor(Color.WHITE);
        if (questionIndex != 10) {
            // questionNumber picks which question is shown, while questionIndex only drives the
            // progress. The progress is (questionIndex*10)+10, so the first question shows 10 and the
            // tenth shows 100.
            int questionNumber=questionOrder.get(questionIndex);
            // Setting up the data set for questions, image and buttons with its labels
            switch(questionNumber)
            {
                case 0:
                    progressBar.setProgress(((questionIndex*10)+10)); // Update progress of quiz..
                    hintImage.setImageResource(imageHint[0]); // Set image for hint
                    questionTextView.setText(questions[0]); //set question using question no
                    // Each choices array is read at positions 0 to 3. One of those four strings
                    // must equal flowerNames[questionNumber] exactly for a tap to count as correct.
                    String[] text = res.getStringArray(R.array.ChoicesQuestionOneOne); //Retrieve answer labels from string array
                    answerButton1.setText(text[0]);
                    answerButton2.setText(text[1]);
                    answerButton3.setText(text[2]);
                    answerButton4.setText(text[3]);
                    break;
                case 1:
                    progressBar.setProgress(((questionIndex*10)+10));
                    hintImage.setImageResource(imageHint[1]);
                    questionTextView.setText(questions[1]);
                    String[] text1 = res.getStringArray(R.array.ChoicesQuestionOneTwo);
                    answerButton1.setText(text1[0]);
                    answerButton2.setText(text1[1]);
                    answerButton3.setText(text1[2]);
                    answerButton4.setText(text1[3]);
                    break;
                case 2:
                    progressBar.setProgress(((questionIndex*10)+10));
                    // FIT_CENTER, once set here or in case 7, stays for all later questions of the
                    // round. Only onPlayAgainClick sets CENTER_CROP back.
                    hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    hintImage.setImageResource(imageHint[2]);
                    questionTextView.setText(questions[2]);
                    String[] text2 = res.getStringArray(R.array.ChoicesQuestionOneThree);
                    answerButton1.setText(text2[0]);
                    answerButton2.setText(text2[1]);
                    answerButton3.setText(text2[2]);
                    answerButton4.setText(text2[3]);
                    break;
                case 3:
                    progressBar.setProgress(((questionIndex*10)+10));
                    hintImage.setImageResource(imageHint[3]);
                    questionTextView.setText(questions[3]);
                    String[] text3 = res.getStringArray(R.array.ChoicesQuestionOneFour);
                    answerButton1.setText(text3[0]);
                    answerButton2.setText(text3[1]);
                    answerButton3.setText(text3[2]);
                    answerButton4.setText(text3[3]);
                    break;
                case 4:
                    progressBar.setProgress(((questionIndex*10)+10));
                    hintImage.setImageResource(imageHint[4]);
                    questionTextView.setText(questions[4]);
                    String[] text4 = res.getStringArray(R.array.ChoicesQuestionOneFive);
                    answerButton1.setText(text4[0]);
                    answerButton2.setText(text4[1]);
                    answerButton3.setText(text4[2]);
                    answerButton4.setText(text4[3]);
                    break;
                case 5:
                    progressBar.setProgress(((questionIndex*10)+10));
                    hintImage.setImageResource(imageHint[5]);
                    questionTextView.setText(questions[5]);
                    String[] text5 = res.getStringArray(R.array.ChoicesQuestionOneSix);
                    answerButton1.setText(text5[0]);
                    answerButton2.setText(text5[1]);
                    answerButton3.setText(text5[2]);
                    answerButton4.setText(text5[3]);
                    break;
                case 6:
                    progressBar.setProgress(((questionIndex*10)+10));
                    hintImage.setImageResource(imageHint[6]);
                    questionTextView.setText(questions[6]);
                    String[] text6 = res.getStringArray(R.array.ChoicesQuestionOneSeven);
                    answerButton1.setText(text6[0]);
                    answerButton2.setText(text6[1]);
                    answerButton3.setText(text6[2]);
                    answerButton4.setText(text6[3]);
                    break;
                case 7:
                    progressBar.setProgress(((questionIndex*10)+10));
                    hintImage.setImageResource(imageHint[7]);
                    hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    questionTextView.setText(questions[7]);
                    String[] text7 = res.getStringArray(R.array.ChoicesQuestionOneEight);
                    answerButton1.setText(text7[0]);
                    answerButton2.setText(text7[1]);
                    answerButton3.setText(text7[2]);
                    answerButton4.setText(text7[3]);
                    break;
                case 8:
                    progressBar.setProgress(((questionIndex*10)+10));
                    hintImage.setImageResource(imageHint[8]);
                    questionTextView.setText(questions[8]);
                    String[] text8 = res.getStringArray(R.array.ChoicesQuestionOneNine);
                    answerButton1.setText(text8[0]);
                    answerButton2.setText(text8[1]);
                    answerButton3.setText(text8[2]);
                    answerButton4.setText(text8[3]);
                    break;
                case 9:
                    progressBar.setProgress(((questionIndex*10)+10));
                    hintImage.setImageResource(imageHint[9]);
                    questionTextView.setText(questions[9]);
                    String[] text9 = res.getStringArray(R.array.ChoicesQuestionOneTen);
                    answerButton1.setText(text9[0]);
                    answerButton2.setText(text9[1]);
                    answerButton3.setText(text9[2]);
                    answerButton4.setText(text9[3]);
                    break;
                // Reached only if questionOrder holds a value outside 0 to 9. The round then ends
                // as it does at index 10.
                default:
                    cancelTimer(); //Cancels timer
                    showSummary(v);
                    break;
            }
        }
        else {
            // Quiz is finished, show the summary screen
            cancelTimer(); //Cancels timer
            showSummary(v);
        }
    }

    /**
     * Swaps the question views for the result views, then stores the stars value.
     */
    public void showSummary(View v) {
        // Hide the buttons that were used to play the quiz
        answerButton1.setVisibility(View.GONE);
        answerButton2.setVisibility(View.GONE);
        answerButton3.setVisibility(View.GONE);
        answerButton4.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        hintImage.setVisibility(View.GONE);
        questionTextView.setText("Result!");
        starCountTextView.setVisibility(View.GONE);
        correctProgressImage.setVisibility(View.GONE);
        wrongProgressImage.setVisibility(View.GONE);
        wrongCountTextView.setVisibility(View.GONE);
        correctCountTextView.setVisibility(View.GONE);
        startImage.setVisibility(View.GONE);
        // Show the buttons to play or go back to the main menu
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        summaryLayout1.setVisibility(View.VISIBLE);
        summaryLayout2.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        resultText=findViewById(R.id.result); //Displays result in form of text..
        resultText.setVisibility(View.VISIBLE);
        // The float cast keeps the fraction; integer division would make 7/10 equal 0. With ten
        // questions, 0 to 7 correct give "Try hard", 8 or 9 give "Good Try" and 10 gives "Level
        // Completed".
        float percentage = (float) correctCount / 10;
        if (percentage < 0.75) {
            resultText.setText("Try hard"); // Display based on the percentage of correct answers
        } else if (percentage < 1) {
            resultText.setText("Good Try"); // Display based on the percentage of correct answers
        } else {
            resultText.setText("Level Completed"); // Display based on the percentage of correct answers
        }
        resultCountText.setText(correctCount + "");
        resultCountText.setVisibility(View.VISIBLE);
        resultRemainingText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        circularProgressBar.setVisibility(View.VISIBLE);
        // Progress is the percentage of correct answers, so 7 correct gives 70, the same figure
        // written into percentText.
        circularProgressBar.setProgress(correctCount*10); //Initializing value of progress bar..
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(0xff);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(drawable);
        percentText.setText(correctCount*10 + "%");
        // The check uses stars as it was read in onCreate. commit() writes to storage before
        // returning, unlike apply().
        if(stars<correctCount+100) {
            // saving the value in shared preference
            SharedPreferences sharedPreference = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreference.edit();
            editor.putInt("stars", (correctCount+100));
            editor.commit();
        }
    }
    /**
     * Begins a round. The counters are zeroed before the displays are drawn from them.
     * questionOrder is shuffled before presentNextQuestion reads its first entry.
     */
    public void startQuiz(View v) {
        // Reset the number of correct and wrong answers
        correctCount = 0;
        wrongCount = 0;
        // Hide the start button and instructions
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionTextView.setGravity(Gravity.NO_GRAVITY);
        questionTextView.setVisibility(View.VISIBLE);
        resultCountText.setGravity(Gravity.NO_GRAVITY);
        resultRemainingText.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountTextView.setVisibility(View.VISIBLE);
        correctCountTextView.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton2.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // The same value presentNextQuestion sets for questionIndex 0.
        progressBar.setProgress(10); // 10% of the quiz is completed(Progress in percentage)
        starCountTextView.setText(stars+"");
        timerText.setVisibility(View.VISIBLE);
        starCountTextView.setVisibility(View.VISIBLE);
        updateCorrectDisplay(); //Updates progress bar for correct ans
        updateWrongDisplay(); //Updates progress bar for wrong ans
        // Shuffle the questions
        Collections.shuffle(questionOrder);
        // Start the quiz
        presentNextQuestion(v);


    }
}
