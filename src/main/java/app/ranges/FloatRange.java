package app.ranges;

import kotlin.ranges.ClosedRange;

/**
 * Closed interval start..endInclusive; bounds are stored as given, not reordered or checked.
 */
public final class FloatRange implements ClosedRange {
  public final float endInclusive;
  public final float start;

  @Override
  public Comparable getEndInclusive() {
    return Float.valueOf(endInclusive);
  }

  @Override
  public Comparable getStart() {
    return Float.valueOf(start);
  }

  public FloatRange(float start, float endInclusive) {
    super();
    this.start = start;
    this.endInclusive = endInclusive;
  }

  @Override
  public boolean contains(Comparable value) {
    float v = (Float) value;
    return this.start <= v && v <= this.endInclusive;
  }

  // Also empty when either bound is NaN.
  @Override
  public boolean isEmpty() {
    return !(this.start <= this.endInclusive);
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof FloatRange) {
      // All empty ranges are equal to each other.
      if (!isEmpty() || !((FloatRange) other).isEmpty()) {
        if (this.start != ((FloatRange) other).start || this.endInclusive != ((FloatRange) other).endInclusive) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Empty ranges share hash -1, matching equals, which treats every empty range as equal. Adding
    // 0 turns -0 into 0, which equals also treats as the same bound.
    return isEmpty() ? -1 : (31 * Float.valueOf(this.start + 0.0f).hashCode() + Float.valueOf(this.endInclusive + 0.0f).hashCode());
  }

  @Override
  public String toString() {
    return this.start + ".." + this.endInclusive;
  }
}
