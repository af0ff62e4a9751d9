package qualalia;

/**
 * Trace sections around component creation, handed on to androidx.tracing (which writes to the
 * platform trace while tracing is on).
 */
final class Trace {
  private Trace() {}

  static void begin(String name) {
    androidx.tracing.Trace.beginSection(name);
  }

  static void end() {
    androidx.tracing.Trace.endSection();
  }
}
