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
 * Ten-question city quiz. Each question is shown in a shuffled order, has a 10 second timer and
 * four answer buttons, and the screen ends with a summary of the score. The counters are static,
 * so they outlive this activity instance; startQuiz() and onPlayAgainClick() reset them.
 */
public class Cities14 extends AppCompatActivity {

    //The correct answers, checked against the button texts in the button click handlers
    public static final String[] cityNames = {
            "Doha, Qatar",
            "Venice, Italy",
            "Kyoto, Japan",
            "Barcelona, Spain",
            "Athens, Greece",
            "Havana, Cuba",
            "Beirut, Lebanon",
            "Buenos Aires, Argentina",
            "Luang Prabang, Laos",
            "Copenhagen, Denmark"
    };

    //The questions displayed above the hint images
    public static final String[] questionTexts = {
            "What is the name of the city?",
            "What is the name of the city?",
            "What is the name of the city?",
            "What is the name of the city?",
            "What is the name of the city?",
            "What is the name of the city?",
            "What is the name of the city?",
            "What is the name of the city?",
            "What is the name of the city?",
            "What is the name of the city?"
    };

    //Views used in the whole activity, they are initialised in onCreate()
    private Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, homeButton;
    private TextView questionText, timerText, correctCountText, wrongCountText, totalStarsText,
            totalScoreText, starCountText, correctResultText, scoreResultText, remainingText,
            percentText;
    private ImageView hintImage, startImage, correctProgressImage, wrongProgressImage;
    private ProgressBar questionProgressBar, circularProgressBar;
    TextView resultText;
    /**
     * Holds the question numbers 0 to 9, filled in onCreate() and shuffled in startQuiz().
     * questionIndex is a position in this list, so the question number for cityNames,
     * questionTexts and the switch is questionOrder.get(questionIndex), not questionIndex itself.
     */
    List<Integer> questionOrder = new ArrayList<Integer>(10);
    //The current question index, and the time remaining of the timer
    private int questionIndex = 0;
    /**
     * Set back to 10000 ms (10 seconds) at the start of every question, so no time carries over
     * from the previous one.
     */
    private long timeRemaining = 10000;
    private LinearLayout firstSummaryLayout, secondSummaryLayout, quizLayout;
    private CountDownTimer countDownTimer;
    /**
     * Static fields keep their value across activity instances and restarts, which is why both
     * counters are zeroed before each quiz.
     */
    public static int wrongCount = 0;
    public static int correctCount = 0;
    //Hint image resources, indexed by question number, used in presentNextQuestion()
    Integer[] hintImageIds = {
            R.drawable.cities1, R.drawable.cities2, R.drawable.cities3, R.drawable.cities4, R.drawable.cities5, R.drawable.cities6, R.drawable.cities7, R.drawable.cities8, R.drawable.cities9, R.drawable.cities10
    };

    //Click handler of the first answer button:
    //the timer is cancelled so it does not conflict with the next timer,
    //the answer is checked and the correct answer is highlighted if the user choice is wrong
    public void btn1Onclick(final View view) {
        // The timer must stop before the 1.5 second delay. Otherwise onFinish() could fire in that
        // gap, add a wrong answer and advance questionIndex a second time.
        cancelTimer();

        //After clicking any button, all buttons clickable options should be false
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);

        //Check whether the chosen answer is the correct one for the current question
        boolean correctAnswer = choiceButton1.getText().toString().equals(cityNames[questionOrder.get(questionIndex)]);

        //Blink animation on the clicked button
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        // A 100 ms run repeated 3 times plays 4 times, about 400 ms, so the blink ends well before
        // the 1500 ms delay.
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        choiceButton1.startAnimation(animation);

        /*If the user click the correct answer the correctCount variable will be incremented and the
        button background will set to green,
        and if the user click the wrong answer the wrongCount variable will be incremented and the
        button background will set to red */
        if (correctAnswer) {
            correctCount++;
            choiceButton1.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            choiceButton1.setBackgroundColor(Color.RED);
        }

        /*if any other button that shows the correct value, the button background will set to green*/
        if (choiceButton2.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton2.setBackgroundColor(Color.GREEN);
        }
        if (choiceButton3.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton3.setBackgroundColor(Color.GREEN);
        }
        if (choiceButton4.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton4.setBackgroundColor(Color.GREEN);
        }

