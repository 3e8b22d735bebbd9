package unnamed;

import android.widget.TextView;

import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance reads one suggestion view chosen by fieldIndex and puts its text into the
 * fragment's prompt.
 */
public final class PromptFieldReader implements Function0 {

    public final int fieldIndex;

    public final ImageGeneratorFragment fragment;
    public final PromptViews views;

    public PromptFieldReader(PromptViews promptViews, ImageGeneratorFragment imageGeneratorFragment, int i) {
        this.fieldIndex = i;
        this.views = promptViews;
        this.fragment = imageGeneratorFragment;
    }

    /**
     * Runs on demand; the view text is read at call time, not at construction.
     */
    @Override
    public final Object invoke() {
        int i = this.fieldIndex;
        ImageGeneratorFragment imageGeneratorFragment = this.fragment;
        PromptViews views = this.views;
        // fieldIndex maps to suggestion views out of order, e.g. 0 reads suggestion3 and 12 reads
        // suggestion1.
        switch (i) {
            case 0:
                // The view's current text replaces the prompt in the fragment.
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion3).getText().toString());
                return Unit.INSTANCE;
            case 1:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion10).getText().toString());
                return Unit.INSTANCE;
            case 2:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, views.suggestion6.getText().toString());
                return Unit.INSTANCE;
            case 3:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion7).getText().toString());
                return Unit.INSTANCE;
            case 4:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion13).getText().toString());
                return Unit.INSTANCE;
            case 5:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion5).getText().toString());
                return Unit.INSTANCE;
            case 6:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, views.suggestion8.getText().toString());
                return Unit.INSTANCE;
            case 7:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, views.suggestion12.getText().toString());
                return Unit.INSTANCE;
            case 8:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion14).getText().toString());
                return Unit.INSTANCE;
            case 9:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion2).getText().toString());
                return Unit.INSTANCE;
            case 10:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion15).getText().toString());
                return Unit.INSTANCE;
            case 11:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion9).getText().toString());
                return Unit.INSTANCE;
            case 12:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion1).getText().toString());
                return Unit.INSTANCE;
            case 13:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, views.suggestion4.getText().toString());
                return Unit.INSTANCE;
            // Any index other than 0 to 13, including negative ones, falls back to suggestion11.
            default:
                ImageGeneratorFragment.setPromptText(imageGeneratorFragment, ((TextView) views.suggestion11).getText().toString());
                return Unit.INSTANCE;
        }
    }
}
