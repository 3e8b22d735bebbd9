/*
 * Forwards each audio routing change to the static RoutingHandler.handleRoutingChanged, passing
 * the RoutingHandler this listener was built with.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangedListener implements AudioRouting.OnRoutingChangedListener {
   public final RoutingHandler owner;

   public RoutingChangedListener(RoutingHandler owner) {
      this.owner = owner;
   }

   @Override
   public final void onRoutingChanged(AudioRouting routing) {
      RoutingHandler.handleRoutingChanged(this.owner, routing);
   }

}
