/*
 * Finds the back button, title text and image of the view image screen once after inflating
 * without a parent; the private constructor is reached only through inflate, and final fields
 * always point at that tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aski.chatgpt.ai.chatbot.R;

public final class FragmentViewImageBinding {
    public final View root;
    public final ImageView back;
    public final TextView toolbar;
    public final ImageView img;

    private FragmentViewImageBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        toolbar = root.findViewById(R.id.toolbar);
        img = root.findViewById(R.id.img);
    }

    public static FragmentViewImageBinding inflate(LayoutInflater inflater) {
        return new FragmentViewImageBinding(inflater.inflate(R.layout.fragment_view_image, null, false));
    }
}
