/*
 * Takes a SelectType response for CreateTicketFragment. On status 0 it appends the response data
 * to the fragment's attachment collection; other statuses are dropped without feedback.
 */
package app.home;

import com.drarevio.user.model.SelectType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTypeHandler extends Lambda<Unit> implements Function1<SelectType,Unit> {

    public final CreateTicketFragment owner;

    public SelectTypeHandler(CreateTicketFragment createTicketFragment){
        super(1);
        this.owner=createTicketFragment;
    }
    @Override
    public Unit invoke(SelectType selectType) {
        Intrinsics.checkNotNullParameter(selectType, "it");
        if (selectType.getStatus() == 0) {
            // addAll appends rather than replaces, so two successful responses leave both sets of
            // items in the collection.
            this.owner.getAttachments().addAll(selectType.getData());
        }
        return Unit.INSTANCE;
    }
}
