/*
 * Builds the art history screen or navigates home, depending on the kind given at construction.
 * For kind 0, invoke inflates the history layout and looks up four required child views in a fixed
 * order. If all are found, it returns a binding over the root, back button, empty-state layout and
 * list. If any lookup returns null, it fails with that view's resource name. Every other kind
 * calls the fragment's navigateToHome and returns Unit.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArtHistoryAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds the binding, and any other value navigates home.
     */
    public final int kind;
    public final ArtHistoryFragment fragment;

    public ArtHistoryAction(ArtHistoryFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Inflates the history layout and binds its required views.
                LayoutInflater inflater = fragment.getLayoutInflater();
                View root = inflater.inflate(R.layout.fragment_art_history, null, false);
                // missingId always holds the ID that is about to be looked up, so when a lookup
                // returns null the failure message names that view, for example noHistory if the
                // back button was found but noHistory was not.
                int missingId = R.id.ivBackHistory;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.ivBackHistory, root);
                if (backButton != null) {
                    missingId = R.id.noHistory;
                    LinearLayout noHistory = (LinearLayout) ViewFinder.findChildViewById(R.id.noHistory, root);
                    if (noHistory != null) {
                        missingId = R.id.recyclerViewHistory;
                        RecyclerView recyclerView =
                                (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerViewHistory, root);
                        if (recyclerView != null) {
                            missingId = R.id.toolBarHistory;
                            // The toolbar is only checked for presence; it is not passed into the
                            // binding.
                            if (ViewFinder.findChildViewById(R.id.toolBarHistory, root) != null) {
                                return new FragmentArtHistoryBinding((ConstraintLayout) root, backButton, noHistory,
                                        recyclerView);
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null; getResourceName turns
                // missingId into its full resource name for the message.
                ThrowHelper.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }
            // Kind 1 and every other non-zero kind behave the same way.
            case 1:
                fragment.navigateToHome();
                return Unit.INSTANCE;
            default:
                fragment.navigateToHome();
                return Unit.INSTANCE;
        }
    }
}
