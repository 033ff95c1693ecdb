package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared, stateless callback; invoking it only returns Unit.INSTANCE.
 */
public final class OnBackAction extends Lambda<Unit> implements Function0<Unit> {

  /**
   * Singleton instance.
   */
  public static final OnBackAction INSTANCE = new OnBackAction();

  /**
   * Creates a new instance.
   */
  public OnBackAction() {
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
