/*
 * Runs a ten-question picture quiz in which each question shows an image and four answer buttons,
 * starts a ten-second countdown, and moves on after a tap or a timeout. startQuiz shuffles the
 * indices 0 to 9 held in questionOrder and calls presentNextQuestion, which loads the image and
 * choices for questionOrder[questionIndex] and starts a fresh timer. A button handler cancels the
 * timer, scores the tap against placeNames, colours the buttons, then after a 1.5 second pause on
 * the shared handler advances questionIndex and calls presentNextQuestion again; an expired timer
 * counts as wrong and advances at once. When questionIndex reaches 10, showSummary shows the score
 * and verdict and may store a star total in the "MyPref" preferences. The static correct and wrong
 * counters, questionIndex and countDownTimer are the state these methods share.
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

public class Nature13 extends AppCompatActivity {

    /**
     * Opened once in onCreate; star holds the stored "stars" value read there, which startQuiz
     * displays and showSummary compares against before writing a new total.
     */
    SharedPreferences prefs;
    int star;

    private int questionIndex = 0;
    /**
     * Holds the question numbers 0 to 9 after onCreate fills it; startQuiz shuffles it, and
     * questionIndex (0 to 10) counts how many questions have been handled and picks the current
     * entry.
     */
    List<Integer> questionOrder = new ArrayList<>(10);
    /**
     * Reset to 10000 ms at the start of every question and updated on each tick; the countdown
     * itself is always built from the reset value.
     */
    private long timeLeftMillis =10000;

    private TextView questionText,result2Text,result4Text,timerText,starCount;
    TextView resultText;
    private Button btn1,btn2,btn3,btn4,homeButton;
    private ProgressBar progressBar,circularProgressBar;
    private TextView percentText,correctCount,wrongCount,remainingCount,totalCorrect,totalScore;
    /**
     * Static, so both counts outlive a single instance of the screen; startQuiz and
     * onPlayAgainClick zero them before a new run.
     */
    public static int wrong;
    public static int correct;

    /**
     * Replaced by every presentNextQuestion call and null until the first question, which is why
     * cancelTimer checks it.
     */
    private CountDownTimer countDownTimer;
    private ImageView wrongBar,correctBar,startImage;
    private LinearLayout quizLayout,summaryLayout1,summaryLayout2;
    private ImageView quizImage;

    public void btn1Onclick(View v){
        //..Cancel the timer and block the buttons until the handler finishes
        cancelTimer();
        // Taps stay blocked for the whole 1.5 second pause so a second tap cannot count again or
        // post a second advance that would skip a question.
        btn1.setClickable(false);
        btn2.setClickable(false);
        btn3.setClickable(false);
        btn4.setClickable(false);

        // A button is right only when its text equals the placeNames entry for the current question
        // exactly, so the choice arrays must use the same spelling as placeNames.
        boolean right1=btn1.getText().toString().equals(placeNames[questionOrder.get(questionIndex)]);
        //...animation blink color
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        // Fades the tapped button in from transparent over 100 ms, and with three repeats plays
        // four times, about 400 ms of blinking.
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        btn1.startAnimation(animation);


        if(right1){//...checking for right answer
            // correct and wrong feed both the live bars and the summary, so each answer must
            // change exactly one of them.
            correct++;//...add 1 to correct variable
            btn1.setBackgroundColor(Color.GREEN);
        }
        else{
            wrong++;//...add 1 to wrong variable
            btn1.setBackgroundColor(Color.RED);
        }

        // The button that holds the right answer also turns green, so after a wrong tap the player
        // still sees which choice was correct.
        if(btn2.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn2.setBackgroundColor(Color.GREEN);
        }
        if(btn3.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn3.setBackgroundColor(Color.GREEN);
        }
        if(btn4.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn4.setBackgroundColor(Color.GREEN);
        }

        //..making handler to execute run() after 1.5 secs for execution after answer given
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread after the pause; questionIndex moves only here, once the
                // colours have been seen, and presentNextQuestion then repaints the buttons white
                // and starts the next countdown.
                questionIndex++;
                cancelTimer();
                //..update the counters for the next question
                updateCorrectDisplay();
                updateWrongDisplay();
                // Taps are allowed again only after the counters have been updated and just before
                // the next question is loaded.
                btn1.setClickable(true);
                btn2.setClickable(true);
                btn3.setClickable(true);
                btn4.setClickable(true);
                presentNextQuestion(v);
            }
        },1500);
    }

    public void btn2Onclick(View v){
        //..Cancel the timer and block the buttons until the handler finishes
        cancelTimer();
        btn1.setClickable(false);
        btn2.setClickable(false);
        btn3.setClickable(false);
        btn4.setClickable(false);
        // The tapped view is painted red first; the branch below repaints it green when its text
        // matches the answer.
        v.setBackgroundColor(Color.RED);
        // Same exact-text test as the first button, against the current question's entry in
        // placeNames.
        boolean right2=btn2.getText().toString().equals(placeNames[questionOrder.get(questionIndex)]);
        //...animation blink color
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        btn2.startAnimation(animation);



        if(right2){
            correct++;//...add 1 to correct variable
            // v is the tapped button, so this colours the same view that was compared above.
            v.setBackgroundColor(Color.GREEN);
        }
        else{
            wrong++;//...add 1 to wrong variable
            v.setBackgroundColor(Color.RED);
        }

        // The other three buttons are checked so the right one lights up even when the tap was
        // wrong.
        if(btn1.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn1.setBackgroundColor(Color.GREEN);
        }
        if(btn3.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn3.setBackgroundColor(Color.GREEN);
        }
        if(btn4.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn4.setBackgroundColor(Color.GREEN);
        }

        //..making handler to execute run() after 1.5 secs for execution after answer given
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances to the next position in questionOrder; reaching 10 makes
                // presentNextQuestion show the summary instead.
                questionIndex++;
                cancelTimer();
                //..update the counters for the next question
                updateCorrectDisplay();
                updateWrongDisplay();
                btn1.setClickable(true);
                btn2.setClickable(true);
                btn3.setClickable(true);
                btn4.setClickable(true);
                presentNextQuestion(v);
            }
        },1500);
    }

    public void btn3Onclick(View v){
        //..Cancel the timer and block the buttons until the handler finishes
        cancelTimer();
        btn1.setClickable(false);
        btn2.setClickable(false);
        btn3.setClickable(false);
        btn4.setClickable(false);
        // Red until the match test below decides, then overwritten by green or red.
        v.setBackgroundColor(Color.RED);

        // The answer for the current question is placeNames[questionOrder.get(questionIndex)], not
        // placeNames[questionIndex], because the order is shuffled.
        boolean right3=btn3.getText().toString().equals(placeNames[questionOrder.get(questionIndex)]);
        //...animation blink color
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        btn3.startAnimation(animation);


        if(right3){
            correct++;//...add 1 to correct variable
            v.setBackgroundColor(Color.GREEN);
        }
        else{
            wrong++;//...add 1 to wrong variable
            v.setBackgroundColor(Color.RED);
        }

        if(btn2.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn2.setBackgroundColor(Color.GREEN);
        }
        if(btn1.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn1.setBackgroundColor(Color.GREEN);
        }
        if(btn4.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn4.setBackgroundColor(Color.GREEN);
        }

        //..making handler to execute run() after 1.5 secs for execution after answer given
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same pause-then-advance sequence as the other buttons, so any change to it
                // should be made in all four handlers.
                questionIndex++;
                cancelTimer();
                //..update the counters for the next question
                updateCorrectDisplay();
                updateWrongDisplay();
                btn1.setClickable(true);
                btn2.setClickable(true);
                btn3.setClickable(true);
                btn4.setClickable(true);
                presentNextQuestion(v);
            }
        },1500);
    }

    public void btn4Onclick(View v){
        //..Cancel the timer and block the buttons until the handler finishes
        cancelTimer();
        btn1.setClickable(false);
        btn2.setClickable(false);
        btn3.setClickable(false);
        btn4.setClickable(false);

        v.setBackgroundColor(Color.RED);

        // Exact string comparison, so the button text and placeNames must agree in spelling,
        // spacing and punctuation.
        boolean right4=btn4.getText().toString().equals(placeNames[questionOrder.get(questionIndex)]);

        //...animation blink color
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        btn4.startAnimation(animation);


        if(right4){
            correct++;//...add 1 to correct variable
            v.setBackgroundColor(Color.GREEN);
        }
        else{
            wrong++;//...add 1 to wrong variable
            v.setBackgroundColor(Color.RED);
        }

        if(btn1.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn1.setBackgroundColor(Color.GREEN);
        }
        if(btn3.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn3.setBackgroundColor(Color.GREEN);
        }
        if(btn2.getText().toString().equals(placeNames[questionOrder.get(questionIndex)])){
            btn2.setBackgroundColor(Color.GREEN);
        }

        //..making handler to execute run() after 1.5 secs for execution after answer given
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cancelling before or after the increment has the same effect, since no timer is
                // running during the pause.
                cancelTimer();
                questionIndex++;
                //..update the counters for the next question
                updateCorrectDisplay();
                updateWrongDisplay();
                btn1.setClickable(true);
                btn2.setClickable(true);
                btn3.setClickable(true);
                btn4.setClickable(true);
                presentNextQuestion(v);
            }
        },1500);
    }
    /**
     * Safe to call at any point: before the first question there is no timer, and cancelling one
     * that already finished has no effect.
     */
    void cancelTimer(){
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
    public void updateCorrectDisplay(){
        // Every correct answer is worth ten points, e.g. 7 correct shows a score of 70.
        correctCount.setText(correct+"");
        totalCorrect.setText(correct+"");
        totalScore.setText(""+correct*10);
        // Chooses the bar image for 0 to 10 correct answers; any other count leaves the current
        // image unchanged.
        switch (correct){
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
                break;
            case 0:
                correctBar.setImageResource(R.drawable.pg0);
                break;
        }
    }
    public void updateWrongDisplay(){
        wrongCount.setText(wrong+"");
        // remainingCount is bound to the same view as result4Text, so this figure of 10 minus
        // correct (e.g. 3 correct gives 7) is what the summary shows; it does not depend on wrong.
        remainingCount.setText((10-correct)+"");

        // Maps 0 to 10 wrong answers to a bar image; a count beyond 10 leaves the last image
        // showing.
        switch (wrong){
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
            case 0:
                wrongBar.setImageResource(R.drawable.pg0);
                break;
        }
    }

    /**
     * The correct answer for each question number. Position i must match questions[i],
     * hintImages[i] and the i-th choices array used in presentNextQuestion.
     */
    public static final String[] placeNames=new String[]{"Angel Falls, Venezuela","Antarctica","Antelope Canyon, Arizona","Atacama Desert, Chile","Arashiyama Bamboo Grove, Japan","Avenue of the Baobabs, Madagascar","The Azores, Portugal","Banff National Park, Canada","Boracay, Philippines","Cabo San Lucas, Mexico"
    };
    /**
     * Question text for each question number, in the same order as placeNames.
     */
    public static final String[] questions=new String[]{"Identify the place?","Identify the place?","Identify the place?","Identify the place?","Identify the place?","Identify the place?","Identify the place?","Identify the place?","Identify the place?","Identify the place?"
    };

    /**
     * Image resource for each question number, indexed the same way as placeNames and chosen
     * through the shuffled questionOrder value.
     */
    Integer[] hintImages=new Integer[]{R.drawable.nature1, R.drawable.nature2, R.drawable.nature3, R.drawable.nature4, R.drawable.nature5, R.drawable.nature6, R.drawable.nature7, R.drawable.nature8, R.drawable.nature9, R.drawable.nature10
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

       setContentView(R.layout.activity_quiz__fruit20);
        // Fills questionOrder with 0 to 9 once per instance; startQuiz shuffles it and
        // presentNextQuestion reads it, so it must be complete before the start button is used.
        for (int index = 0; index < 10; index++) {
            questionOrder.add(index);
        }

        quizLayout =findViewById(R.id.quiz);
        summaryLayout1 =findViewById(R.id.linear1);
        summaryLayout2 = findViewById(R.id.linear2);

        correctBar =findViewById(R.id.pbcc);
        wrongBar =findViewById(R.id.pbww);

        // Both bars begin on the empty image until startQuiz draws them from the counters.
        correctBar.setImageResource(R.drawable.pg0);
        wrongBar.setImageResource(R.drawable.pg0);

        quizImage = findViewById(R.id.hint_image_view);
        questionText =findViewById(R.id.question_text_view);

        startImage = findViewById(R.id.sttaa1);
        result2Text = findViewById(R.id.result2);
        result4Text = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);

        prefs  = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Defaults to 0 stars when nothing has been saved yet.
        star = prefs.getInt("stars",0);
        starCount = findViewById(R.id.starcount);
        btn1= findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);
        btn4=findViewById(R.id.btn4);
        progressBar=findViewById(R.id.simpleProgressBar);
        circularProgressBar=findViewById(R.id.circularProgressbar);
        percentText = findViewById(R.id.ptv);
        correctCount = findViewById(R.id.nmcc);
        wrongCount = findViewById(R.id.nmrr);
        // Looks up the same view id as result4Text, so both fields point to one view.
        remainingCount = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);

        totalCorrect = findViewById(R.id.totsta);
        totalScore = findViewById(R.id.totsco);

        //...Home button closes this screen
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen; onDestroy then stops the timer and drops any pending pause.
                finish();
            }
        });

    }

    public void onPlayAgainClick(View view) {

        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        // resultText is assigned only in showSummary, so this handler expects the summary to have
        // been shown first.
        resultText.setVisibility(View.GONE);
        result2Text.setVisibility(View.GONE);
        result4Text.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        summaryLayout1.setVisibility(View.GONE);
        summaryLayout2.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        startImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        quizImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Counters are cleared before the restart because correct and wrong are static and would
        // otherwise carry over into the new instance.
        questionIndex = 0;
        correct = 0;
        wrong = 0;

        // Closes this instance and opens a new one, whose onCreate builds a fresh questionOrder
        // and whose questionIndex starts at 0 from its initializer.
        Intent i = new Intent(getApplicationContext(),Nature13.class);
        finish();
        startActivity(i);


    }


    public void presentNextQuestion(View v) {

        Resources res = getResources();
        timeLeftMillis = 10000;
        // Ten seconds per question with a tick every 100 ms; the timer is created before the
        // end-of-quiz check, so that branch has to cancel it.
        countDownTimer = new CountDownTimer(timeLeftMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                // Integer division shows whole seconds, e.g. 9850 ms remaining displays 9.
                timerText.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                // A timeout counts as wrong and moves on at once, with no button colouring and no
                // pause, and the buttons stay clickable throughout.
                questionIndex++;
                cancelTimer();
                wrong++;
                updateCorrectDisplay();
                updateWrongDisplay();
                presentNextQuestion(v);
            }
        }.start();


        // Clears the green and red left over from the previous answer.
        btn1.setBackgroundColor(Color.WHITE);
        btn2.setBackgroundColor(Color.WHITE);
        btn3.setBackgroundColor(Color.WHITE);
        btn4.setBackgroundColor(Color.WHITE);

        // All questions answered
        if (questionIndex == 10) {
            // Without this cancel, the countdown started above would finish on the summary screen,
            // add a wrong answer and call this method again.
            cancelTimer();
            showSummary(v);
            return;
        }

        // Switches on the shuffled question number, so case i always shows image i, question i and
        // choice array i, whatever position it appears at.
        switch(questionOrder.get(questionIndex)){
            case 0:
                // The bar fills by position, not by question number: questionIndex 0 gives 10 and
                // questionIndex 9 gives 100.
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[0]);
                questionText.setText(questions[0]);
                // The first four items of the resource array fill the buttons in order; one of
                // them must equal placeNames[0] exactly or no tap can score on this question.
                String[] ChoicesQuestion1=res.getStringArray(R.array.ChoicesQuestionOneTwentyOne);
                btn1.setText(ChoicesQuestion1[0]);
                btn2.setText(ChoicesQuestion1[1]);
                btn3.setText(ChoicesQuestion1[2]);
                btn4.setText(ChoicesQuestion1[3]);
                break;
            case 1:
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[1]);
                questionText.setText(questions[1]);
                String[] ChoicesQuestion2=res.getStringArray(R.array.ChoicesQuestionOneTwentyTwo);
                btn1.setText(ChoicesQuestion2[0]);
                btn2.setText(ChoicesQuestion2[1]);
                btn3.setText(ChoicesQuestion2[2]);
                btn4.setText(ChoicesQuestion2[3]);
                break;
            case 2:
                progressBar.setProgress(questionIndex*10+10);
                // FIT_CENTER set here stays in effect for every later question, since only
                // onPlayAgainClick sets CENTER_CROP again.
                quizImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                quizImage.setImageResource(hintImages[2]);
                questionText.setText(questions[2]);
                String[] ChoicesQuestion3=res.getStringArray(R.array.ChoicesQuestionOneTwentyThree);
                btn1.setText(ChoicesQuestion3[0]);
                btn2.setText(ChoicesQuestion3[1]);
                btn3.setText(ChoicesQuestion3[2]);
                btn4.setText(ChoicesQuestion3[3]);
                break;
            case 3:
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[3]);
                questionText.setText(questions[3]);
                String[] ChoicesQuestion4=res.getStringArray(R.array.ChoicesQuestionOneTwentyFour);
                btn1.setText(ChoicesQuestion4[0]);
                btn2.setText(ChoicesQuestion4[1]);
                btn3.setText(ChoicesQuestion4[2]);
                btn4.setText(ChoicesQuestion4[3]);
                break;
            case 4:
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[4]);
                questionText.setText(questions[4]);
                String[] ChoicesQuestion5=res.getStringArray(R.array.ChoicesQuestionOneTwentyFive);
                btn1.setText(ChoicesQuestion5[0]);
                btn2.setText(ChoicesQuestion5[1]);
                btn3.setText(ChoicesQuestion5[2]);
                btn4.setText(ChoicesQuestion5[3]);
                break;
            case 5:
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[5]);
                questionText.setText(questions[5]);
                String[] ChoicesQuestion6=res.getStringArray(R.array.ChoicesQuestionOneTwentySix);
                btn1.setText(ChoicesQuestion6[0]);
                btn2.setText(ChoicesQuestion6[1]);
                btn3.setText(ChoicesQuestion6[2]);
                btn4.setText(ChoicesQuestion6[3]);
                break;
            case 6:
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[6]);
                questionText.setText(questions[6]);
                String[] ChoicesQuestion7=res.getStringArray(R.array.ChoicesQuestionOneTwentySeven);
                btn1.setText(ChoicesQuestion7[0]);
                btn2.setText(ChoicesQuestion7[1]);
                btn3.setText(ChoicesQuestion7[2]);
                btn4.setText(ChoicesQuestion7[3]);
                break;
            case 7:
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[7]);
                // Set after the image, with the same lasting effect on later questions as in case
                // 2.
                quizImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questions[7]);
                String[] ChoicesQuestion8=res.getStringArray(R.array.ChoicesQuestionOneTwentyEight);
                btn1.setText(ChoicesQuestion8[0]);
                btn2.setText(ChoicesQuestion8[1]);
                btn3.setText(ChoicesQuestion8[2]);
                btn4.setText(ChoicesQuestion8[3]);
                break;
            case 8:
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[8]);
                questionText.setText(questions[8]);
                String[] ChoicesQuestion9=res.getStringArray(R.array.ChoicesQuestionOneTwentyNine);
                btn1.setText(ChoicesQuestion9[0]);
                btn2.setText(ChoicesQuestion9[1]);
                btn3.setText(ChoicesQuestion9[2]);
                btn4.setText(ChoicesQuestion9[3]);
                break;
            case 9:
                progressBar.setProgress(questionIndex*10+10);
                quizImage.setImageResource(hintImages[9]);
                questionText.setText(questions[9]);
                String[] ChoicesQuestion10=res.getStringArray(R.array.ChoicesQuestionOneThirty);
                btn1.setText(ChoicesQuestion10[0]);
                btn2.setText(ChoicesQuestion10[1]);
                btn3.setText(ChoicesQuestion10[2]);
                btn4.setText(ChoicesQuestion10[3]);
                break;
            // questionOrder only ever holds 0 to 9, so this branch runs only if that list is
            // filled differently.
            default:
                cancelTimer();
                showSummary(v);
                break;
        }
    }


    public void showSummary(View v) {
        // Hides the quiz controls and shows the result views; startQuiz makes the quiz views
        // visible again for a new run.
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        btn3.setVisibility(View.GONE);
        btn4.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        quizImage.setVisibility(View.GONE);
        questionText.setText("Result!");
        starCount.setVisibility(View.GONE);
        correctBar.setVisibility(View.GONE);
        wrongBar.setVisibility((View.GONE));
        wrongCount.setVisibility((View.GONE));
        correctCount.setVisibility(View.GONE);
        startImage.setVisibility(View.GONE);
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        summaryLayout1.setVisibility(View.VISIBLE);
        summaryLayout2.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        resultText = findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);
        // With ten questions, 0 to 7 correct give "Try hard" (7 / 10.0 = 0.7 is below 0.75), 8 or
        // 9 give "Good Try", and only 10 gives "Level Completed".
        if (correct / 10.0 < 0.75) {
            resultText.setText("Try hard");
        } else if (correct / 10.0 < 1) {
            resultText.setText("Good Try");
        } else {
            resultText.setText("Level Completed");
        }
        result2Text.setText(correct + "");
        result2Text.setVisibility(View.VISIBLE);
        result4Text.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        circularProgressBar.setVisibility(View.VISIBLE);
        // The ring shows the percentage out of 100, e.g. 7 correct fills it to 70 and the text
        // reads 70%.
        circularProgressBar.setProgress(correct*10);
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(255);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(drawable);
        percentText.setText(correct*10 + "%");
        // The saved total is 120 plus this run's correct count and is written only when it beats
        // the value read in onCreate; with 125 stored, 7 correct saves 127 while 3 correct (123)
        // leaves it unchanged.
        if (star < 120 + correct){
            Context context = getApplicationContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("MyPref", MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("stars",120 + correct);
            // commit writes the value before returning, and its result is not checked.
            editor.commit();
        }

    }


    public void startQuiz(View v) {

        // Zeroed here because the counters are static and may still hold a previous run's values.
        correct = 0;
        wrong = 0;
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        quizImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        result2Text.setGravity(Gravity.NO_GRAVITY);
        result4Text.setGravity(Gravity.NO_GRAVITY);
        correctBar.setVisibility(View.VISIBLE);
        wrongBar.setVisibility(View.VISIBLE);
        wrongCount.setVisibility(View.VISIBLE);
        correctCount.setVisibility(View.VISIBLE);

        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btn3.setVisibility(View.VISIBLE);
        btn4.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // Matches what presentNextQuestion sets for the first position (0 * 10 + 10).
        progressBar.setProgress(10);


        // Shows the star total read in onCreate; the value saved by showSummary appears only on a
        // later instance.
        starCount.setText(star+"");
        timerText.setVisibility(View.VISIBLE);
        starCount.setVisibility(View.VISIBLE);

        // Draws both bars and the counters from the freshly zeroed values before the first
        // question appears.
        updateCorrectDisplay();
        updateWrongDisplay();
        // Shuffled on every start so the order differs between runs; this must happen before
        // presentNextQuestion reads questionOrder.
        Collections.shuffle(questionOrder);
        presentNextQuestion(v);
    }
}
