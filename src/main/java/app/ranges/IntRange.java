/*
 * Represents a closed range of ints with step 1, built on IntProgression, whose first and last
 * give the bounds. A range is empty when first exceeds last. equals and hashCode treat all empty
 * ranges as one value, with hash -1.
 */
package app.ranges;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

 public final class IntRange
   extends IntProgression
   implements ClosedRange<Integer>
 {
   /**
    * 1..0 is empty because first exceeds last.
    */
   public static final   IntRange     EMPTY         = new IntRange(1, 0);
   public static final   IntRange     NULL_INSTANCE = null;

   public IntRange(int start, int endInclusive) {
     super(start, endInclusive, 1);
   }

   @Override
   public boolean equals(Object other) {
     if (other instanceof IntRange) {
       // All empty ranges are equal to each other.
       if (!isEmpty() || !((IntRange) other).isEmpty())
       {
         if ((getFirst() != ((IntRange) other).getFirst()) || (getLast() != ((IntRange) other).getLast()))
         {
           return false;
         }
       }
       return true;
     }
     return false;
   }

   @Override
   public int hashCode()
   {
     if (isEmpty()) {
       return -1;
     }
     // For example, 2..5 hashes to 31*2 + 5 = 67.
     return 31 * getFirst() + getLast();
   }

   @Override
   public boolean isEmpty()
   {
     return getFirst() > getLast();
   }

   @Override
   public Integer getStart() {
     return getFirst();
   }

   @Override
   public Integer getEndInclusive() {
     return getLast();
   }

   @Override
   public boolean contains(Integer value) {
     // Unboxing value means a null argument throws NullPointerException.
     return getFirst() <= value && value <= getLast();
   }

   @Override
   public String toString() {
     return getFirst() + ".." + getLast();
   }
 }
