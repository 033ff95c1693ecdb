package app.bbps;

import i9.Unit;
import s9.Function0;
import t9.Lambda;

/**
 * A callback that does nothing. One shared instance is used where no action is wanted after the
 * dialog closes.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
