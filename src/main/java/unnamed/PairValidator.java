/*
 * Callback that checks a view holder together with two int values.
 */
package unnamed;

public interface PairValidator {
   boolean validate(ViewHolder holder, int first, int second);
}
