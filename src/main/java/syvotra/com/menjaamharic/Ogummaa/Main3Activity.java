/*
 * Shows a scrolling list of training video cards and an options menu. onCreate sets the layout,
 * starts the StartApp ad SDK with spaced automatic interstitials, then calls initViews. initViews
 * builds a linear RecyclerView whose DataAdapter is fed by prepareData. prepareData pairs four
 * parallel arrays by index into DrivingSkills records. Menu items open the store page with a web
 * fallback, open ContactUs, share a text line, or show a close dialog.
 */
package syvotra.com.menjaamharic.Ogummaa;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import syvotra.com.menjaamharic.ContactUs;
import syvotra.com.menjaamharic.Ogummaa.Adaptor.DataAdapter;
import syvotra.com.menjaamharic.Ogummaa.Adaptor.DrivingSkills;
import syvotra.com.menjaamharic.R;

import java.util.ArrayList;

public class Main3Activity extends AppCompatActivity {

    private Context context;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private DataAdapter adapter;
    /**
     * Raw type; it only holds DrivingSkills built by prepareData, which lets it pass to
     * DataAdapter's typed constructor with just an unchecked warning.
     */
    private ArrayList trainingLists;

    /**
     * Seven card titles; this array's length drives prepareData's loop, so every other parallel
     * array needs at least as many entries in the same order.
     */
    private final String[] driving_skill_titles = {
            "\u12e8\u121b\u123d\u12a8\u122d\u12a8\u122d \u12ad\u1205\u120e\u1275"

            , "\u12f2\u134d\u122c\u1295\u123b\u120d \u12a5\u1295\u12f4\u1275 \u12ed\u1230\u122b\u120d"
            , "\u12a0\u1295\u1272 \u120e\u12ad \u12a5\u1295\u12f4\u1275 \u12ed\u1230\u122b\u120d"
            , "\u134d\u122c\u1295 \u12a5\u1295\u12f4\u1275 \u12ed\u1230\u122b\u120d"
            , "\u121b\u122d\u123d \u12a5\u12f4\u1275 \u12ed\u1230\u122b\u120d"
            , "\u134d\u122a\u1232\u12ee\u1295 \u12a5\u1295\u12f4\u1275 \u12ed\u1230\u122b\u120d"
            , "\u12a0\u12cd\u1276\u121b\u1272\u12ad \u1218\u12aa\u1293\u12ce\u127d \u12a5\u1295\u12f4\u1275 \u12ed\u1230\u122b\u1209"

    };

    /**
     * Entry i is the thumbnail for the video at links[i], sharing the same video ID.
     */
    private final String[] driving_skill_image_links = {
            "https://i3.ytimg.com/vi/PfnGJ5gOaNI/hqdefault.jpg",
            "https://i3.ytimg.com/vi/SOgoejxzF8c/hqdefault.jpg",
            "https://i3.ytimg.com/vi/ru4JIZ-x8yo/hqdefault.jpg",
            "https://i3.ytimg.com/vi/80sjvvdj-sg/hqdefault.jpg",
            "https://i3.ytimg.com/vi/wCu9W9xNwtI/hqdefault.jpg",
            "https://i3.ytimg.com/vi/devo3kdSPQY/hqdefault.jpg",
            "https://i3.ytimg.com/vi/u_y1S8C0Hmc/hqdefault.jpg"

    };

    /**
     * These codes line up with DataAdapter's switch cases 1–7; a code outside that range would
     * make the card ignore taps.
     */
    private final int[] driving_skill_code = {
            1,
            2,
            3,
            4,
            5,
            6,
            7

    };


