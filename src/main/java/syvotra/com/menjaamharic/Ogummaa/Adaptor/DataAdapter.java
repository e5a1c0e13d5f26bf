/*
 * Shows a list of DrivingSkills records as RecyclerView cards, each opening its video when tapped.
 * The constructor keeps the caller's Context and list. onCreateViewHolder inflates an item_card
 * layout and gives it to a ViewHolder, which looks up the title and thumbnail views once.
 * onBindViewHolder fills those views for one position and attaches the tap handler. That handler
 * builds an ACTION_VIEW intent from the record's video URL.
 */
package syvotra.com.menjaamharic.Ogummaa.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import syvotra.com.menjaamharic.R;

import java.util.ArrayList;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
    int Counter = 0;
    /**
     * Read in onCreateViewHolder, so holders created before setOnItemClickListener is called
     * receive null.
     */
    private OnItemClickListener mlistener;

    /**
     * Kept by reference, not copied, so getItemCount and binding always reflect the caller's
     * current list contents.
     */
    private ArrayList<DrivingSkills> drivingSkills;
    /**
     * Used both for Glide and for startActivity; the caller may pass an application context, which
     * is why every click intent below adds FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    public void setOnItemClickListener(OnItemClickListener listener){
        mlistener = listener;
    }

    public DataAdapter(Context context, ArrayList<DrivingSkills> drivingSkills) {
        this.context = context;
        this.drivingSkills = drivingSkills;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(v, mlistener); // pass the view to View Holder
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // set the data in items
        holder.tv_android.setText(drivingSkills.get(position).getTrainings());
        // DiskCacheStrategy.ALL caches the downloaded source and the resized result on disk, so a
        // card scrolled back into view reloads without a new download.
        Glide.with(this.context).load(drivingSkills.get(position).getAndroid_image_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img_android);
        // implement setOnClickListener event on item view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each case 1 through 7 opens the same record's video URL; any ccode outside 1–7
                // matches no case, so tapping that card does nothing. Case 2 also writes a debug
                // log line.
                switch (drivingSkills.get(position).getCcode()) {
                    case 1:
                        // The intent variable declared here is scoped to the whole switch block,
                        // which is why later cases assign it without redeclaring it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(drivingSkills.get(position).getVideo_url()));
                        // Starting an activity from a non-Activity context without NEW_TASK throws
                        // at runtime.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(drivingSkills.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        Log.d("Method","Paused");
                        break;
                    case 3:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(drivingSkills.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(drivingSkills.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(drivingSkills.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(drivingSkills.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(drivingSkills.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // One card per list entry; an empty list shows no cards.
        return drivingSkills.size();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        TextView tv_android;
        ImageView img_android;

        /**
         * Looks up tv_android and img_android once per inflated card so binding avoids repeated
         * findViewById calls.
         */
        public ViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            // get the reference of item view's
            tv_android = itemView.findViewById(R.id.tv_android);
            img_android = itemView.findViewById(R.id.img_android);
            // This empty handler stays only until onBindViewHolder installs the real one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
    private OnItemClickListener mListner;

}
