// Stand-in for OneSignal's in-app message click action that R8 merged under this name; only the fields the preview-click coroutine uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class InAppMessageClickAction {
    public final String clickUrl;
    // Each prompt asks for one permission when run.
    public final List<Runnable> prompts;
    public final JSONObject tags;
    public final List<String> outcomes;
    public boolean isFirstClick;

    public InAppMessageClickAction(String clickUrl, List<Runnable> prompts, JSONObject tags, List<String> outcomes) {
        this.clickUrl = clickUrl;
        this.prompts = prompts != null ? prompts : new ArrayList<>();
        this.tags = tags;
        this.outcomes = outcomes != null ? outcomes : new ArrayList<>();
    }
}
