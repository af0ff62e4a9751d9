package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * Stand-in for Firebase Performance (firebase-perf is not served): it hands out traces that time
 * themselves and write their result to the log instead of uploading it.
 */
public final class FirebasePerformance {
  private static final FirebasePerformance INSTANCE = new FirebasePerformance();

  private FirebasePerformance() {}

  public static FirebasePerformance getInstance() {
    return INSTANCE;
  }

  public Trace newTrace(String name) {
    return new Trace(name);
  }
}
