package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared, stateless callback; invoking it only returns Unit.INSTANCE.
 */
public final class OnCloseAction extends Lambda<Unit> implements Function0<Unit> {

  /**
   * Singleton instance.
   */
  public static final OnCloseAction INSTANCE = new OnCloseAction();

  /**
   * Creates a new instance.
   */
  public OnCloseAction() {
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
