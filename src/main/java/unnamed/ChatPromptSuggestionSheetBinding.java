/*
 * Holds the prompt suggestion sheet's views: a scrolling root, a sheet icon, and thirteen question
 * rows in four groups. Each row is a TextView with a companion ImageView. Every reference is final
 * and arrives through the constructor, so the binding never looks views up itself.
 * ChatPromptClickListener reads the question texts through these fields by tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ChatPromptSuggestionSheetBinding {
    public final ScrollView root;
    /**
     * ChatPromptClickListener maps earningQuestionOne, Two and Three to tags 10, 11 and 12. The
     * fields are listed alphabetically, so Three comes before Two here.
     */
    public final TextView earningQuestionOne;
    public final ImageView earningQuestionOneTouchArea;
    public final TextView earningQuestionThree;
    public final ImageView earningQuestionThreeTouchArea;
    public final TextView earningQuestionTwo;
    public final ImageView earningQuestionTwoTouchArea;
    /**
     * In ChatPromptClickListener, education One is tag 0, Two is 4, Three is 5 and Four is 6. The
     * first education question sits apart from the rest of its group in the tag range.
     */
    public final TextView educationQuestionFour;
    public final ImageView educationQuestionFourTouchArea;
    public final TextView educationQuestionOne;
    public final ImageView educationQuestionOneTouchArea;
    public final TextView educationQuestionThree;
    public final ImageView educationQuestionThreeTouchArea;
    public final TextView educationQuestionTwo;
    public final ImageView educationQuestionTwoTouchArea;
    /**
     * Lifestyle questions One, Two and Three are tags 7, 8 and 9 in ChatPromptClickListener.
     */
    public final TextView lifeStyleQuestionOne;
    public final ImageView lifeStyleQuestionOneTouchArea;
    public final TextView lifeStyleQuestionThree;
    public final ImageView lifeStyleQuestionThreeTouchArea;
    public final TextView lifeStyleQuestionTwo;
    public final ImageView lifeStyleQuestionTwoTouchArea;
    /**
     * Typed as a plain View, so any kind of view can be passed for the icon.
     */
    public final View sheetIcon;
    /**
     * Trending questions One, Two and Three are tags 1, 2 and 3 in ChatPromptClickListener.
     */
    public final TextView trendingQuestionOne;
    public final ImageView trendingQuestionOneTouchArea;
    public final TextView trendingQuestionThree;
    public final ImageView trendingQuestionThreeTouchArea;
    public final TextView trendingQuestionTwo;
    public final ImageView trendingQuestionTwoTouchArea;

    /**
     * Parameters come in the same alphabetical order as the fields, not in tag order. Twenty-six
     * of the twenty-eight are TextView or ImageView, so two swapped arguments of the same type
     * still compile and bind the wrong row.
     */
    public ChatPromptSuggestionSheetBinding(ScrollView root,
            TextView earningQuestionOne,
            ImageView earningQuestionOneTouchArea,
            TextView earningQuestionThree,
            ImageView earningQuestionThreeTouchArea,
            TextView earningQuestionTwo,
            ImageView earningQuestionTwoTouchArea,
            TextView educationQuestionFour,
            ImageView educationQuestionFourTouchArea,
            TextView educationQuestionOne,
            ImageView educationQuestionOneTouchArea,
            TextView educationQuestionThree,
            ImageView educationQuestionThreeTouchArea,
            TextView educationQuestionTwo,
            ImageView educationQuestionTwoTouchArea,
            TextView lifeStyleQuestionOne,
            ImageView lifeStyleQuestionOneTouchArea,
            TextView lifeStyleQuestionThree,
            ImageView lifeStyleQuestionThreeTouchArea,
            TextView lifeStyleQuestionTwo,
            ImageView lifeStyleQuestionTwoTouchArea,
            View sheetIcon,
            TextView trendingQuestionOne,
            ImageView trendingQuestionOneTouchArea,
            TextView trendingQuestionThree,
            ImageView trendingQuestionThreeTouchArea,
            TextView trendingQuestionTwo,
            ImageView trendingQuestionTwoTouchArea) {
        // No argument is checked. A null is stored as given and only fails later, for example when
        // ChatPromptClickListener calls getText on that question.
        this.root = root;
        this.earningQuestionOne = earningQuestionOne;
        this.earningQuestionOneTouchArea = earningQuestionOneTouchArea;
        this.earningQuestionThree = earningQuestionThree;
        this.earningQuestionThreeTouchArea = earningQuestionThreeTouchArea;
        this.earningQuestionTwo = earningQuestionTwo;
        this.earningQuestionTwoTouchArea = earningQuestionTwoTouchArea;
        this.educationQuestionFour = educationQuestionFour;
        this.educationQuestionFourTouchArea = educationQuestionFourTouchArea;
        this.educationQuestionOne = educationQuestionOne;
        this.educationQuestionOneTouchArea = educationQuestionOneTouchArea;
        this.educationQuestionThree = educationQuestionThree;
        this.educationQuestionThreeTouchArea = educationQuestionThreeTouchArea;
        this.educationQuestionTwo = educationQuestionTwo;
        this.educationQuestionTwoTouchArea = educationQuestionTwoTouchArea;
        this.lifeStyleQuestionOne = lifeStyleQuestionOne;
        this.lifeStyleQuestionOneTouchArea = lifeStyleQuestionOneTouchArea;
        this.lifeStyleQuestionThree = lifeStyleQuestionThree;
        this.lifeStyleQuestionThreeTouchArea = lifeStyleQuestionThreeTouchArea;
        this.lifeStyleQuestionTwo = lifeStyleQuestionTwo;
        this.lifeStyleQuestionTwoTouchArea = lifeStyleQuestionTwoTouchArea;
        this.sheetIcon = sheetIcon;
        this.trendingQuestionOne = trendingQuestionOne;
        this.trendingQuestionOneTouchArea = trendingQuestionOneTouchArea;
        this.trendingQuestionThree = trendingQuestionThree;
        this.trendingQuestionThreeTouchArea = trendingQuestionThreeTouchArea;
        this.trendingQuestionTwo = trendingQuestionTwo;
        this.trendingQuestionTwoTouchArea = trendingQuestionTwoTouchArea;
    }
}
