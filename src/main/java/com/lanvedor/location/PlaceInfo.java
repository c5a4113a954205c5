/*
 * Plain mutable holder for a place: the constructor copies each of its twelve arguments into the
 * field of the same name, with no checks, so any field may be null or zero.
 */
package com.lanvedor.location;

/** A place picked on the map: its names, contacts and coordinates. */
public class PlaceInfo {
    public String name;
    public String address;
    public String vicinity;
    public String url;
    public String phone;
    public String placeId;
    public String source;
    public String category;
    public double latitude;
    public double longitude;
    public double distance;
    /**
     * rating is an int, so a fractional rating can't be stored here.
     */
    public int rating;

    public PlaceInfo(String name, String address, String vicinity, String url, String phone, String placeId,
            String source, String category, double latitude, double longitude, double distance, int rating) {
        this.name = name;
        this.address = address;
        this.vicinity = vicinity;
        this.url = url;
        this.phone = phone;
        this.placeId = placeId;
        this.source = source;
        this.category = category;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.rating = rating;
    }
}
