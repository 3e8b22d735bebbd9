/*
 * Mutable holder for a location fix in boxed types, so every field may be null; toString prints
 * each field after a short label.
 */
package unnamed;

public final class LocationPoint
{
    public Double latitude;
    public Double longitude;
    public Float accuracy;
    public Integer type;
    public Boolean background;
    public Long timeStamp;

    @Override
    public final String toString() {
        return "LocationPoint{lat=" + this.latitude + ", log=" + this.longitude + ", accuracy=" + this.accuracy + ", type=" + this.type + ", bg=" + this.background + ", timeStamp=" + this.timeStamp + '}';
    }
}
