/*
 * Contract of four methods, one returning an asynchronous Task of String.
 */
package auth;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
  Task<String> b();

  String a();

  void c();

  void d();
}
