/*
 * Runs a four-choice image quiz. It builds items from the parallel arrays of Data, shuffles them,
 * and shows one item per turn as an image, a question text and four answer buttons. The item's own
 * sign goes on a random button and the signs of three other items go on the rest. A correct tap
 * raises the score and moves on at once. A wrong tap highlights the right button, locks all four
 * and moves on after two seconds. The 1-based turn field is shared state read by every click
 * listener, newQuestion and ChangeColor.
 */
package syvotra.com.menjaamharic.ImageQuiz;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;

import syvotra.com.menjaamharic.ContactUs;
import syvotra.com.menjaamharic.ImageQuiz.Adaptor.TraficItems;
import syvotra.com.menjaamharic.MainActivity;
import syvotra.com.menjaamharic.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import mehdi.sakout.fancybuttons.FancyButton;

public class IQuiz extends AppCompatActivity {
    TextView textView2,qcount;
    TextView textView;
    ImageView imageView;
    FancyButton answ1,answ2,answ3,answ4;
    /**
     * 1-based position of the shown item in the shuffled list, so every lookup uses turn-1; it
     * starts at 1 and goes up by one per answered item until it equals list.size().
     */
    int turn=1;
    /**
     * Number of correct answers so far; only the correct-answer branches of the four listeners
     * raise it.
     */
    int Counter =0;
    List<TraficItems> list;
    private TraficItems currentQuestion;
    /**
     * Items shown so far. Each newQuestion call raises it once, and it guards against going past
     * questionTotal. It stays equal to turn after each call, because both start the same way and
     * rise together.
     */
    private int questionCounter;
    private int questionTotal;
    private Random r;
    private Context context;
    /**
     * A no-argument Handler binds to the looper of the thread constructing the activity, so the
     * delayed step in RunWithDelay runs on that same thread and may touch views.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iquiz);
        r = new Random();
        imageView=findViewById(R.id.imageView);
        answ1=findViewById(R.id.btn_one);
        answ2=findViewById(R.id.btn_two);
        answ3=findViewById(R.id.btn_three);
        answ4=findViewById(R.id.btn_four);
        textView=findViewById(R.id.text_view_score);
        textView2=findViewById(R.id.questi);
        qcount=findViewById(R.id.text_view_question_count);
        list=new ArrayList<>();
        // A fresh Data is built for every access, and the three arrays are read at the same index
        // i, so signs and questio must be at least as long as answers.
        for (int i=0;i<new Data().answers.length;i++){
            list.add(new TraficItems(new Data().answers[i],new Data().signs[i],new Data().questio[i]));

        }
        questionTotal=list.size();
        // Only a starting value; each newQuestion call replaces it with list.get(questionCounter).
        currentQuestion=list.get(questionTotal-1);
        // Shuffling before the first newQuestion call gives a new order on each launch; turn 1
        // then shows whatever item lands at index 0.
        Collections.shuffle(list);
        newQuestion(turn);

        answ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right button was given exactly the current item's sign, so a
                // case-insensitive match means the right choice. If two items share the same sign
                // text, a distractor showing that text would also count as correct.
                if (answ1.getText().toString().equalsIgnoreCase(list.get(turn-1).getSign())){
                    Toast.makeText(getApplicationContext(),"ትክክል",Toast.LENGTH_SHORT).show();
                    Counter++;
                    textView.setText("ውጤት:"+String.valueOf(Counter));
                    // No highlight is shown on this path, so the buttons stay enabled and the next
                    // item appears at once.
                    RunwithoutDelay();
                } else {
                    // Highlight before RunWithDelay so the right answer stays visible during the
                    // two-second pause.
                    ChangeColor();
                    RunWithDelay();

                }
            }
        });

        // Same logic as the first button, checked against this button's text; the four listeners
        // must stay in step.
        answ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answ2.getText().toString().equalsIgnoreCase(list.get(turn-1).getSign())){
                    Toast.makeText(getApplicationContext(),"ትክክል",Toast.LENGTH_SHORT).show();
                    Counter++;
                    textView.setText("ውጤት:"+String.valueOf(Counter));
                    RunwithoutDelay();
                }else {
                    ChangeColor();
                    RunWithDelay();

                }
            }
        });

        answ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answ3.getText().toString().equalsIgnoreCase(list.get(turn-1).getSign())){
                    Toast.makeText(getApplicationContext(),"ትክክል",Toast.LENGTH_SHORT).show();
                    Counter++;
                    textView.setText("ውጤት:"+String.valueOf(Counter));
                    RunwithoutDelay();
                }else {
                    ChangeColor();
                    RunWithDelay();

                }
            }
        });

        answ4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answ4.getText().toString().equalsIgnoreCase(list.get(turn-1).getSign())){
                    Toast.makeText(getApplicationContext(),"ትክክል",Toast.LENGTH_SHORT).show();
                    Counter++;
                    textView.setText("ውጤት:"+String.valueOf(Counter));
                    RunwithoutDelay();
                }else {
                    ChangeColor();
                    RunWithDelay();

                }
            }
        });


    }



    /**
     * turnNumber is 1-based and is expected to equal turn. Once questionCounter reaches
     * questionTotal the call does nothing, so the screen keeps the last item.
     */
    private void newQuestion(int turnNumber) {
        int rndSign;
        if (questionCounter < questionTotal) {
            currentQuestion = list.get(questionCounter);
            questionCounter++;


            imageView.setImageResource(list.get(turnNumber-1).getImage());
            textView2.setText(list.get(turnNumber-1).getQues());
            // the right answer goes on a random button, the other three get distinct wrong signs
            int rightButton=r.nextInt(4)+1;
            switch (rightButton){
                case 1:
                    answ1.setText(list.get(turnNumber-1).getSign());
                    // Rejection sampling: draw an index until it is not the right item. The next
                    // loop also avoids the first pick, and the last avoids all three, so the three
                    // distractors are distinct items. With fewer than four items the last loop
                    // could never end. Example with 10 items and turnNumber 3: drawing 2 is
                    // rejected and 7 is kept as rn.
                    do {
                        rndSign = r.nextInt(list.size());
                    }while (rndSign==turnNumber-1);

                    // rn and rn2 are declared in case 1 but share scope with the other cases,
                    // which reassign them before use.
                    int rn=rndSign;
                    do {
                        rndSign = r.nextInt(list.size());
                    } while (rndSign==turnNumber-1||rndSign==rn);

                    int rn2=rndSign;
                    do {
                        rndSign = r.nextInt(list.size());
                    } while (rndSign==turnNumber-1||rndSign==rn||rndSign==rn2);

                    // Each case differs only in which buttons take rn, rn2 and the last draw; in
                    // case 3, for example, rn2 goes to button 1.
                    answ2.setText(list.get(rn).getSign());
                    answ3.setText(list.get(rn2).getSign());
                    answ4.setText(list.get(rndSign).getSign());
                    break;
                case 2:
                    answ2.setText(list.get(turnNumber-1).getSign());
                    do {
                        rndSign = r.nextInt(list.size());
                    }while (rndSign==turnNumber-1);

                    rn=rndSign;
                    do {
                        rndSign = r.nextInt(list.size());
                    } while (rndSign==turnNumber-1||rndSign==rn);

                    rn2=rndSign;
                    do {
                        rndSign = r.nextInt(list.size());
                    } while (rndSign==turnNumber-1||rndSign==rn||rndSign==rn2);

                    answ1.setText(list.get(rn).getSign());
                    answ3.setText(list.get(rn2).getSign());
                    answ4.setText(list.get(rndSign).getSign());
                    break;
                case 3:
                    answ3.setText(list.get(turnNumber-1).getSign());
                    do {
                        rndSign = r.nextInt(list.size());
                    }while (rndSign==turnNumber-1);

                    rn=rndSign;
                    do {
                        rndSign = r.nextInt(list.size());
                    } while (rndSign==turnNumber-1||rndSign==rn);

                    rn2=rndSign;
                    do {
                        rndSign = r.nextInt(list.size());
                    } while (rndSign==turnNumber-1||rndSign==rn||rndSign==rn2);

                    answ2.setText(list.get(rn).getSign());
                    answ1.setText(list.get(rn2).getSign());
                    answ4.setText(list.get(rndSign).getSign());
                    break;
                case 4:
                    answ4.setText(list.get(turnNumber-1).getSign());
                    do {
                        rndSign = r.nextInt(list.size());
                    }while (rndSign==turnNumber-1);

                    rn=rndSign;
                    do {
                        rndSign = r.nextInt(list.size());
                    } while (rndSign==turnNumber-1||rndSign==rn);

                    rn2=rndSign;
                    do {
                        rndSign = r.nextInt(list.size());
                    } while (rndSign==turnNumber-1||rndSign==rn||rndSign==rn2);

                    answ2.setText(list.get(rn).getSign());
                    answ3.setText(list.get(rn2).getSign());
                    answ1.setText(list.get(rndSign).getSign());
                    break;

            }


            // Progress shown as shown-so-far over total, for example 3/10 on the third item of
            // ten.
            qcount.setText("ጥያቄዎች: " + questionCounter + "/" + questionTotal);


        }
    }private void ChangeColor(){
        // Checks buttons 1 to 4 in order and highlights only the first one whose text matches the
        // current sign. The tapped wrong button is left unchanged.
        if (answ1.getText().toString().equalsIgnoreCase(list.get(turn-1).getSign())){
            answ1.setBackgroundColor(Color.parseColor("#4caf50"));
        }else if (answ2.getText().toString().equalsIgnoreCase(list.get(turn-1).getSign())){
            answ2.setBackgroundColor(Color.parseColor("#4caf50"));
        }else if(answ3.getText().toString().equalsIgnoreCase(list.get(turn-1).getSign())){
            answ3.setBackgroundColor(Color.parseColor("#4caf50"));
        }else if(answ4.getText().toString().equalsIgnoreCase(list.get(turn-1).getSign())){
            answ4.setBackgroundColor(Color.parseColor("#4caf50"));
        }
    }

