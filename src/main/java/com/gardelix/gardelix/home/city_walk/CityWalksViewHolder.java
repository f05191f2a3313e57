/*
 * Holds the views of one city walk list row, looked up once per row so the adapter in
 * CityWalksViewModel can fill its title, description, image and click target without repeated
 * searches.
 */
package com.gardelix.gardelix.home.city_walk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.R;

public class CityWalksViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public and final so the adapter writes to these views directly; each is assigned once in the
     * constructor.
     */
    public final FrameLayout itemContainer;
    public final TextView itemTitle;
    public final TextView itemDescription;
    public final ImageView itemImage;

    public CityWalksViewHolder(View itemView) {
        super(itemView);
        // The fields assume the view types in the layout. A mismatch fails here with
        // ClassCastException.
        itemContainer = itemView.findViewById(R.id.item_city_walks_container);
        itemTitle = itemView.findViewById(R.id.item_city_walks_title);
        itemDescription = itemView.findViewById(R.id.item_city_walks_description);
        itemImage = itemView.findViewById(R.id.item_city_walks_image);
    }
}
