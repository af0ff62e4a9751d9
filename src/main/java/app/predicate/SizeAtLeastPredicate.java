/*
 * Passes lists with at least minSize items: with minSize 3, a list of three passes and a list of
 * two fails.
 */
package app.predicate;

import java.util.List;

public class SizeAtLeastPredicate<T> implements Predicate<List<T>> {
    private final int minSize;

    public SizeAtLeastPredicate(int minSize) {
        this.minSize = minSize;
    }

    @Override
    public boolean evaluate(List<T> object) {
        return object.size() >= this.minSize;
    }
}
