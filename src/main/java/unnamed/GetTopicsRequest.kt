/*
 * Holds a topics request flag with a fixed ads SDK name, so equality, hash and string form vary
 * only with shouldRecordObservation.
 */
package unnamed

public class GetTopicsRequest(
    public val shouldRecordObservation: Boolean,
) {

    // The ads SDK name is always com.google.android.gms.ads
    public override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            (other is GetTopicsRequest) &&
                "com.google.android.gms.ads" == "com.google.android.gms.ads" &&
                shouldRecordObservation == other.shouldRecordObservation
        }
    }

    /**
     * Because the hash depends only on the flag, just as equals does, there are only two possible
     * hash codes.
     */
    public override fun hashCode(): Int = shouldRecordObservation.hashCode() + 1169068184

    public override fun toString(): String =
        "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=$shouldRecordObservation"
}
