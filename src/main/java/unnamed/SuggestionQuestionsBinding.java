/*
 * Holds the views of a sheet of suggested questions: a scrolling root, a close button, a sheet
 * icon and fifteen question text views. Every field is final and set once by the constructor.
 * Nothing here inflates or looks up views, so the caller must supply every view already found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class SuggestionQuestionsBinding {
    /**
     * The root is a NestedScrollView, so the question list scrolls as one block.
     */
    public final NestedScrollView root;
    public final ImageView closeBottomDialog;
    /**
     * Typed as a plain View, so any view type may fill this slot.
     */
    public final View sheetIcon;
    public final TextView tvMathQEight;
    public final TextView tvMathQEleven;
    public final TextView tvMathQFifteen;
    public final TextView tvMathQFive;
    public final TextView tvMathQFour;
    public final TextView tvMathQFourteen;
    public final TextView tvMathQNine;
    public final TextView tvMathQOne;
    public final TextView tvMathQSeven;
    public final TextView tvMathQSix;
    public final TextView tvMathQTen;
    public final TextView tvMathQThirteen;
    public final TextView tvMathQThree;
    public final TextView tvMathQTvelwe;
    public final TextView tvMathQTwo;

    /**
     * Parameters follow the views' names in alphabetical order, not question order: Eight, Eleven,
     * Fifteen, Five and so on. A view passed in numeric order therefore lands in the wrong field.
     */
    public SuggestionQuestionsBinding(NestedScrollView root, ImageView closeBottomDialog, View sheetIcon,
            TextView tvMathQEight, TextView tvMathQEleven, TextView tvMathQFifteen, TextView tvMathQFive, TextView tvMathQFour, TextView tvMathQFourteen, TextView tvMathQNine, TextView tvMathQOne, TextView tvMathQSeven, TextView tvMathQSix, TextView tvMathQTen, TextView tvMathQThirteen, TextView tvMathQThree, TextView tvMathQTvelwe, TextView tvMathQTwo) {
        this.root = root;
        this.closeBottomDialog = closeBottomDialog;
        this.sheetIcon = sheetIcon;
        this.tvMathQEight = tvMathQEight;
        this.tvMathQEleven = tvMathQEleven;
        this.tvMathQFifteen = tvMathQFifteen;
        this.tvMathQFive = tvMathQFive;
        this.tvMathQFour = tvMathQFour;
        this.tvMathQFourteen = tvMathQFourteen;
        this.tvMathQNine = tvMathQNine;
        this.tvMathQOne = tvMathQOne;
        this.tvMathQSeven = tvMathQSeven;
        this.tvMathQSix = tvMathQSix;
        this.tvMathQTen = tvMathQTen;
        this.tvMathQThirteen = tvMathQThirteen;
        this.tvMathQThree = tvMathQThree;
        this.tvMathQTvelwe = tvMathQTvelwe;
        this.tvMathQTwo = tvMathQTwo;
    }
}
