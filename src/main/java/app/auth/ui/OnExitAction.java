package app.auth.ui;

/**
 * A shared, stateless callback; invoking it only returns i9.h_2.a.
 */
public final class OnExitAction extends t9.h_2 implements s9.a_2 {

  /**
   * Singleton instance.
   */
  public static final OnExitAction INSTANCE = new OnExitAction();

  /**
   * Creates a new instance.
   */
  public OnExitAction() {
    super(0);
  }

  /**
   * Invokes the function.
   *
   * @return the result
   */
  @Override
  public Object invoke() {
    return i9.h_2.a;
  }
}
