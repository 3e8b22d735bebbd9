/*
 * A two-argument suspending lambda that queries the notification table for rows whose
 * notification_id matches the given id. It passes a NotificationCallback, built from that id and
 * the NetworkState, to the query helper. invoke creates a fresh copy bound to the caller's
 * continuation and runs its body at once. The body never suspends and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationIdQuery extends SuspendingLambda implements Function2 {
    public final String notificationId;

    public final NotificationStore notificationStore;

    public final NetworkState listener;


    public NotificationIdQuery(String notificationId, NotificationStore notificationStore, NetworkState networkState, Continuation2<? super NotificationIdQuery> continuation2) {
        super(2, continuation2);
        this.notificationId = notificationId;
        this.notificationStore = notificationStore;
        this.listener = networkState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        NotificationStore notificationStore = this.notificationStore;
        NetworkState networkState = this.listener;
        return new NotificationIdQuery(this.notificationId, notificationStore, networkState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScopeRef and the second to Continuation2.
        // Arguments of any other type throw ClassCastException.
        return ((NotificationIdQuery) create((CoroutineScopeRef) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        String[] columns = {"notification_id"};
        DatabaseHolder databaseHolder = (DatabaseHolder) this.notificationStore.database;
        // The ? placeholder binds the id as an argument rather than splicing it into the SQL text.
        String selection = "notification_id = ?";
        String[] selectionArgs = new String[1];
        String id = this.notificationId;
        // getClass throws NullPointerException for a null id before it is bound.
        id.getClass();
        selectionArgs[0] = id;
        NotificationCallback notificationCallback = new NotificationCallback(id, this.listener);
        ContextCompatHelper.query(databaseHolder.getDatabase(), "notification", columns, selection, selectionArgs, null, null, notificationCallback, 240);
        return Unit.a;
    }
}
