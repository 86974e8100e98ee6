/*
 * Walks ints from first to last by step and returns last as the final value. The constructor sets
 * emptiness from the sign of step. nextInt advances next until it reaches finalElement, then
 * clears hasNextValue so that a further call throws.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
        public final int step;
        public boolean hasNextValue;
        public int next;
        public final int finalElement;

        public IntProgressionIterator(int first, int last, int step) {
            this.step = step;
            this.finalElement = last;
            this.hasNextValue = this.step > 0 ? first <= last : first >= last;
            this.next = this.hasNextValue ? first : this.finalElement;
        }

        @Override
        public boolean hasNext() {
            return this.hasNextValue;
        }

        @Override
        public int nextInt() {
            int value = this.next;
            // For example, first 1, last 5 and step 2 yield 1, 3, 5. Last must be reachable from
            // first in whole steps.
            if (value != this.finalElement)
                this.next = value + step;
            else if (this.hasNextValue)
                this.hasNextValue = false;
            else
                throw new NoSuchElementException();
            return value;
        }
}