        //After 1.5 seconds the buttons are clickable again and the next question is shown
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The index must be raised before presentNextQuestion(), which uses it both to
                // pick the question and to detect the end of the quiz.
                questionIndex++;
                cancelTimer();
                // Refresh both bars only after the delay, so they change together with the next
                // question.
                updateCorrectProgress();
                updateWrongProgress();
                choiceButton1.setClickable(true);
                choiceButton2.setClickable(true);
                choiceButton3.setClickable(true);
                choiceButton4.setClickable(true);
                presentNextQuestion(view);
            }
        }, 1500);
    }

    //The buttons 2,3,4 OnClick Listener will use the same method of button 1
    //with some differences such as choiceButton2.getText()
    public void btn2Onclick(final View view) {
        cancelTimer();
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);
        // This red is always replaced below by the colour that matches the result.
        view.setBackgroundColor(Color.RED);
        boolean correctAnswer = choiceButton2.getText().toString().equals(cityNames[questionOrder.get(questionIndex)]);
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        choiceButton2.startAnimation(animation);
        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (choiceButton1.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton1.setBackgroundColor(Color.GREEN);
        }
        if (choiceButton3.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton3.setBackgroundColor(Color.GREEN);
        }
        if (choiceButton4.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton4.setBackgroundColor(Color.GREEN);
        }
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
        }, 1500);
    }

    public void btn3Onclick(final View view) {
        cancelTimer();
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean correctAnswer = choiceButton3.getText().toString().equals(cityNames[questionOrder.get(questionIndex)]);
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        choiceButton3.startAnimation(animation);
        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (choiceButton2.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton2.setBackgroundColor(Color.GREEN);
        }
        if (choiceButton1.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton1.setBackgroundColor(Color.GREEN);
        }
        if (choiceButton4.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton4.setBackgroundColor(Color.GREEN);
        }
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
        }, 1500);
    }

    public void btn4Onclick(final View view) {
        cancelTimer();
        choiceButton1.setClickable(false);
        choiceButton2.setClickable(false);
        choiceButton3.setClickable(false);
        choiceButton4.setClickable(false);
        view.setBackgroundColor(Color.RED);
        boolean correctAnswer = choiceButton4.getText().toString().equals(cityNames[questionOrder.get(questionIndex)]);
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(3);
        choiceButton4.startAnimation(animation);
        if (correctAnswer) {
            correctCount++;
            view.setBackgroundColor(Color.GREEN);
        } else {
            wrongCount++;
            view.setBackgroundColor(Color.RED);
        }
        if (choiceButton1.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton1.setBackgroundColor(Color.GREEN);
        }
        if (choiceButton3.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton3.setBackgroundColor(Color.GREEN);
        }
        if (choiceButton2.getText().toString().equals(cityNames[questionOrder.get(questionIndex)])) {
            choiceButton2.setBackgroundColor(Color.GREEN);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The order of these first two calls does not matter here, since the timer is
                // already cancelled.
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
        }, 1500);
    }

    //Cancel the timer when any of buttons was clicked
    void cancelTimer() {
        // The timer is null until the first question starts, so the check allows calling this at
        // any time.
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

    /*The correct answers percentage bar will be changed depend on the correctCount value*/
    public void updateCorrectProgress() {
        // The int is turned into a String because TextView.setText(int) would treat the number as
        // a string resource id.
        correctCountText.setText("" + correctCount);
        totalStarsText.setText("" + correctCount);
        //Each correct answer is worth 10 points
        totalScoreText.setText("" + correctCount * 10);
        //The switch case is to know how many questions the user answered correctly and changing the image to appropriate image
        switch (correctCount) {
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
            case 0:
                correctProgressImage.setImageResource(R.drawable.pg0);
                break;
        }
    }

    /*The wrong answers percentage bar will be changed depend on the wrongCount value
    (the same idea of the updateCorrectProgress() method )*/
    public void updateWrongProgress() {
        wrongCountText.setText("" + wrongCount);
        // Remaining is 10 minus the correct answers, not the wrong ones, e.g. 7 correct shows 3.
        remainingText.setText("" + (10 - correctCount));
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

    /*Starts the timer, changes the background colours of all buttons to white,
     and shows the question for the current index (cases 0 to 9); if all questions are finished the quiz
      will be ended and the showSummary() method will be called*/
    public void presentNextQuestion(final View view) {
        //these resources are used in the string arrays which contains the name of answers alternatives
        final Resources resources = getResources();
        timeRemaining = 10000;
        //Timer begin, see comments below
        countDownTimer = new CountDownTimer(timeRemaining, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeRemaining = millisUntilFinished;
                //Dividing the milliseconds by 1000 to convert them to seconds
                timerText.setText(String.valueOf(timeRemaining / 1000));
            }

            //When the timer finished (i.e. the time comes to end) executes following code
            //This code increments the question index by one then cancels the timer,
            //The wrong counts increments by 1.
            //Finally the next question is presented
            @Override
            public void onFinish() {
                // A timeout counts as a wrong answer. It has no button highlight and no delay, and
                // the next question appears at once.
                questionIndex++;
                cancelTimer();
                wrongCount++;
                updateCorrectProgress();
                updateWrongProgress();
                // This is a recursive start of the next question. Each call makes a new timer, and
                // the old one is cancelled just above.
                presentNextQuestion(view);
            }
        }.start();

        //Set back all buttons backgrounds to white
        choiceButton1.setBackgroundColor(Color.WHITE);
        choiceButton2.setBackgroundColor(Color.WHITE);
        choiceButton3.setBackgroundColor(Color.WHITE);
        choiceButton4.setBackgroundColor(Color.WHITE);

        /*All of the questions are finished the summary will be showed,
        this summary contains the correct counts and the score*/
        if (questionIndex == questionOrder.size()) {
            cancelTimer();
            showSummary(view);
            return;
        }

        //Present the next question with four answers depended on the next question index number
        //The answer choices are read from the string array resources, index starts from 0 onwards.
        switch (questionOrder.get(questionIndex)) {
            case 0:
                // Progress comes from the position, not the question number: position 0 gives 10
                // and position 9 gives 100.
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[0]);
                questionText.setText(questionTexts[0]);
                // Each choice array needs at least four entries. Entry order decides which button
                // gets which text.
                String[] ChoicesQuestionOneList = resources.getStringArray(R.array.ChoicesQuestionOneThirtyOne);
                choiceButton1.setText(ChoicesQuestionOneList[0]);
                choiceButton2.setText(ChoicesQuestionOneList[1]);
                choiceButton3.setText(ChoicesQuestionOneList[2]);
                choiceButton4.setText(ChoicesQuestionOneList[3]);
                break;
            case 1:
                //Each question is 10% of the progress, so the progress is questionIndex * 10 + 10
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[1]);
                questionText.setText(questionTexts[1]);
                String[] ChoicesQuestionTwoList = resources.getStringArray(R.array.ChoicesQuestionOneThirtyTwo);
                choiceButton1.setText(ChoicesQuestionTwoList[0]);
                choiceButton2.setText(ChoicesQuestionTwoList[1]);
                choiceButton3.setText(ChoicesQuestionTwoList[2]);
                choiceButton4.setText(ChoicesQuestionTwoList[3]);
                break;
            case 2:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                // Questions 2 and 7 switch the image to FIT_CENTER. Nothing in this switch sets it
                // back, so later questions keep it until onPlayAgainClick() restores CENTER_CROP.
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                hintImage.setImageResource(hintImageIds[2]);
                questionText.setText(questionTexts[2]);
                String[] ChoicesQuestionThreeList = resources.getStringArray(R.array.ChoicesQuestionOneThirtyThree);
                choiceButton1.setText(ChoicesQuestionThreeList[0]);
                choiceButton2.setText(ChoicesQuestionThreeList[1]);
                choiceButton3.setText(ChoicesQuestionThreeList[2]);
                choiceButton4.setText(ChoicesQuestionThreeList[3]);
                break;
            case 3:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[3]);
                questionText.setText(questionTexts[3]);
                String[] ChoicesQuestionFourList = resources.getStringArray(R.array.ChoicesQuestionOneThirtyFour);
                choiceButton1.setText(ChoicesQuestionFourList[0]);
                choiceButton2.setText(ChoicesQuestionFourList[1]);
                choiceButton3.setText(ChoicesQuestionFourList[2]);
                choiceButton4.setText(ChoicesQuestionFourList[3]);
                break;
            case 4:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[4]);
                questionText.setText(questionTexts[4]);
                String[] ChoicesQuestionFiveList = resources.getStringArray(R.array.ChoicesQuestionOneThirtyFive);
                choiceButton1.setText(ChoicesQuestionFiveList[0]);
                choiceButton2.setText(ChoicesQuestionFiveList[1]);
                choiceButton3.setText(ChoicesQuestionFiveList[2]);
                choiceButton4.setText(ChoicesQuestionFiveList[3]);
                break;
            case 5:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[5]);
                questionText.setText(questionTexts[5]);
                String[] ChoicesQuestionSixList = resources.getStringArray(R.array.ChoicesQuestionOneThirtySix);
                choiceButton1.setText(ChoicesQuestionSixList[0]);
                choiceButton2.setText(ChoicesQuestionSixList[1]);
                choiceButton3.setText(ChoicesQuestionSixList[2]);
                choiceButton4.setText(ChoicesQuestionSixList[3]);
                break;
            case 6:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[6]);
                questionText.setText(questionTexts[6]);
                String[] ChoicesQuestionSevenList = resources.getStringArray(R.array.ChoicesQuestionOneThirtySeven);
                choiceButton1.setText(ChoicesQuestionSevenList[0]);
                choiceButton2.setText(ChoicesQuestionSevenList[1]);
                choiceButton3.setText(ChoicesQuestionSevenList[2]);
                choiceButton4.setText(ChoicesQuestionSevenList[3]);
                break;
            case 7:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[7]);
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questionTexts[7]);
                String[] ChoicesQuestionEightList = resources.getStringArray(R.array.ChoicesQuestionOneThirtyEight);
                choiceButton1.setText(ChoicesQuestionEightList[0]);
                choiceButton2.setText(ChoicesQuestionEightList[1]);
                choiceButton3.setText(ChoicesQuestionEightList[2]);
                choiceButton4.setText(ChoicesQuestionEightList[3]);
                break;
            case 8:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[8]);
                questionText.setText(questionTexts[8]);
                String[] ChoicesQuestionNineList = resources.getStringArray(R.array.ChoicesQuestionOneThirtyNine);
                choiceButton1.setText(ChoicesQuestionNineList[0]);
                choiceButton2.setText(ChoicesQuestionNineList[1]);
                choiceButton3.setText(ChoicesQuestionNineList[2]);
                choiceButton4.setText(ChoicesQuestionNineList[3]);
                break;
            case 9:
                questionProgressBar.setProgress(questionIndex * 10 + 10);
                hintImage.setImageResource(hintImageIds[9]);
                questionText.setText(questionTexts[9]);
                String[] ChoicesQuestionTenList = resources.getStringArray(R.array.ChoicesQuestionOneFourty);
                choiceButton1.setText(ChoicesQuestionTenList[0]);
                choiceButton2.setText(ChoicesQuestionTenList[1]);
                choiceButton3.setText(ChoicesQuestionTenList[2]);
                choiceButton4.setText(ChoicesQuestionTenList[3]);
                break;
            // Reached only if questionOrder holds a number outside 0 to 9.
            default:
                //to stop the timer and end the code
                cancelTimer();
                showSummary(view);
                return;
        }
    }

    //This part will be shown at the end of the activity.
    public void showSummary(View view) {
        //Making all other features invisible except the summary result.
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
        startImage.setVisibility(View.GONE);

        //Preparing a summary screen to show to the user
        //Making the play again button visible, and play again features visible
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        firstSummaryLayout.setVisibility(View.VISIBLE);
        secondSummaryLayout.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        resultText = findViewById(R.id.result);
        resultText.setVisibility(View.VISIBLE);

        //Depending of the correct answers count the following results will get appeared
        float correctRatio = (float) correctCount / 10;
        if (correctRatio < 0.75)
            resultText.setText("Try hard");
        else if (correctRatio < 1.0f)
            resultText.setText("Good Try");
        else
            resultText.setText("Level Completed");

        correctResultText.setText("" + correctCount);
        correctResultText.setVisibility(View.VISIBLE);
        scoreResultText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);

        //This circular progress bar has a circular progress drawable which is already made.
        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        circularProgressBar.setVisibility(View.VISIBLE);
        // This is a percentage of ten questions, e.g. 7 correct gives 70.
        circularProgressBar.setProgress(correctCount * 10);
        circularProgressBar.setSecondaryProgress(100);
        circularProgressBar.setBackgroundColor(255);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(drawable);
        percentText.setText(correctCount * 10 + "%");

        //If the new total is higher than the saved stars, it is saved to the shared preferences
        if (savedStars < correctCount + 130) {
            // This uses the same "MyPref" file and "stars" key that onCreate() reads.
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            //The total score would be saved in stars
            editor.putInt("stars", correctCount + 130);
            // commit() writes synchronously and returns only when done.
            editor.commit();
        }
    }

    //Method for start quiz button.
    public void startQuiz(View view) {
        //Resetting the correct and wrong counts to zero before the quiz starts
        correctCount = 0;
        wrongCount = 0;

        //Hide the banner of the quiz starting page
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        //Hide the start quiz button
        findViewById(R.id.start_button).setVisibility(View.GONE);
        //To make the content of the quiz visible while all welcoming contents are invisible.
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        correctResultText.setGravity(Gravity.NO_GRAVITY);
        scoreResultText.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        choiceButton1.setVisibility(View.VISIBLE);
        choiceButton2.setVisibility(View.VISIBLE);
        choiceButton3.setVisibility(View.VISIBLE);
        choiceButton4.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // This matches the progress formula in presentNextQuestion() for position 0.
        questionProgressBar.setProgress(10);
        //The saved stars score will be showed
        starCountText.setText(savedStars + "");
        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);
        // Refreshing here shows the zero images and a remaining count of 10 before the first
        // answer.
        updateCorrectProgress();
        updateWrongProgress();
        // Shuffling happens once per quiz, before the first question is chosen.
        Collections.shuffle(questionOrder);
        presentNextQuestion(view);
    }

    // The preferences and the stars saved in them
    SharedPreferences prefs;
    int savedStars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // All views used by this activity come from this layout, so it must be set before any
        // findViewById() call.
        setContentView(R.layout.activity_quiz__fruit20);

        //Adding question indices from 0 to 9
        for (int i = 0; i < 10; i++) {
            questionOrder.add(i);
        }

        //Add all the ids and views to the quiz page.
        quizLayout = findViewById(R.id.quiz);
        firstSummaryLayout = findViewById(R.id.linear1);
        secondSummaryLayout = findViewById(R.id.linear2);
        correctProgressImage = findViewById(R.id.pbcc);
        correctProgressImage.setImageResource(R.drawable.pg0);
        wrongProgressImage = findViewById(R.id.pbww);
        wrongProgressImage.setImageResource(R.drawable.pg0);
        hintImage = findViewById(R.id.hint_image_view);
        questionText = findViewById(R.id.question_text_view);
        startImage = findViewById(R.id.sttaa1);
        correctResultText = findViewById(R.id.result2);
        scoreResultText = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Read once per activity instance. showSummary() compares against this value without
        // reading it again.
        savedStars = prefs.getInt("stars", 0);
        starCountText = findViewById(R.id.starcount);
        choiceButton1 = findViewById(R.id.btn1);
        choiceButton2 = findViewById(R.id.btn2);
        choiceButton3 = findViewById(R.id.btn3);
        choiceButton4 = findViewById(R.id.btn4);
        questionProgressBar = findViewById(R.id.simpleProgressBar);
        circularProgressBar = findViewById(R.id.circularProgressbar);
        percentText = findViewById(R.id.ptv);
        correctCountText = findViewById(R.id.nmcc);
        wrongCountText = findViewById(R.id.nmrr);
        // This is the same view id as scoreResultText, so both fields refer to one view. The
        // remaining count written by updateWrongProgress() is what that view shows.
        remainingText = findViewById(R.id.result4);
        homeButton = findViewById(R.id.home);
        totalStarsText = findViewById(R.id.totsta);
        totalScoreText = findViewById(R.id.totsco);

        //The home button closes this activity
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous activity on the back stack.
                finish();
            }
        });
    }

    //When button play again is clicked "play_again_button" and the score page are hidden,
    //the counts are reset to zero and the activity is started again
    public void onPlayAgainClick(View view) {
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        correctResultText.setVisibility(View.GONE);
        scoreResultText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        firstSummaryLayout.setVisibility(View.GONE);
        secondSummaryLayout.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        startImage.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The new instance starts with fresh fields anyway. The static counters are the ones that
        // would otherwise carry over.
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        Intent intent = new Intent(getApplicationContext(), Cities14.class);
        // The activity is recreated, not reset in place. onCreate() rebuilds questionOrder and
        // rereads the saved stars, and the start screen is shown again.
        finish();//finish the current activity before starting it again
        startActivity(intent);
    }
}
