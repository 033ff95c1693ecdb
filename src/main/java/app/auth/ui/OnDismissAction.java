package app.auth.ui;

/**
 * A shared, stateless callback with no arguments; invoking it only returns i9.h_2.a.
 */
public final class OnDismissAction extends t9.h_2 implements s9.a_2 {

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
  public Object invoke() {
    return i9.h_2.a;
  }
}
