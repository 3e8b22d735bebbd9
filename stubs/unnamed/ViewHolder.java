// Stand-in for RecyclerView's ViewHolder under the R8 name a position validator takes; it is the served class.
package unnamed;

import android.view.View;

public abstract class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
