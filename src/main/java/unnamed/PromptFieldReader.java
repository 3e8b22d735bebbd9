/*
 * A zero-argument function that copies the text of one suggestion TextView into the fragment's
 * prompt through setPromptText, then returns Unit. The view comes from fieldIndex, which is fixed
 * at construction, so a given instance always reads the same view. Building one instance per index
 * gives a separate reader for each suggestion.
 */
package unnamed;

import android.widget.TextView;

import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromptFieldReader implements Function0 {

    /**
     * Selects which suggestion view invoke reads, through the switch below.
     */
    public final int fieldIndex;

    public final ImageGeneratorFragment fragment;
    /**
     * The binding is read only when invoke runs, so the prompt gets the view's text at call time,
     * not at construction.
     */
    public final SuggestionQuestionsBinding views;

    public PromptFieldReader(SuggestionQuestionsBinding promptViews, ImageGeneratorFragment imageGeneratorFragment, int i) {
        this.fieldIndex = i;
        this.views = promptViews;
        this.fragment = imageGeneratorFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.fieldIndex;
        ImageGeneratorFragment imageGeneratorFragment = this.fragment;
        SuggestionQuestionsBinding views = this.views;
        // fieldIndex maps to suggestion views out of order, e.g. 0 reads tvMathQOne and 12 reads
        // tvMathQSeven.
        switch (i) {
            case 0:
                // The cast assumes the binding field holds a TextView at runtime. If it held
                // anything else, a ClassCastException would be thrown here.
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQOne).getText().toString());
                return Unit.INSTANCE;
            // Indexes 1 to 6 read tvMathQTen, tvMathQEleven, tvMathQTvelwe, tvMathQThirteen,
            // tvMathQFourteen and tvMathQFifteen, in that order.
            case 1:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQTen).getText().toString());
                return Unit.INSTANCE;
            case 2:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, views.tvMathQEleven.getText().toString());
                return Unit.INSTANCE;
            case 3:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQTvelwe).getText().toString());
                return Unit.INSTANCE;
            case 4:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQThirteen).getText().toString());
                return Unit.INSTANCE;
            case 5:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQFourteen).getText().toString());
                return Unit.INSTANCE;
            case 6:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, views.tvMathQFifteen.getText().toString());
                return Unit.INSTANCE;
            // Indexes 7 to 13 read tvMathQTwo through tvMathQEight, in ascending order.
            case 7:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, views.tvMathQTwo.getText().toString());
                return Unit.INSTANCE;
            case 8:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQThree).getText().toString());
                return Unit.INSTANCE;
            case 9:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQFour).getText().toString());
                return Unit.INSTANCE;
            case 10:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQFive).getText().toString());
                return Unit.INSTANCE;
            case 11:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQSix).getText().toString());
                return Unit.INSTANCE;
            case 12:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQSeven).getText().toString());
                return Unit.INSTANCE;
            case 13:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, views.tvMathQEight.getText().toString());
                return Unit.INSTANCE;
            // Any index other than 0 to 13, including negative ones, falls back to tvMathQNine.
            default:
                // toString() takes a snapshot of the view's current CharSequence, so later edits
                // to the view do not change the prompt that was already set.
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.tvMathQNine).getText().toString());
                return Unit.INSTANCE;
        }
    }
}
