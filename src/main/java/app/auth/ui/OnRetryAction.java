package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared, stateless callback; invoking it only returns Unit.INSTANCE.
 */
public final class OnRetryAction extends Lambda<Unit> implements Function0<Unit> {

  /**
   * Singleton instance.
   */
  public static final OnRetryAction INSTANCE = new OnRetryAction();

  /**
   * Creates a new instance.
   */
  public OnRetryAction() {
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
