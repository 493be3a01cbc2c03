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
 * Activity that runs one ten-question quiz. Question i uses sportNames[i] as its answer,
 * questionTexts[i] as its prompt and its own choice array, so these must stay index-aligned. The
 * score counters are static, so they outlive any single instance of this activity.
 */
public class Sports3 extends AppCompatActivity {

    // Ordering of questions is done randomly.

    public static final String[] sportNames = {
            "Quidditch",
            "Wheelbarrow Racing",
            "Bog Snorkeling",
            "Cheese Rolling",
            "Caber Tossing",
            "Sepak Takraw",
            "Tuna Tossing",
            "Toe Wrestling",
            "Giant Pumpkin Kayaking",
            "Competitive Worm Charming"};
    // The above string array holds the correct answer of each question
    public static final String[] questionTexts = {
            "What is the name of the Sport?",
            "What is the name of the Sport?",
            "What is the name of the Sport?",
            "What is the name of the Sport?",
            "What is the name of the Sport?",
            "What is the name of the Sport?",
            "What is the name of the Sport?",
            "What is the name of the Sport?",
            "What is the name of the Sport?",
            "What is the name of the Sport?"
    };
    private TextView timerText;// for timer count of each question
    private TextView totalStarsText; // For total number of stars saved
    private TextView totalScoreText; // For total score saved
    private ImageView startImage; // for start image animation at the beginning of game
    private ImageView correctProgressImage; // for image progress bar despicting current info of corrects made
    private ImageView wrongProgressImage; // for image progress bar despicting current info of wrongs made
    private TextView correctCountText; // for current corrects count
    private TextView wrongCountText; // for current wrongs count
    private TextView remainingCountText; // for currently remaining questions
    private ImageView hintImage; // for ImageView of Image
    private TextView questionText; // for question text
    TextView resultText; // for result text at end of game
    private TextView finalScoreText; // for displaying current score
    private TextView resultDetailText; // for displaying the RESULIT details
    private TextView starCountText; // for displaying the current star count
    private Button option1Button; // Button for playing to choose correct answer
    private Button option2Button; // Button for playing to choose correct answer
    private Button option3Button; // Button for playing to choose correct answer
    private Button option4Button; // Button for playing to choose correct answer
    private Button homeButton; // For Home Button to exit quiz game and return to home or activity
    private ProgressBar questionProgressBar; // ProgressBar for displaying the question number
    private LinearLayout topLayout; // LinearLayout for top part of the question screen
    private LinearLayout bottomLayout;
    private LinearLayout quizLayout;
    private ProgressBar circularProgressBar;// For Ciruclar Progress Bar of Result
    private TextView percentText;// For Finally displaying percentage
    Integer[] hintImages = {R.drawable.sports1, R.drawable.sports2, R.drawable.sports3, R.drawable.sports4, R.drawable.sports5, R.drawable.sports6, R.drawable.sports7, R.drawable.sports8, R.drawable.sports9, R.drawable.sports10}; // Hint image resource of each question
    SharedPreferences prefs; // shared preferences
    int savedStars; // for stars collected
    /**
     * Filled with 0..9 in onCreate and shuffled in startQuiz. Each entry picks a question, so it
     * must hold exactly ten distinct values from 0 to 9.
     */
    List<Integer> questionOrder = new ArrayList<Integer>(10); // Random list of questions
    /**
     * Position in questionOrder, running from 0 to 10. When it reaches 10, presentNextQuestion
     * shows the summary instead of a question.
     */
    private int questionIndex = 0; //Index of current question, gets incremented to the next one after you click an answer
    private CountDownTimer questionTimer; // For question timer
    /**
     * presentNextQuestion sets this back to 10000 before every question, so the initial value here
     * is always overwritten.
     */
    private long timeRemaining = 10000; // For question time limit, to change duration change this value .
    // After changing this value, change also the value in "presentNEXTQuestion" funcion,
    public static int correctCount = 0; // For total correct answer counting
    public static int wrongCount = 0; // For total wrong answer counting