    /**
     * Resets all four buttons to the default color, whichever one was highlighted. Only the
     * delayed path calls it, because the correct path never highlights anything.
     */
    private void returnColor(){
        answ1.setBackgroundColor(Color.parseColor("#1E88E5"));
        answ2.setBackgroundColor(Color.parseColor("#1E88E5"));
        answ3.setBackgroundColor(Color.parseColor("#1E88E5"));
        answ4.setBackgroundColor(Color.parseColor("#1E88E5"));
    }

    /**
     * Wrong-answer path. The 2000 ms delay keeps the highlighted correct button on screen before
     * it resets and moves on; the buttons are disabled until then, so no second answer counts.
     * After the last item, they stay disabled and MainActivity is opened.
     */
    private void RunWithDelay(){
        // Disabled first so that taps during the pause cannot score or advance a second time.
        answ1.setEnabled(false);
        answ2.setEnabled(false);
        answ3.setEnabled(false);
        answ4.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                returnColor();
                // With 10 items, a wrong answer at turn 9 moves to turn 10. A wrong answer at turn
                // 10 takes the else branch and ends the quiz.
                if (turn < list.size()) {
                    turn++;
                    newQuestion(turn);
                    answ1.setEnabled(true);
                    answ2.setEnabled(true);
                    answ3.setEnabled(true);
                    answ4.setEnabled(true);


                } else {
                    answ1.setEnabled(false);
                    answ2.setEnabled(false);
                    answ3.setEnabled(false);
                    answ4.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"Xummuramee",Toast.LENGTH_SHORT).show();
                    // Opens MainActivity through an explicit Intent once the last item has been
                    // answered wrongly.
                    startActivity(new Intent(getApplicationContext(),
                            MainActivity.class));


                }

            }
        },2000);

    }


    /**
     * Correct-answer path: it advances with no pause or color reset. After the last item it locks
     * the buttons and sets the score label to the bare count, without its prefix. It opens no
     * other screen.
     */
    private void  RunwithoutDelay(){
        if (turn < list.size()) {
            turn++;
            newQuestion(turn);


        } else {
            answ1.setEnabled(false);
            answ2.setEnabled(false);
            answ3.setEnabled(false);
            answ4.setEnabled(false);
            textView.setText(String.valueOf(Counter));
        }
    }



    /**
     * removeCallbacksAndMessages(null) clears every pending Runnable on this handler, including
     * the one posted by RunWithDelay.
     */
    @Override
    protected void onDestroy() {
        // A pending wrong-answer step must not run on, or reopen MainActivity from, a closed quiz.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.rate){
            // The ad is shown before the store is opened. The market: scheme needs an app that
            // handles it; if none does, startActivity throws ActivityNotFoundException and the
            // catch opens the web store page instead.
            StartAppAd.showAd(this);
            try {
                Uri uri=Uri.parse("market://details?id="+ getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
            } catch (ActivityNotFoundException e) {
                Uri uri=Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
            }

        }
        else if (id == R.id.contactUs){
            Intent intent=new Intent(this, ContactUs.class);
            startActivity(intent);
        }
        else if (id == R.id.share)
        {
            // Shares plain text made of a fixed word and the package name, with an empty subject,
            // through a system chooser so the user picks the target app.
            Intent s=new Intent(android.content.Intent.ACTION_SEND);
            s.setType("text/plain");
            s.putExtra(Intent.EXTRA_SUBJECT,"");
            s.putExtra(Intent.EXTRA_TEXT,"SyvoTra\n"+getPackageName());
            startActivity(Intent.createChooser(s,"አካፍል……."));

        }
        else if (id == R.id.close){
            // The close dialog has three buttons: positive goes to the home screen, negative
            // dismisses and neutral opens the store listing.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setTitle("ይዘጋ?");

            // Setting Dialog Message
            alertDialog.setMessage("ከመዝጋቶ በፊት ሬት በማድረግ ያበረታቱ\n ለመዝጋት አዎ የሚለውን ይጫኑ\n ሬት ለማድረግ ሬት የሚለዉን ይጫኑ\n በሰህተት ከሆነ አይ የሚለውን ይጫኑ");



            alertDialog.setPositiveButton("አዎ", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which) {
                    // A MAIN intent with CATEGORY_HOME brings the launcher forward; this activity
                    // is not finished here.
                    Intent exit =new Intent(Intent.ACTION_MAIN);
                    exit.addCategory(Intent.CATEGORY_HOME);
                    exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(exit);


                }
            });

            alertDialog.setNegativeButton("አይ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling only dismisses the dialog, so the quiz stays as it was.
                    dialog.cancel();
                }
            });
            alertDialog.setNeutralButton("ሬት", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which) {

                    // Same store fallback as the rate item, but no ad is shown first.
                    try {
                        Uri uri=Uri.parse("market://details?id="+ getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Uri uri=Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                    }

                }
            });
            alertDialog.create().show();

        }


        // Every item, handled or not, falls through to the superclass, which decides the returned
        // value.
        return super.onOptionsItemSelected(item);
    }
}
