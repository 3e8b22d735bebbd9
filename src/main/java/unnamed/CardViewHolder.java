/*
 * Pairs a card view with its title text view so both can be reached together once they have been
 * looked up.
 */
package unnamed;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardViewHolder {
    public final CardView card;
    public final TextView title;

    public CardViewHolder(CardView cardView, TextView textView) {
        this.card = cardView;
        this.title = textView;
    }
}
