/*
 * Holds the container, title and description views of one attraction row, found once, so
 * populateViewHolder can fill them; the container receives the row's click listener.
 */
package com.gardelix.gardelix.home.city_walk.attractions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.R;

public class AttractionsViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout item_attraction_container;
    public final TextView item_attraction_title;
    public final TextView item_attraction_description;

    public AttractionsViewHolder(View itemView) {
        super(itemView);
        item_attraction_container = itemView.findViewById(R.id.item_attraction_container);
        item_attraction_title = itemView.findViewById(R.id.item_attraction_title);
        item_attraction_description = itemView.findViewById(R.id.item_attraction_description);
    }
}
