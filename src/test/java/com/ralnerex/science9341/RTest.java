/*
 * Reflects over each nested class of R and checks that its public int constants are distinct,
 * share one upper-16-bit range that no other class uses, and have 0x7f as the top byte.
 */
package com.ralnerex.science9341;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasItsOwnRangeAndNoRepeatedId() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      Integer high = null;
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        assertTrue(f.getName() + " repeats", ids.add(id));
        if (high == null) {
          // The first field fixes the class's range, so a class with no fields claims no range.
          high = id >>> 16;
          assertTrue(type.getSimpleName() + " shares a range", types.add(high));
        }
        // For example, 0x7f030001 has range 0x7f03 and top byte 0x7f.
        assertTrue(f.getName() + " out of range", (id >>> 16) == high && (id >>> 24) == 0x7f);
      }
    }
    // Only classes that have fields are counted here.
    assertTrue(types.size() == 8);
  }
}
