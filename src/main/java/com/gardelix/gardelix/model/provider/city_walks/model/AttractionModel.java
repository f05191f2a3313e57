/*
 * Holds one attraction's ID, name, picture, short and long descriptions and location as a
 * serializable value that is read only through getters. Nothing can change the fields after
 * construction except field-level reflection.
 */
package com.gardelix.gardelix.model.provider.city_walks.model;

import java.io.Serializable;

public class AttractionModel implements Serializable{

    private String attractionId, attractionName, attractionPicture, attractionShortDescription,
            attractionLongDescription;
    private AttractionLocationModel attractionLocation;

    /**
     * Leaves every field null. With no setters, the fields can then be filled only by reflection.
     */
    public AttractionModel() {
    }

    /**
     * Sets all six fields at once, and any argument may be null.
     */
    public AttractionModel(String attractionId, String attractionName, String attractionPicture,
                           String attractionShortDescription, String attractionLongDescription, AttractionLocationModel attractionLocation) {
        this.attractionId = attractionId;
        this.attractionName = attractionName;
        this.attractionPicture = attractionPicture;
        this.attractionShortDescription = attractionShortDescription;
        this.attractionLongDescription = attractionLongDescription;
        this.attractionLocation = attractionLocation;
    }

    public String getAttractionId() {
        return attractionId;
    }

    public String getAttractionName() {
        return attractionName;
    }

    public String getAttractionPicture() {
        return attractionPicture;
    }

    public String getAttractionShortDescription() {
        return attractionShortDescription;
    }

    public String getAttractionLongDescription() {
        return attractionLongDescription;
    }

    public AttractionLocationModel getAttractionLocation() {
        return attractionLocation;
    }
}
