/*
 * Binds the home menu's ItemData list to item_menu rows of a RecyclerView, each showing its image
 * resource and title. Every row's click goes to the same secondactivity.start method with the
 * clicked row View as argument, so start has to tell rows apart itself if it needs to.
 */
package app.tips.core.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.core.common.model.ItemData;

import com.lenovo.anysharegps.transfertips.R;
import com.lenovo.anysharegps.transfertips.secondactivity;

import java.util.ArrayList;

/** The home screen's menu: each item shows its image and title, and a click runs start(View). */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemHolder> {
    /**
     * Kept as passed; getItemCount reads its size on each call, so changing the list needs a
     * notify call before RecyclerView shows the change.
     */
    private final ArrayList<ItemData> items;
    private final secondactivity activity;

    public MenuAdapter(ArrayList<ItemData> items, secondactivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ItemData item = items.get(position);
        holder.image.setImageResource(item.imageRes);
        holder.title.setText(item.title);
        // The same method reference for every position: start receives the row View, not its
        // position or item.
        holder.itemView.setOnClickListener(activity::start);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the image and title once per inflated row, so rebinding a recycled row needs no
     * lookups.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}
