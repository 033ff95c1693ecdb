package app.auth.ui;

/**
 * A shared, stateless callback; invoking it only returns i9.h_2.a.
 */
public final class OnBackAction extends t9.h_2 implements s9.a_2 {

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
  public Object invoke() {
    return i9.h_2.a;
  }
}
