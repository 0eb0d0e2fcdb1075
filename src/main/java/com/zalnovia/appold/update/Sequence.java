package com.zalnovia.appold.update;

/**
 * Process-wide source of unique ints for request codes, menu ids and notification ids. The values
 * stay within 16 bits, because the support library rejects larger request codes.
 */
public final class Sequence {

  private static final int FIRST = 0x1000;
  private static final int LAST = 0xFFFF;

  private static final Sequence INSTANCE = new Sequence();

  private int next = FIRST;

  private Sequence() {
  }

  public static Sequence get() {
    return INSTANCE;
  }

  /**
   * After 0xFFFF the values start again from the first one.
   */
  public synchronized int nextInt() {
    int value = next;
    next = value >= LAST ? FIRST : value + 1;
    return value;
  }
}
