/*
 * View binding for a character list item. inflate builds the layout without attaching it to the
 * parent and looks up four child views in a fixed order. It wraps the root and three of those
 * views in a binding. Before each lookup the ID is recorded, so on failure the message names the
 * first view that was not found. The two constructors only store references and differ just in
 * argument order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class ItemAiCharacterBinding {

    public final TextView titleText;

    public final ImageFilterView characterImage;

    public final TextView subtitleText;

    public final ConstraintLayout root;

    public ItemAiCharacterBinding(ConstraintLayout constraintLayout, TextView textView, ImageFilterView imageFilterView, TextView textView2) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.characterImage = imageFilterView;
        this.subtitleText = textView2;
    }

    public static ItemAiCharacterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.ai_bots_item_character_layout, viewGroup, false);
        // missingId always holds the ID of the lookup in progress, so the error path below names
        // whichever lookup came back null.
        int missingId = R.id.characterDesc;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.characterDesc, inflate);
        if (textView != null) {
            missingId = R.id.characterImg;
            ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(R.id.characterImg, inflate);
            if (imageFilterView != null) {
                missingId = R.id.characterName;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.characterName, inflate);
                if (textView2 != null) {
                    missingId = R.id.chatBtn;
                    // chatBtn is only checked for presence, and the binding keeps no reference to
                    // it.
                    if (((TextView) ViewFinder.findChildViewById(R.id.chatBtn, inflate)) != null) {
                        return new ItemAiCharacterBinding((ConstraintLayout) inflate, textView, imageFilterView, textView2);
                    }
                }
            }
        }
        // Reached when any lookup returns null, and the resource name makes the logged message
        // readable.
        String resourceName = inflate.getResources().getResourceName(missingId);
        ErrorLogger.logError("Missing required view with ID: ".concat(resourceName));
        // If logError returns, callers get null instead of a binding and must check for it.
        return null;
    }

    public ItemAiCharacterBinding(ConstraintLayout constraintLayout, ImageFilterView imageFilterView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.characterImage = imageFilterView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
