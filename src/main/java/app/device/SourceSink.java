/*
 * Pairs a Marker source with a Receiver sink in final fields.
 */
package app.device;

public final class SourceSink {
   public final Marker source;
   public final Receiver sink;

   public SourceSink(Marker source, Receiver sink) {
      this.source = source;
      this.sink = sink;
   }
}
