package app.session;

import com.google.android.gms.tasks.Task;

/**
 * Implementers supply two tasks: a token and an id.
 */
public interface Identified {
  Task getToken();
  Task getId();
}
