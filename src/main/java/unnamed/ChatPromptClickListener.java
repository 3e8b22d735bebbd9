/*
 * Handles a tap on a suggestion: it copies one question's text into the chat fragment's input
 * field, dismisses the fragment's open sheet and clears the fragment's reference to it. The sheet
 * binding, fragment and tag are fixed when the listener is built, one listener per question.
 */
package unnamed;

import android.widget.TextView;

import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tapped suggestion goes into the prompt field and the sheet closes. The tag names the question:
 * 0, 4-6 education, 7-9 lifestyle, 10-12 earning, 1-3 trending.
 */
public final class ChatPromptClickListener implements Function0 {
    public final ChatPromptSuggestionSheetBinding sheet;
    public final NewChatFragment fragment;
    public final int tag;

    public ChatPromptClickListener(ChatPromptSuggestionSheetBinding sheet, NewChatFragment fragment, int tag) {
        this.sheet = sheet;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // The array is rebuilt on every tap, so it reads the sheet's current texts. A tag outside
        // 0 to 12 throws ArrayIndexOutOfBoundsException before the field or sheet is touched.
        TextView[] questions = {
                sheet.educationQuestionOne, sheet.trendingQuestionOne, sheet.trendingQuestionTwo, sheet.trendingQuestionThree,
                sheet.educationQuestionTwo, sheet.educationQuestionThree, sheet.educationQuestionFour,
                sheet.lifeStyleQuestionOne, sheet.lifeStyleQuestionTwo, sheet.lifeStyleQuestionThree,
                sheet.earningQuestionOne, sheet.earningQuestionTwo, sheet.earningQuestionThree};
        NewChatBinding binding = fragment.binding;
        // With a null binding the text is not placed, but the sheet is still closed below.
        if (binding != null) {
            binding.inputField.setText(questions[tag].getText());
        }
        if (fragment.promptSheet != null) {
            fragment.promptSheet.dismiss();
        }
        // Cleared even when it was already null, so the fragment never keeps a dismissed sheet.
        fragment.promptSheet = null;
        return Unit.INSTANCE;
    }
}
