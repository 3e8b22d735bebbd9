/*
 * Inflates a generated-image card and finds its image and selected-state icon once, so holders
 * reuse them without repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.aski.chatgpt.ai.chatbot.R;

public final class ArtImageItemBinding {
    // The card is the row's root, so holders use it as their item view.
    public final CardView cardView;
    public final ImageView artImage;
    public final ImageView selectedIcon;

    private ArtImageItemBinding(CardView cardView) {
        this.cardView = cardView;
        artImage = cardView.findViewById(R.id.artImage);
        selectedIcon = cardView.findViewById(R.id.selectedIcon);
    }

    public static ArtImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params, while attachToRoot false leaves adding the card to
        // RecyclerView.
        return new ArtImageItemBinding((CardView) inflater.inflate(R.layout.item_art_image, parent, false));
    }
}
