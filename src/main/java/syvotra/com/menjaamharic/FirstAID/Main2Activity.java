/*
 * Shows a scrolling list of first aid training videos and an options menu. onCreate sets the
 * layout, starts the StartApp ad SDK with an automatic interstitial interval, and then builds the
 * list. Four parallel arrays are zipped by index into FirstAidTrainings objects that DataAdapter
 * renders, so entry i takes its title, thumbnail, code and video link from index i of each array.
 * The menu lets the user rate the app in the store, open ContactUs, share the package name as
 * text, or open a close dialog that sends the user to the home screen.
 */
package syvotra.com.menjaamharic.FirstAID;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import syvotra.com.menjaamharic.ContactUs;
import syvotra.com.menjaamharic.FirstAID.Adaptor.DataAdapter;
import syvotra.com.menjaamharic.FirstAID.Adaptor.FirstAidTrainings;
import syvotra.com.menjaamharic.R;

import java.util.ArrayList;

public class Main2Activity extends AppCompatActivity {


    private Context context;
    private RecyclerView recyclerView;
    private DataAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * This raw ArrayList holds the FirstAidTrainings objects built by prepareData. It reaches
     * DataAdapter's typed constructor through an unchecked conversion.
     */
    private ArrayList trainingLists;

    //this data to be displayed in the Recycler View
    private final String first_aid_training_titles[] = {
            "እራሱን ለሳተ ሰው እንዴት ሲፒአር ማድረግ እንችላለን",
            "እራሱን ለሳተ ሰው እንዴት ሲፒአር ማድረግ እንችላለን",
            "መንግድ ላይ የትራፊክ አደጋ ሲያጋጥም ምን ማድረግ አለብን",
            "የሚደማን ሰው ማከም",
            "እግሩ የተሰበረ ሰው ማከም",
            "እራሱን የሳተን ሰው ማከም",
            "የሆድ ላይ የመስታውት ወይም የብረት ቁስለት ያጋጠመውን ሰው ለመርዳት",
            "የሰውነት አካሉ ተቆርጦ የተቆረጠ ሰው ለማከም",

    };
    //these images are displayed as the icon in the card view
    private final String first_aid_image_links[] = {
            "https://i3.ytimg.com/vi/XpEvQuOWME0/hqdefault.jpg",
            "https://i3.ytimg.com/vi/soq9CiuX67w/hqdefault.jpg",
            "https://i3.ytimg.com/vi/DNY9U5ZST-U/hqdefault.jpg",
            "https://i3.ytimg.com/vi/M-tFVvdsWAY/hqdefault.jpg",
            "https://i3.ytimg.com/vi/xDG5pRw_kUg/hqdefault.jpg",
            "https://i3.ytimg.com/vi/IVb6n9osplM/hqdefault.jpg",
            "https://i3.ytimg.com/vi/wmlwQOdBBsU/hqdefault.jpg",
            "http://i3.ytimg.com/vi/ESx4Z6Eq3PU/hqdefault.jpg",

    };
    /**
     * The codes 1 to 8 line up with the cases in DataAdapter's click switch. A code outside that
     * range would leave its card doing nothing when tapped.
     */
    private final int first_aid_code[] = {
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,

    };
    /**
     * Must stay in the same order as the title, image and code arrays, because prepareData pairs
     * them all by index.
     */
    private final String links[] = {
            "https://www.youtube.com/watch?v=XpEvQuOWME0",
            "https://www.youtube.com/watch?v=soq9CiuX67w",
            "https://www.youtube.com/watch?v=DNY9U5ZST-U",
            "https://www.youtube.com/watch?v=M-tFVvdsWAY",
            "https://www.youtube.com/watch?v=xDG5pRw_kUg",
            "https://www.youtube.com/watch?v=IVb6n9osplM",
            "https://www.youtube.com/watch?v=wmlwQOdBBsU",
            "https://www.youtube.com/watch?v=ESx4Z6Eq3PU",

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Initialize the ad SDK with the app id

        StartAppSDK.init(this, getString(R.string.appId), true);
        // Asks the SDK to space automatic interstitial ads at least 150 seconds apart.
        AutoInterstitialPreferences preferences = new AutoInterstitialPreferences().setSecondsBetweenAds(150);
        StartAppAd.setAutoInterstitialPreferences(preferences);
        // Must run after setContentView, because findViewById returns null until the layout is
        // inflated.
        initViews();

    }
    private void initViews(){
        recyclerView = findViewById(R.id.card_recycler_view); //Assign the id for Recyclerview
        // The list's own size does not depend on its contents, so the RecyclerView can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        trainingLists = prepareData();
        // The adapter receives the application context, not this activity. That is why its intents
        // add FLAG_ACTIVITY_NEW_TASK.
        adapter = new DataAdapter(getApplicationContext(), trainingLists);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

            }
        });

    }

    /*
     * this method is basically used to
     * build the list of trainings
     * and return it*/
    private ArrayList prepareData() {
        // The loop is bounded by the titles array only. Every other array needs at least as many
        // elements, or indexing throws ArrayIndexOutOfBoundsException. For example, at i = 2 the
        // entry takes the third title, third thumbnail, code 3 and third link.
        ArrayList allTrainings = new ArrayList<>();
        for (int i = 0; i < first_aid_training_titles.length; i++) {
            FirstAidTrainings training = new FirstAidTrainings();
            training.setTrainings(first_aid_training_titles[i]);
            training.setAndroid_image_url(first_aid_image_links[i]);
            training.setCcode(first_aid_code[i]);
            training.setVideo_url(links[i]);
            allTrainings.add(training);
        }
        return allTrainings;
    }


    //Register the navigation menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
    //Action performed if some item in the menu selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection


        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.rate) {
            /*
             * To load our Ad by calling to the method showAd()
             * and display the Ad on the screen.
             *  */
            StartAppAd.showAd(this);
            Uri marketUri;
            // The market scheme opens the store app. If no app handles it,
            // ActivityNotFoundException is thrown and the catch opens the same page as a web URL
            // instead.
            try {
                marketUri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                marketUri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                startActivity(myAppLinkToMarket);
            }

        } else if (id == R.id.contactUs) {
            /*
             * To load our Ad by calling to the method showAd()
             * and display the Ad on the screen.
             *  */
            StartAppAd.showAd(this);
            // Opens the ContactUs screen after the ad call above.
            Intent contact = new Intent(this, ContactUs.class);
            startActivity(contact);

        } else if (id == R.id.share) {

            //share the app through another app chosen by the user

            Intent appLinkToShare = new Intent(Intent.ACTION_SEND);
            appLinkToShare.setType("text/plain");
            appLinkToShare.putExtra(Intent.EXTRA_SUBJECT, "");
            // The shared text is "SyvoTra", then a newline, then the package name, with an empty
            // subject.
            appLinkToShare.putExtra(Intent.EXTRA_TEXT, "SyvoTra" + "\n" + getPackageName());
            // The chooser lets the user pick the receiving app, with the given title shown.
            startActivity(Intent.createChooser(appLinkToShare, "አካፍል ……."));

        } else if (id == R.id.close) {

            // Builds a dialog with three buttons: yes sends the user to the home screen, no just
            // dismisses it, and rate opens the store page.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ይዘጋ?");
            builder.setMessage("ከመዝጋቶ በፊት ሬት በማድረግ ያበረታቱ\n "
                    +"ለመዝጋት አዎ የሚለውን ይጫኑ\n"
                    +" ሬት ለማድረግ ሬት የሚለዉን ይጫኑ\n"
                    +" በሰህተት ከሆነ አይ የሚለውን ይጫኑ");

            builder.setPositiveButton("አዎ", new DialogInterface.OnClickListener() {
                //this method will be executed if you click on the "Yes" button
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Launches the home screen. finish is not called, so this activity moves to
                    // the background rather than closing.
                    Intent home = new Intent(Intent.ACTION_MAIN);
                    home.addCategory(Intent.CATEGORY_HOME);
                    home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(home);

                }
            });
            builder.setNegativeButton("አይ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel dismisses the dialog and leaves the activity as it was.
                    dialog.cancel();
                }
            });
            builder.setNeutralButton("ሬት", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Uses the same store-then-web fallback as the rate menu item, but shows no ad
                    // first.
                    Uri marketUri;
                    try {
                        marketUri = Uri.parse("market://details?id=" + getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        marketUri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                        startActivity(myAppLinkToMarket);
                    }
                }
            });
            builder.create().show();
        }
        // Every branch, handled or not, falls through to the superclass result instead of
        // returning true.
        return super.onOptionsItemSelected(item);
    }

}
