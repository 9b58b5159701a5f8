/*
 * Immutable pair of a millisecond time and a double value, with value-based equality. component1
 * and component2 return the fields in order, and copy builds a new instance. copy$default lets a
 * bitmask choose which fields are taken from the existing bean.
 */
package com.pridevex.boxapp.functions.box.item.statistics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberDataBean {
  public final long timeInMillis;

  public final double number;

  public NumberDataBean(long timeInMillis, double number) {
    this.timeInMillis = timeInMillis;
    this.number = number;
  }

  // Bit 0 of mask keeps the current timeInMillis, bit 1 keeps the current number.
  public static NumberDataBean copy$default(NumberDataBean bean, long timeInMillis, double number,
      int mask, Object unused) {
    // For a bean of (1000, 2.5), copy$default(bean, 0, 7.0, 1, null) yields (1000, 7.0), and mask
    // 3 returns an equal copy of the bean.
    return bean.copy((mask & 1) != 0 ? bean.timeInMillis : timeInMillis,
        (mask & 2) != 0 ? bean.number : number);
  }

  public final long component1() {
    return this.timeInMillis;
  }

  public final double component2() {
    return this.number;
  }

  @NotNull
  public final NumberDataBean copy(long timeInMillis, double number) {
    return new NumberDataBean(timeInMillis, number);
  }

  public final double getNumber() {
    return this.number;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NumberDataBean)) {
      return false;
    }

    NumberDataBean that = (NumberDataBean) obj;
    if (this.timeInMillis != that.timeInMillis) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
    // Double.hashCode as used in hashCode.
    return Double.compare(this.number, that.number) == 0;
  }

  public final long getTimeInMillis() {
    return this.timeInMillis;
  }

  @Override
  public int hashCode() {
    return (Long.hashCode(this.timeInMillis) * 31) + Double.hashCode(this.number);
  }

  @Override
  @NotNull
  public String toString() {
    return "NumberDataBean(timeInMillis=" + this.timeInMillis + ", number=" + this.number + ")";
  }
}
