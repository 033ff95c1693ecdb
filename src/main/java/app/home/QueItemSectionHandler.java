/*
 * Callback for a tapped questionnaire option that copies the option's section into
 * QuestionFragment's nextId when the section is positive.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Takes the section of the tapped option as the next question.
public final class QueItemSectionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final app.home.QuestionFragment owner;
    public QueItemSectionHandler(app.home.QuestionFragment questionFragment) {
        super(1);
        this.owner = questionFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        com.drarevio.user.model.QueItem queItem = (com.drarevio.user.model.QueItem) obj;
        // A section of 0 or less leaves nextId unchanged, so tapping such an option does not
        // overwrite an earlier choice.
        if (queItem.getSection() > 0) {
            this.owner.setNextId(queItem.getSection());
        }
        return Unit.INSTANCE;
    }
}
