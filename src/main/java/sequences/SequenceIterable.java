/*
 * Adapts a Kotlin Sequence to a Java Iterable so it can be used in for-each loops, handing each
 * iterator() call to the sequence.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SequenceIterable<T> implements Iterable<T>, KMappedMarker {
    public final Sequence<T> sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return this.sequence.iterator();
    }
}
