package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared, stateless callback with no arguments; invoking it only returns Unit.INSTANCE.
 */
public final class OnDismissAction extends Lambda<Unit> implements Function0<Unit> {

  /**
   * Singleton instance.
   */
  public static final OnDismissAction INSTANCE = new OnDismissAction();

  /**
   * Creates a new instance.
   */
  public OnDismissAction() {
    super(0);
  }

  /**
   * Invokes the function.
   *
   * @return the result
   */
  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
