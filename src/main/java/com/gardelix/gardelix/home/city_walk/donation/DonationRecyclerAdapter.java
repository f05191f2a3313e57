/*
 * Turns a list of DonationModel into item_donation rows for a RecyclerView. Each row shows the
 * title, the price followed by " DKK", and an image loaded by Glide. Clicking a row hands the
 * model at that row's position to the DonationViewModel.Callback given to the constructor.
 */
package com.gardelix.gardelix.home.city_walk.donation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.model.provider.donation.DonationModel;

import java.util.ArrayList;

public class DonationRecyclerAdapter extends RecyclerView.Adapter<DonationRecyclerAdapter.DonationViewHolder> {

    /**
     * Stored as given and read on every bind and click, so its size must match what the adapter
     * reports.
     */
    private final ArrayList<DonationModel> mDonations;
    private final DonationViewModel.Callback mCallback;

    public DonationRecyclerAdapter(ArrayList<DonationModel> donations, final DonationViewModel.Callback callback) {
        mDonations = donations;
        mCallback = callback;
    }

    @Override
    public DonationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_donation, parent, false);
        return new DonationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DonationViewHolder holder, int position) {
        DonationModel donation = mDonations.get(position);
        holder.donation_title.setText(donation.title);
        // The price is joined to the currency text by string concatenation, so a price of 50 shows
        // as "50 DKK".
        holder.donation_price.setText(donation.price + " DKK");
        // Glide is bound to the row's ImageView, so when a recycled row is bound again its earlier
        // image request is replaced.
        Glide.with(holder.donation_image).load(donation.image).into(holder.donation_image);
    }

    @Override
    public int getItemCount() {
        return mDonations.size();
    }

    class DonationViewHolder extends RecyclerView.ViewHolder {
        public final TextView donation_title;
        public final TextView donation_price;
        public final ImageView donation_image;

        public DonationViewHolder(View view) {
            super(view);
            donation_title = view.findViewById(R.id.donation_title);
            donation_price = view.findViewById(R.id.donation_price);
            donation_image = view.findViewById(R.id.donation_image);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row was bound, so
                    // the model matches the row's current place in the list.
                    mCallback.onSelectDonation(mDonations.get(getAdapterPosition()));
                }
            });
        }
    }
}
