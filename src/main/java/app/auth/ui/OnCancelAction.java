package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared, stateless callback; invoking it only returns Unit.INSTANCE.
 */
public final class OnCancelAction extends Lambda<Unit> implements Function0<Unit> {

  /**
   * Singleton instance.
   */
  public static final OnCancelAction INSTANCE = new OnCancelAction();

  /**
   * Creates a new instance.
   */
  public OnCancelAction() {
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
