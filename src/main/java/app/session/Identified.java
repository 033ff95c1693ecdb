package app.session;

import j5.v_2;

/**
 * Implementers supply two values of type v_2: a token and an id.
 */
public interface Identified {
  v_2 getToken();
  v_2 getId();
}
