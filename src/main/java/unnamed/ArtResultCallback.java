/*
 * Handles two kinds of callbacks for the art result screen, chosen by kind. An item tap opens the
 * image viewer, passing the item's URL, the current prompt and the item's explicit flag. A new
 * prompt scrolls the screen to the top, shows the prompt in the input and launches a background
 * task bound to the fragment. Both branches return Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArtResultCallback implements Function1 {

    public final ArtResultFragment fragment;
    /**
     * 0 selects the item-tap branch in invoke; every other value falls through to the prompt
     * branch.
     */
    public final int kind;

    public ArtResultCallback(ArtResultFragment artResultFragment, int i) {
        this.kind = i;
        this.fragment = artResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavController navController;
        NavDestination currentDestination;
        switch (this.kind) {
            case 0:
                // For kind 0 the argument must be an ArtResultItem, or this cast throws
                // ClassCastException.
                ArtResultItem it = (ArtResultItem) obj;
                AiArtBody aiArtBody = ArtResultFragment.Companion.getAiArtBody();
                ArtResultFragment artResultFragment = this.fragment;
                // The keys img, prompt and isExplicit are the arguments handed to the image viewer
                // destination.
                Bundle bundle = new Bundle();
                bundle.putString("img", it.url);
                bundle.putString("prompt", artResultFragment.prompt);
                bundle.putBoolean("isExplicit", it.isExplicit);
                NavController navController2 = artResultFragment.getNavigationViewModel().navController;
                // Navigate only while the art result screen is the current destination
                if (navController2 != null && (currentDestination = navController2.getCurrentDestination()) != null && currentDestination.getId() == R.id.artResultFragment && (navController = artResultFragment.getNavigationViewModel().navController) != null) {
                    // From any other destination NavController would throw on this action, so the
                    // check above skips the call; a null controller also means nothing happens.
                    navController.navigate(R.id.action_artResultFragment_to_viewImageFragment, bundle, null);
                }
                return Unit.INSTANCE;
            default:
                // For every other kind the argument must be a String holding the new prompt.
                String newPrompt = (String) obj;
                AiArtBody aiArtBody2 = ArtResultFragment.Companion.getAiArtBody();
                ArtResultFragment artResultFragment2 = this.fragment;
                artResultFragment2.getBinding().scrollView.smoothScrollTo(0, 0);
                // The prompt field is written before the input text is set from it and before the
                // task is launched with this fragment.
                artResultFragment2.prompt = newPrompt;
                artResultFragment2.getBinding().promptInput.setText(artResultFragment2.prompt);
                CoroutineScopes.launch(CoroutineScopes.lifecycleScope(artResultFragment2), CoroutineScopeHolder.context, null, new CoroutineTaskRunner(artResultFragment2, null, 4), 2);
                return Unit.INSTANCE;
        }
    }
}
