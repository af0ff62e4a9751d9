/*
 * Builds a Group2 from a Config and a Source.
 */
package layout;

public interface Factory {
    Group2 create(Config config, Source source);
}
