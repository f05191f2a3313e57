/*
 * Serializable plain data holder for a donation item's image, price, product id and title.
 */
package com.gardelix.gardelix.model.provider.donation;

import java.io.Serializable;

public class DonationModel implements Serializable {

    public String image;

    public double price;
    public String productId;
    public String title;

}
