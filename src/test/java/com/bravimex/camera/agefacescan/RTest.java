/*
 * Checks by reflection that the generated R id tables follow their layout rules. The first test
 * walks every nested type except styleable. It requires that all ids in a type share one block,
 * which is the top 16 bits, with package byte 0x7f. No two types may share a block, and no id may
 * repeat. The second test checks that each styleable index selects the matching attr id from its
 * array.
 */
package com.bravimex.camera.agefacescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnBlock() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> blocks = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            // The block is taken from the type's first field; for example, 0x7f030001 >>> 16 gives
            // 0x7f03, whose high byte must be 0x7f.
            int block = type.getFields()[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName() + " is not an app resource type", 0x7f, block >>> 8);
            assertNull(type.getSimpleName() + " shares its block", blocks.put(block, type.getSimpleName()));
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertNull(name + " shares its id", owners.put(id, name));
                assertEquals(name + " lies outside its type's block", block, id >>> 16);
            }
        }
        // This must equal the number of non-styleable types, so adding or removing a type changes
        // it.
        assertEquals(13, blocks.size());
    }

    @Test
    public void everyStyleableIndexPicksItsAttr() throws Exception {
        int checked = 0;
        for (Field index : R.styleable.class.getFields()) {
            if (index.getType() != int.class) continue;
            String name = index.getName();
            int split = name.indexOf('_');
            // The name splits at its first underscore, so Wheel_ticks names the array Wheel and
            // the attr ticks.
            int[] attrs = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, attr, attrs[index.getInt(null)]);
            checked++;
        }
        // This keeps the test from passing with no indexes checked.
        assertTrue(checked > 0);
    }
}
