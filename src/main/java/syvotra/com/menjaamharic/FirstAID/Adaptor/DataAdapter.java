/*
 * Binds a list of first aid training entries to cards in a RecyclerView. Each card shows the
 * entry's title and a thumbnail that Glide loads from the entry's image URL. Tapping a card opens
 * the entry's video URL through an ACTION_VIEW intent. The Context and the list come in through
 * the constructor and are read on every bind, so each card shows what the list holds at the moment
 * it is bound.
 */
package syvotra.com.menjaamharic.FirstAID.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

    /**
     * The caller's list is stored by reference, not copied. Binding and getItemCount both read it
     * directly, so it must hold one element for every position the RecyclerView asks for.
     */
    private ArrayList<FirstAidTrainings> firstAidTrainings;
    /**
     * Used both for Glide and for starting activities. Main2Activity passes the application
     * context, which is why each intent adds FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;

    /**
     * Looks up the title and image views once per inflated card, so rebinding a recycled card does
     * not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_android;
        ImageView img_android;

        public ViewHolder(View v,final OnItemClickListener listener){
            super(v);

            tv_android = v.findViewById(R.id.tv_android);
            img_android = v.findViewById(R.id.img_android);
        }
    }
    private OnItemClickListener mListner;
    public interface OnItemClickListener{
        void OnItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mListner = listener;
    }
    public DataAdapter(Context context, ArrayList<FirstAidTrainings> firstAidTrainings){
        this.context = context;
        this.firstAidTrainings = firstAidTrainings;
    }
    @Override
    public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the card gets proper layout params. attachToRoot is false
        // because the RecyclerView adds the view itself; attaching here would make it throw.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(v, mListner);
    }

    @Override
    public void onBindViewHolder(DataAdapter.ViewHolder holder, final int position) {


        // position always lies between 0 and getItemCount()-1, so indexing the list here cannot
        // run past its end.
        holder.tv_android.setText(firstAidTrainings.get(position).getTrainings());
        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, so
        // scrolling back to a card does not fetch the thumbnail again.
        Glide.with(context).load(firstAidTrainings.get(position)
                .getAndroid_image_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.img_android);

        //handling the list item click event.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position was captured when the card was bound, so a tap uses that index. Codes 1
                // to 8 each open that entry's video URL. For example, ccode 3 opens the third
                // entry's link. Any other code matches no case, and the tap does nothing.
                switch (firstAidTrainings.get(position).getCcode()) {
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstAidTrainings.get(position).getVideo_url()));
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstAidTrainings.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                    case 3:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstAidTrainings.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                    case 4:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstAidTrainings.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                    case 5:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstAidTrainings.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                    case 6:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstAidTrainings.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                    case 7:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstAidTrainings.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                    case 8:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstAidTrainings.get(position).getVideo_url()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The card count is simply the list size. A null list passed to the constructor makes this
        // throw a NullPointerException.
        return firstAidTrainings.size();
    }

}
