/*
 * Checks two ObjectTool helpers with fixed inputs: parsing an integer falls back to 0, and
 * splitting drops blank pieces but leaves the others untrimmed.
 */
package com.zalnovia.appold.tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The number and list parsing that the split-bill amounts and the config lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class ObjectToolTest {

    @Test
    public void convertStrToIntGivesZeroForWhatIsNotANumber() {
        assertEquals(1500, ObjectTool.convertStrToInt("1500"));
        assertEquals(0, ObjectTool.convertStrToInt(""));
        assertEquals(0, ObjectTool.convertStrToInt("12a"));
        // Even a single leading space makes the text fail to parse, so the result is 0.
        assertEquals(0, ObjectTool.convertStrToInt(" 12"));
    }

    @Test
    public void splitToListDropsBlankPieces() {
        // From "a, b, ," the pieces "a" and " b" are kept and " " and the empty tail are dropped,
        // so kept pieces keep their spaces.
        assertEquals(Arrays.asList("a", " b"), ObjectTool.splitToList("a, b, ,", ","));
        assertEquals(0, ObjectTool.splitToList(null, ",").size());
    }
}
