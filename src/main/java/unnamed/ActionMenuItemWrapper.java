/*
 * Adapts two kinds of view to TouchForwarder's hooks: kind 0 wraps an ActionMenuItemView and kind
 * 1 an OverflowButton, and every override switches on kind to cast view back to the matching type.
 * The kind-1 constructor hands anchor to the superclass but keeps source as view, so the view
 * touches are forwarded from and the view whose presenter is used can differ. getItemData finds
 * the current popup through the view's controller chain, and invokeItem for kind 0 reports success
 * only when that popup ends up showing.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemWrapper extends TouchForwarder {
    /**
     * Its runtime type must agree with kind, since every override casts it without checking.
     */
    public final View view;

    public ActionMenuItemWrapper(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.view = actionMenuItemView;
    }

    public ActionMenuItemWrapper(OverflowButton source, OverflowButton anchor) {
        super(anchor);
        this.kind = 1;
        this.view = source;
    }

    @Override
    public final boolean invokeItem() {
        switch (this.kind) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemClickHandler callback = actionMenuItemView.l;
                // The handler must exist and accept the item, and success also needs a popup that
                // is showing after the click, so a click that opens nothing counts as not handled.
                if (callback != null && callback.handleItem(actionMenuItemView.i)) {
                    ShowablePopup popup = getItemData();
                    return popup != null && popup.isShowing();
                }
                return false;
            default:
                // Kind 1 always reports true after calling the presenter.
                androidx.appcompat.widget.b actionBar = ((OverflowButton) this.view).presenter;
                actionBar.n();
                return true;
        }
    }

    public final int kind;

    @Override
    public final ShowablePopup getItemData() {
        View view = this.view;
        switch (this.kind) {
            case 0:
                // Any missing link in the invoker, presenter and helper chain yields null instead
                // of throwing.
                ItemInvoker itemInvoker = ((ActionMenuItemView) view).n;
                if (itemInvoker != null) {
                    MenuController controller = (MenuController) itemInvoker;
                    PopupController helper = controller.presenter.s;
                    if (helper != null) {
                        return helper.getPopup();
                    }
                }
                return null;
            default:
                PopupController overflowHelper = ((OverflowButton) view).presenter.r;
                return overflowHelper != null ? overflowHelper.getPopup() : null;
        }

    }

    @Override
    public boolean hideOverflowMenu() {
        boolean controller;
        // Only kind 1 changes this behaviour; kind 0 falls through to the superclass.
        switch (this.kind) {
            case 1:
                androidx.appcompat.widget.b presenter = ((OverflowButton) this.view).presenter;
                if (presenter.t != null) {
                    controller = false;
                    return controller;
                } else {
                    presenter.l();
                    controller = true;
                    return controller;
                }
            default:
                return super.hideOverflowMenu();
        }
    }
}
