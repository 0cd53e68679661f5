/*
 * Lazy sequence that yields a source sequence without its first count elements. Nothing is
 * consumed until iteration. Each iterator skips the prefix on its first hasNext or next call, and
 * chained drops fold into one DropSequence by adding their counts. A negative count is rejected at
 * construction.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class DropSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence)sequence;
        this.count = count;
        // Zero is allowed and yields every element of the source.
        if (!(this.count >= 0)) {
            String message = "count must be non-negative, but was " + this.count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    public Sequence<T> drop(int n) {
        // For example, dropping 2 and then 3 gives one DropSequence over the original source with
        // count 5.
        int count = this.count + n;
        // On overflow, wrap this sequence instead of combining the counts.
        return count < 0 ? (Sequence)(new DropSequence((Sequence)this, n)) : (Sequence)(new DropSequence(this.sequence, count));
    }

    @Override
    public Iterator<T> iterator() {
        final class SkippingIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            /**
             * Elements still to skip. It reaches 0 after the first skip, so later calls skip
             * nothing.
             */
            public int left;

            public SkippingIterator(DropSequence<T> source) {
                iterator = source.sequence.iterator();
                left = source.count;
            }

            // Skips the elements that are still to be dropped.
            public final void skip() {
                // Stops early when the source runs out, so a count larger than the source yields
                // an empty iterator.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                return iterator.hasNext();
            }

            @Override
            public T next() {
                skip();
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SkippingIterator(this);
    }
}