    /**
     * Opened with an ACTION_VIEW intent when the matching card is tapped.
     */
    private final String[] links = {

            "https://www.youtube.com/watch?v=PfnGJ5gOaNI",
            "https://www.youtube.com/watch?v=SOgoejxzF8c",
            "https://www.youtube.com/watch?v=ru4JIZ-x8yo",
            "https://www.youtube.com/watch?v=80sjvvdj-sg",
            "https://www.youtube.com/watch?v=wCu9W9xNwtI",
            "https://www.youtube.com/watch?v=devo3kdSPQY",
            "https://www.youtube.com/watch?v=u_y1S8C0Hmc"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        StartAppSDK.init(this, getString(R.string.appId), true);
        // Automatic interstitial ads are spaced at least 150 seconds apart.
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences()
                        .setSecondsBetweenAds(150));
        // Runs after setContentView so that findViewById can find card_recycler_view.
        initViews();
    }

    private void initViews() {

        recyclerView = findViewById(R.id.card_recycler_view);
        // Tells RecyclerView that item changes don't alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        trainingLists = prepareData();
        // An application context is passed here, which is why DataAdapter must add
        // FLAG_ACTIVITY_NEW_TASK to its intents.
        adapter = new DataAdapter(getApplicationContext(), trainingLists);
        recyclerView.setAdapter(adapter);

    }

    private ArrayList prepareData() {

        ArrayList trainings = new ArrayList<>();
        // For i = 2, the record gets the third title, the third thumbnail, code 3 and the third
        // video link.
        for (int i = 0; i < driving_skill_titles.length; i++) {
            DrivingSkills trains = new DrivingSkills();
            trains.setTrainings(driving_skill_titles[i]);
            trains.setAndroid_image_url(driving_skill_image_links[i]);
            trains.setCcode(driving_skill_code[i]);
            trains.setVideo_url(links[i]);
            trainings.add(trains);
        }

        return trainings;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rate) {
            // An ad is shown before the store is opened.
            StartAppAd.showAd(this);
            try {
                // The market scheme opens the store app; if no app handles it,
                // ActivityNotFoundException triggers the http store page instead.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);

            }
        } else if (id == R.id.contactUs) {
            StartAppAd.showAd(this);
            startActivity(new Intent(this, ContactUs.class));
        } else if (id == R.id.share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The subject is left empty, so only the text below carries content.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            // The share text is "SyvoTra" with the package name appended directly.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "SyvoTra" + this.getPackageName());
            // The chooser lists every installed app that accepts text/plain, instead of picking a
            // default.
            startActivity(Intent.createChooser(shareIntent, "አካፍል……."));
        } else if (id == R.id.close) {

            AlertDialog.Builder exitDialoge = new AlertDialog.Builder(this);
            exitDialoge.setTitle("ይዘጋ?");
            exitDialoge.setMessage("\u12a8\u1218\u12dd\u130b\u1276 \u1260\u134a\u1275 \u122c\u1275 \u1260\u121b\u12f5\u1228\u130d \u12eb\u1260\u1228\u1273\u1271\n \u1208\u1218\u12dd\u130b\u1275 \u12a0\u12ce \u12e8\u121a\u1208\u12cd\u1295 \u12ed\u132b\u1291\n \u122c\u1275 \u1208\u121b\u12f5\u1228\u130d \u122c\u1275 \u12e8\u121a\u1208\u12c9\u1295 \u12ed\u132b\u1291\n \u1260\u1230\u1205\u1270\u1275 \u12a8\u1206\u1290 \u12a0\u12ed \u12e8\u121a\u1208\u12cd\u1295 \u12ed\u132b\u1291").setPositiveButton("አዎ",new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the user to the launcher home screen; finish is not called, so
                            // this activity stays in its task behind the launcher.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("አይ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel closes the dialog and leaves the activity as it was.
                            dialog.cancel();
                        }
                    });

            // The neutral button repeats the store-page logic from the rate item, with the same
            // http fallback but no ad.
            exitDialoge.setNeutralButton("\u122c\u1275", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(myAppLinkToMarket);
                    }
                }
            }
            );

            // Nothing appears until the builder is turned into a dialog and shown.
            exitDialoge.create().show();
        }
        return super.onOptionsItemSelected(item);
    }
}