    // When you click button1 on quizlayout
    public void btn1Onclick(View b) {
        // Stop the countdown before scoring, so onFinish cannot also count this question as a
        // wrong answer.
        cancelTimer(); // Cancel the timer
        // All four options are locked until the delayed step below runs. Without this, a second
        // tap in the 1500 ms window would score twice and advance questionIndex twice.
        option1Button.setClickable(false); // When you click, Disable further clicking
        option2Button.setClickable(false); // When you click, Disable further clicking
        option3Button.setClickable(false); // When you click, Disable further clicking
        option4Button.setClickable(false); // When you click, Disable further clicking
        // An answer counts only on an exact, case-sensitive text match. The choice resource for
        // each question must contain its sportNames entry verbatim, or no button can ever be
        // marked correct.
        boolean isCorrect = option1Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)]); // Check the correct

        // To make Button Sink
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);//For OPTIONS im quiz
        // Each flash lasts 100 ms, and 3 repeats give 4 runs, about 400 ms in total, which ends
        // well inside the 1500 ms pause.
        animation.setDuration(100);                  // For duration of 100 ms
        animation.setInterpolator(new LinearInterpolator()); // Pass a LinearInterpolator Object
        animation.setRepeatCount(3);                         // How many animation times will the appilied Animation be Applied to Options Button
        option1Button.startAnimation(animation);

        if (isCorrect) {
            correctCount++; //  For corrrect count
            option1Button.setBackgroundColor(Color.GREEN); // For correct Clicking, Turn GREEN
        } else {
            wrongCount++; // For wrong Count
            option1Button.setBackgroundColor(Color.RED); // For wrong clicking, Turn RED
        }
        //If right one is not clicked, highlight
        if (option2Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option2Button.setBackgroundColor(Color.GREEN);
        }
        //If right one is not clicked, highlight
        if (option3Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option3Button.setBackgroundColor(Color.GREEN);
        }
        //If right one is not clicked, highlight
        if (option4Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option4Button.setBackgroundColor(Color.GREEN);
        }

        // Hold on before next question
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advance first, so presentNextQuestion shows the following question, or the
                // summary once this reaches 10.
                questionIndex++; // Go the next question
                // The timer was already cancelled on click, so this repeats a harmless cancel.
                // presentNextQuestion then creates a fresh timer.
                cancelTimer();// FOR CANCELLING THE TIMER
                updateCorrectProgress();// Updating the animaged progress bar of corrects completed
                updateWrongProgress();// Updating the animaged progress bar of wrongs completed
                // Re-enable the options before the next question appears, so it can be answered.
                option1Button.setClickable(true); // Enable clicks of Options
                option2Button.setClickable(true); // Enable clicks of Options
                option3Button.setClickable(true); // Enable clicks of Options
                option4Button.setClickable(true); // Enable clicks of Options
                presentNextQuestion(b); // For presenting the next question and options of quizt layout
            }
        }, 1500); // Delay Time
    }

    // When you click button2 on quizlayout
    public void btn2Onclick(View b) {
        cancelTimer();// Cancel the timer
        option1Button.setClickable(false);  // When you click, Disable further clicking
        option2Button.setClickable(false); // When you click, Disable further clicking
        option3Button.setClickable(false); // When you click, Disable further clicking
        option4Button.setClickable(false); // When you click, Disable further clicking
        // b is the clicked view passed by the layout's onClick. The red set here is overwritten
        // just below, depending on isCorrect.
        b.setBackgroundColor(Color.RED); // If clicked for instant highlight
        boolean isCorrect = option2Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)]); // Check the correct
        // To make Button Sink
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);//For OPTIONS im quiz
        animation.setDuration(100); // For duration of 100 ms
        animation.setInterpolator(new LinearInterpolator()); // Pass a LinearInterpolator Object
        animation.setRepeatCount(3); // How many animation times will the appilied Animation be Applied to Options Button
        option2Button.startAnimation(animation);

        if (isCorrect) {
            correctCount++; //  For corrrect count
            b.setBackgroundColor(Color.GREEN); // For correct Clicking, Turn GREEN
        } else {
            wrongCount++; // For wrong Count
            b.setBackgroundColor(Color.RED); // For wrong clicking, Turn RED
        }
        //If right one is not clicked, highlight
        if (option1Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option1Button.setBackgroundColor(Color.GREEN);
        }
        //If right one is not clicked, highlight
        if (option3Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option3Button.setBackgroundColor(Color.GREEN);
        }
        //If right one is not clicked, highlight
        if (option4Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option4Button.setBackgroundColor(Color.GREEN);
        }
        // Hold on before next question
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++; // Go the next question
                cancelTimer();// FOR CANCELLING THE TIMER
                updateCorrectProgress();// Updating the animaged progress bar of corrects completed
                updateWrongProgress();// Updating the animaged progress bar of wrongs completed
                option1Button.setClickable(true); // Enable clicks of Options
                option2Button.setClickable(true); // Enable clicks of Options
                option3Button.setClickable(true); // Enable clicks of Options
                option4Button.setClickable(true); // Enable clicks of Options
                presentNextQuestion(b); // For presenting the next question and options of quizt layout
            }
        }, 1500);  // Delay Time
    }

    // When you click button3 on quizlayout
    public void btn3Onclick(View b) {
        cancelTimer(); // Cancel the timer
        option1Button.setClickable(false); // When you click, Disable further clicking
        option2Button.setClickable(false); // When you click, Disable further clicking
        option3Button.setClickable(false); // When you click, Disable further clicking
        option4Button.setClickable(false); // When you click, Disable further clicking
        b.setBackgroundColor(Color.RED); // If clicked for instant highlight
        boolean isCorrect = option3Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)]); // Check the correct
        // To make Button Sink
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);//For OPTIONS im quiz
        animation.setDuration(100);          // For duration of 100 ms
        animation.setInterpolator(new LinearInterpolator()); // Pass a LinearInterpolator Object
        animation.setRepeatCount(3); // How many animation times will the appilied Animation be Applied to Options Button
        option3Button.startAnimation(animation);
        if (isCorrect) {
            correctCount++; //  For corrrect count
            b.setBackgroundColor(Color.GREEN); // For correct Clicking, Turn GREEN
        } else {
            wrongCount++; // For wrong Count
            b.setBackgroundColor(Color.RED); // For wrong clicking, Turn RED
        }
        //If right one is not clicked, highlight
        if (option2Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option2Button.setBackgroundColor(Color.GREEN);
        }
        //If right one is not clicked, highlight
        if (option1Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option1Button.setBackgroundColor(Color.GREEN);
        }
        //If right one is not clicked, highlight
        if (option4Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option4Button.setBackgroundColor(Color.GREEN);
        }
        // Hold on before next question
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++; // Go the next question
                cancelTimer();// FOR CANCELLING THE TIMER
                updateCorrectProgress();// Updating the animaged progress bar of corrects completed
                updateWrongProgress();// Updating the animaged progress bar of wrongs completed
                option1Button.setClickable(true); // Enable clicks of Options
                option2Button.setClickable(true); // Enable clicks of Options
                option3Button.setClickable(true); // Enable clicks of Options
                option4Button.setClickable(true); // Enable clicks of Options
                presentNextQuestion(b); // For presenting the next question and options of quizt layout
            }
        }, 1500);  // Delay Time
    }

    // When you click button4 on quizlayout
    public void btn4Onclick(View b) {
        cancelTimer(); // Cancel the timer
        option1Button.setClickable(false); // When you click, Disable further clicking
        option2Button.setClickable(false); // When you click, Disable further clicking
        option3Button.setClickable(false); // When you click, Disable further clicking
        option4Button.setClickable(false); // When you click, Disable further clicking
        b.setBackgroundColor(Color.RED); // If clicked for instant highlight
        boolean isCorrect = option4Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)]); // Check the correct
        // To make Button Sink
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);//For OPTIONS im quiz
        animation.setDuration(100);      // For duration of 100 ms
        animation.setInterpolator(new LinearInterpolator()); // Pass a LinearInterpolator Object
        animation.setRepeatCount(3); // How many animation times will the appilied Animation be Applied to Options Button
        option4Button.startAnimation(animation);
        if (isCorrect) {
            correctCount++; //  For corrrect count
            b.setBackgroundColor(Color.GREEN); // For correct Clicking, Turn GREEN
        } else {
            wrongCount++;// For wrong Count
            b.setBackgroundColor(Color.RED); // For wrong clicking, Turn RED
        }
        //If right one is not clicked, highlight
        if (option1Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option1Button.setBackgroundColor(Color.GREEN);
        }
        // For If right one is not clicked, highlight
        if (option3Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option3Button.setBackgroundColor(Color.GREEN);
        }
        //If right one is not clicked, highlight
        if (option2Button.getText().toString().equals(sportNames[questionOrder.get(questionIndex)])) {
            option2Button.setBackgroundColor(Color.GREEN);
        }
        // Hold on before next question
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Here cancel and increment are swapped compared with the other handlers. Both
                // still finish before presentNextQuestion reads questionIndex.
                cancelTimer();// FOR CANCELLING THE TIMER
                questionIndex++; // Go the next question
                updateCorrectProgress(); // Updating the animaged progress bar of corrects completed
                updateWrongProgress(); // Updating the animaged progress bar of wrongs completed
                option1Button.setClickable(true); // Enable clicks of Options
                option2Button.setClickable(true); // Enable clicks of Options
                option3Button.setClickable(true); // Enable clicks of Options
                option4Button.setClickable(true); // Enable clicks of Options
                presentNextQuestion(b); // For presenting the next question and options of quizt layout
            }
        }, 1500);  // Delay Time
    }

    // CANCEL TIMER FRO PREVIOUS QUESTION
    void cancelTimer() {
        // questionTimer is null until the first question starts, so the check is needed on the
        // first call.
        if (null != questionTimer) { // if not null
            questionTimer.cancel(); // then we cacel it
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

    // UPDATE THE PROGRESS BAR
    public void updateCorrectProgress() { // Update the Correct progess bar after each correct
        // Stars equal the number of correct answers.
        correctCountText.setText("" + correctCount); // Update corrects count
        totalStarsText.setText("" + correctCount); // update stars count
        // Ten points per correct answer, for example 7 correct gives 70.
        totalScoreText.setText("" + (correctCount * 10)); // update score count
        // Only counts from 0 to 10 change the image. Any other value leaves the previous picture.
        switch (correctCount) { // For which correct progress Completed
            case 0:
                correctProgressImage.setImageResource(R.drawable.pg0); // Show animated Image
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

    //onCREATE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            // Hide the status bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The fields below are looked up in this layout, so it must define every id used.
        setContentView(R.layout.activity_quiz__fruit20);
        // q list to order the questions
        for (int i = 0; i < 10; i++) {
            questionOrder.add(i); // Add the indexes to questionOrder List
        }
        // Assigning Id to various layout
         quizLayout = findViewById(R.id.quiz); // The entire layout of quiz
        topLayout = findViewById(R.id.linear1); // Layout linear 1
        bottomLayout = findViewById(R.id.linear2); // Layout linear2
        correctProgressImage = findViewById(R.id.pbcc); // Progress Image Bar for correcr
        correctProgressImage.setImageResource(R.drawable.pg0); // Set Image
        wrongProgressImage = findViewById(R.id.pbww); // Progress Image Bar for wrong
        wrongProgressImage.setImageResource(R.drawable.pg0); // Set Image
        hintImage = findViewById(R.id.hint_image_view);// Image View on quiz layout
        questionText = findViewById(R.id.question_text_view); // TExt View for question on quiz layout
        startImage = findViewById(R.id.sttaa1); // ImageView for starting animation
        finalScoreText = findViewById(R.id.result2);
        resultDetailText = findViewById(R.id.result4);
        timerText = findViewById(R.id.timer1); //TextView for timer
        // Same file name and "stars" key that showSummary writes to. The value is read only once
        // here and is not re-read before showSummary compares against it.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE); // PReferences to save stars etc
        savedStars = prefs.getInt("stars", 0);
        starCountText = findViewById(R.id.starcount); // TextView Star Count
        option1Button = findViewById(R.id.btn1); // For Buttons that are our Options
        option2Button = findViewById(R.id.btn2); // For Buttons that are our Options
        option3Button = findViewById(R.id.btn3); // For Buttons that are our Options
        option4Button = findViewById(R.id.btn4); // For Buttons that are our Options
        questionProgressBar = findViewById(R.id.simpleProgressBar); // Top progress bair
        circularProgressBar = findViewById(R.id.circularProgressbar); // For result
        percentText = findViewById(R.id.ptv); // For result
        correctCountText = findViewById(R.id.nmcc); // For result    for NM corrects
        wrongCountText = findViewById(R.id.nmrr); // For NM wrongs
        // This uses the same view id as resultDetailText, so the remaining count appears in the
        // view that showSummary makes visible.
        remainingCountText = findViewById(R.id.result4); // For result    total questions (10) minus corrects
        homeButton = findViewById(R.id.home); // For home button after completing the quiz
        totalStarsText = findViewById(R.id.totsta); // For total stars in quiz ended screen
        totalScoreText = findViewById(R.id.totsco); // For total score in quiz ended screen
        // finish() closes only this activity and returns to whatever started it.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This will close the quiz
                finish();
            }
        });
    }

    // When you click play again
    public void onPlayAgainClick(View view) {
        // These changes affect only the finishing instance. The restarted activity builds its own
        // views in onCreate.
        findViewById(R.id.play_again_button).setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        finalScoreText.setVisibility(View.GONE);
        resultDetailText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        startImage.setVisibility(View.VISIBLE);// visible the starting Image
        quizLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));// cahnge background to white
        hintImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The statics must be cleared here, because the new instance would otherwise start with
        // this game's totals.
        questionIndex = 0;// resets every thing
        correctCount = 0;// resets
        wrongCount = 0;// resets

        // Restarting reruns onCreate, which rebuilds questionOrder and reloads the saved stars.
        Intent myIntent = new Intent(getApplicationContext(), Sports3.class); // For restarting
        finish();
        startActivity(myIntent);
    }

    // UPDATE THE PROGRESS BAR
    public void updateWrongProgress() { // Update the wrong progess bar after each wrong
        wrongCountText.setText("" + wrongCount); // for wrongs count
        // Anything not answered correctly, wrong answers and timeouts alike. For example, 7
        // correct shows 3.
        remainingCountText.setText("" + (10 - correctCount)); // for remadining
        // As with the correct bar, only values from 0 to 10 change the image.
        switch (wrongCount) { // For which wrong progress Complete
            case 0:
                wrongProgressImage.setImageResource(R.drawable.pg0); // Set Image
                break;
            case 1:
                wrongProgressImage.setImageResource(R.drawable.pg10); // Set Image
                break;
            case 2:
                wrongProgressImage.setImageResource(R.drawable.pg20); // Set Image
                break;
            case 3:
                wrongProgressImage.setImageResource(R.drawable.pg30); // Set Image
                break;
            case 4:
                wrongProgressImage.setImageResource(R.drawable.pg40); // Set Image
                break;
            case 5:
                wrongProgressImage.setImageResource(R.drawable.pg50); // Set Image
                break;
            case 6:
                wrongProgressImage.setImageResource(R.drawable.pg60); // Set Image
                break;
            case 7:
                wrongProgressImage.setImageResource(R.drawable.pg70); // Set Image
                break;
            case 8:
                wrongProgressImage.setImageResource(R.drawable.pg80); // Set Image
                break;
            case 9:
                wrongProgressImage.setImageResource(R.drawable.pg90); // Set Image
                break;
            case 10:
                wrongProgressImage.setImageResource(R.drawable.pg100); // Set Image
                break;

        }

    }

    // presentNextQuestion
    public void presentNextQuestion(final View view) {
        Resources resources = getResources(); // for resources
        // This resets my next times
        timeRemaining = 10000; // Change this to resize the duration of questions
        // Count down starts
        questionTimer = new CountDownTimer(timeRemaining, 100) {
            @Override
            public void onTick(long millisUntilFinished) { // Each tick
                timeRemaining = millisUntilFinished; // update time remaining left
                timerText.setText("" + millisUntilFinished / 1000); // update on timer text view
            }
            // This is run when it ends
            @Override
            public void onFinish() {
                // A timeout counts as a wrong answer and moves straight on, with no highlight
                // pause.
                questionIndex++; // go the next
                cancelTimer(); // cancel the curretn timer
                wrongCount++; // it means the user did not answer
                updateCorrectProgress();// FOR UPDATING PROGRESS BAR
                updateWrongProgress();// FOR UPDATING PROGRESS BAR
                presentNextQuestion(view);// Go the the next question
            }
        }.start(); // Run the countdown

        // Resets the background of the buttons
        option1Button.setBackgroundColor(Color.WHITE);
        option2Button.setBackgroundColor(Color.WHITE);
        option3Button.setBackgroundColor(Color.WHITE);
        option4Button.setBackgroundColor(Color.WHITE);
        // Based on the random ordering and question index show the appropriate coloors, hint image and choiec options
        if (questionIndex == 10) {
            cancelTimer(); // cancel the time
            showSummary(view); // Go to the summanry
            return;
        }
        switch (questionOrder.get(questionIndex)) {
            case 0:
                // The bar follows quiz position, not question id. Index 0 shows 10 and index 9
                // shows 100.
                questionProgressBar.setProgress(10 * questionIndex + 10); // Update progress quesitons
                hintImage.setImageResource(hintImages[0]); // IMAGE
                questionText.setText(questionTexts[0]); // Question TEXT VIEW
                // Each choices array needs at least four entries. Their order comes from the
                // resource and is not shuffled, so each answer always sits on the same button.
                String[] choicesQ0 = resources.getStringArray(R.array.ChoicesQuestionTwentyOne); // For array list of 4 choices
                option1Button.setText(choicesQ0[0]); // O1
                option2Button.setText(choicesQ0[1]); // O2
                option3Button.setText(choicesQ0[2]); // O3
                option4Button.setText(choicesQ0[3]); // O4
                break;
            case 1:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImages[1]);
                questionText.setText(questionTexts[1]);
                String[] choicesQ1 = resources.getStringArray(R.array.ChoicesQuestionTwentyTwo);
                option1Button.setText(choicesQ1[0]);
                option2Button.setText(choicesQ1[1]);
                option3Button.setText(choicesQ1[2]);
                option4Button.setText(choicesQ1[3]);
                break;
                case 2:
                    questionProgressBar.setProgress(10 * questionIndex + 10);
                    // The FIT_CENTER scale type set for questions 2 and 7 is not reset by other
                    // cases, so it stays for the questions that follow. Only onPlayAgainClick sets
                    // CENTER_CROP again.
                    hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    hintImage.setImageResource(hintImages[2]);
                    questionText.setText(questionTexts[2]);
                    String[] choicesQ2 = resources.getStringArray(R.array.ChoicesQuestionTwentyThree);
                    option1Button.setText(choicesQ2[0]);
                    option2Button.setText(choicesQ2[1]);
                    option3Button.setText(choicesQ2[2]);
                    option4Button.setText(choicesQ2[3]);
                    break;
            case 3:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImages[3]);
                questionText.setText(questionTexts[3]);
                String[] choicesQ3 = resources.getStringArray(R.array.ChoicesQuestionTwentyFour);
                option1Button.setText(choicesQ3[0]);
                option2Button.setText(choicesQ3[1]);
                option3Button.setText(choicesQ3[2]);
                option4Button.setText(choicesQ3[3]);
                break;
            case 4:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImages[4]);
                questionText.setText(questionTexts[4]);
                String[] choicesQ4 = resources.getStringArray(R.array.ChoicesQuestionTwentyFive);
                option1Button.setText(choicesQ4[0]);
                option2Button.setText(choicesQ4[1]);
                option3Button.setText(choicesQ4[2]);
                option4Button.setText(choicesQ4[3]);
                break;
            case 5:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImages[5]);
                questionText.setText(questionTexts[5]);
                String[] choicesQ5 = resources.getStringArray(R.array.ChoicesQuestionTwentySix);
                option1Button.setText(choicesQ5[0]);
                option2Button.setText(choicesQ5[1]);
                option3Button.setText(choicesQ5[2]);
                option4Button.setText(choicesQ5[3]);
                break;
            case 6:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImages[6]);
                questionText.setText(questionTexts[6]);
                String[] choicesQ6 = resources.getStringArray(R.array.ChoicesQuestionTwentySeven);
                option1Button.setText(choicesQ6[0]);
                option2Button.setText(choicesQ6[1]);
                option3Button.setText(choicesQ6[2]);
                option4Button.setText(choicesQ6[3]);
                break;
            case 7:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImages[7]);
                hintImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                questionText.setText(questionTexts[7]);
                String[] choicesQ7 = resources.getStringArray(R.array.ChoicesQuestionTwentyEight);
                option1Button.setText(choicesQ7[0]);
                option2Button.setText(choicesQ7[1]);
                option3Button.setText(choicesQ7[2]);
                option4Button.setText(choicesQ7[3]);
                break;
            case 8:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImages[8]);
                questionText.setText(questionTexts[8]);
                String[] choicesQ8 = resources.getStringArray(R.array.ChoicesQuestionTwentyNine);
                option1Button.setText(choicesQ8[0]);
                option2Button.setText(choicesQ8[1]);
                option3Button.setText(choicesQ8[2]);
                option4Button.setText(choicesQ8[3]);
                break;
            case 9:
                questionProgressBar.setProgress(10 * questionIndex + 10);
                hintImage.setImageResource(hintImages[9]);
                questionText.setText(questionTexts[9]);
                String[] choicesQ9 = resources.getStringArray(R.array.ChoicesQuestionThirty);
                option1Button.setText(choicesQ9[0]);
                option2Button.setText(choicesQ9[1]);
                option3Button.setText(choicesQ9[2]);
                option4Button.setText(choicesQ9[3]);
                break;

            // Reached only if questionOrder holds a value outside 0 to 9.
            default:
                cancelTimer();
                showSummary(view); // Show the summary of the quiz
        }
    }

    // Summary
    public void showSummary(final View view) {
        //SET VISIBILITY
        option1Button.setVisibility(View.GONE);
        option2Button.setVisibility(View.GONE);
        option3Button.setVisibility(View.GONE);
        option4Button.setVisibility(View.GONE);
        questionProgressBar.setVisibility(View.GONE);

        // SET VISIBILITY
        timerText.setVisibility(View.GONE);
        hintImage.setVisibility(View.GONE);
        questionText.setText("Result!");
        starCountText.setVisibility(View.GONE);
        correctProgressImage.setVisibility(View.GONE);
        wrongProgressImage.setVisibility(View.GONE);
        wrongCountText.setVisibility(View.GONE);
        correctCountText.setVisibility(View.GONE);
        startImage.setVisibility(View.GONE);
        findViewById(R.id.play_again_button).setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        quizLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        homeButton.setVisibility(View.VISIBLE);
        // SET VISIBILITY
        resultText = findViewById(R.id.result); // For result
        resultText.setVisibility(View.VISIBLE);
        // The float cast is required, because integer division would give 0 for every score below
        // 10. With these thresholds, 0 to 7 correct shows "Try hard", 8 or 9 shows "Good Try", and
        // only 10 shows "Level Completed".
        if ((float) correctCount / 10 < 0.75) { // if less than 75% is correct
            resultText.setText("Try hard"); // Then reward the user with try hard
        } else if ((float) correctCount / 10 < 1) { // if less than 100 % is correct
            resultText.setText("Good Try"); // Then reward the user with good try
        } else {
            resultText.setText("Level Completed"); // Else reward the user with level completed all is correct
        }
        finalScoreText.setText("" + correctCount); // display corrects
        finalScoreText.setVisibility(View.VISIBLE);// SET VISIBLE
        resultDetailText.setVisibility(View.VISIBLE);// SET VISIBLE
        percentText.setVisibility(View.VISIBLE);// SET VISIBLE

        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        circularProgressBar.setVisibility(View.VISIBLE);// SET VISIBLE
        // Percentage of ten questions, for example 7 correct gives 70.
        circularProgressBar.setProgress(correctCount * 10);// Update correctProgress
        circularProgressBar.setSecondaryProgress(100);// Get each progress PROGRESS
        circularProgressBar.setBackgroundColor(255);
        circularProgressBar.setMax(100);
        circularProgressBar.setProgressDrawable(drawable);
        // Uses the same formula as the progress value above, so the label and the ring match.
        percentText.setText((correctCount * 10) + "%");// update

        // Save the stars if the stored value is lower
        int highestScoreSoFar = savedStars; // current score
        if (highestScoreSoFar < correctCount + 20) {
            SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("stars", correctCount + 20);
            // commit() writes synchronously on the main thread, and its boolean result is not
            // checked.
            editor.commit();
        }
    }

    // start quiz when you click start
    public void startQuiz(final View view) {
        // The counters are static and may still hold values from an earlier game, so they are
        // cleared before the progress views read them.
        correctCount = 0; // reset
        wrongCount = 0; // reset
        // Change visibility
        findViewById(R.id.banner_image).setVisibility(View.GONE);
        findViewById(R.id.banner_text).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.VISIBLE);
        questionText.setGravity(Gravity.NO_GRAVITY);
        questionText.setVisibility(View.VISIBLE);
        finalScoreText.setGravity(Gravity.NO_GRAVITY);
        resultDetailText.setGravity(Gravity.NO_GRAVITY);
        correctProgressImage.setVisibility(View.VISIBLE);
        wrongProgressImage.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);
        correctCountText.setVisibility(View.VISIBLE);
        option1Button.setVisibility(View.VISIBLE);
        option2Button.setVisibility(View.VISIBLE);
        option3Button.setVisibility(View.VISIBLE);
        option4Button.setVisibility(View.VISIBLE);
        questionProgressBar.setVisibility(View.VISIBLE);
        // Matches the value presentNextQuestion sets for index 0, which is 10 * 0 + 10.
        questionProgressBar.setProgress(10);
        starCountText.setText("" + savedStars); // get the  score
        timerText.setVisibility(View.VISIBLE);
        starCountText.setVisibility(View.VISIBLE);
        // Draws the empty bars before the first question. The shuffle that follows must happen
        // before presentNextQuestion, or the questions appear in 0 to 9 order.
        updateCorrectProgress(); // UPDATE THE PROGRESS
        updateWrongProgress();   // // UPDATE THE PROGRESS
        // Jumble the questions Randomly
        Collections.shuffle(questionOrder);
        // Get next question
        presentNextQuestion(view);
    }
}
