/*
 * Reads every id from the generated R.java under target and fails unless it matches, name for
 * name, the int constants of the compiled R class.
 */
package com.privaza.flippyjourney;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreThoseAapt2Gives() throws Exception {
        Map<String, Integer> linked = new HashMap<>();
        String type = "";
        // A class match sets the current type, so later ints are keyed under it; "class id" then
        // "int back=0x7f010000" gives "id.back".
        Matcher m = Pattern.compile("class (\\w+)|int (\\w+)=(0x\\w+)")
                .matcher(Files.readString(Path.of("target/com/privaza/flippyjourney/R.java")));
        while (m.find()) {
            if (m.group(1) != null) type = m.group(1);
            else linked.put(type + "." + m.group(2), Integer.decode(m.group(3)));
        }
        Map<String, Integer> committed = new HashMap<>();
        // getInt(null) reads static fields; a field that is not a static int throws.
        for (Class<?> c : R.class.getClasses())
            for (Field f : c.getFields())
                committed.put(c.getSimpleName() + "." + f.getName(), f.getInt(null));
        // Map equality also fails on any id present on only one side.
        assertEquals(linked, committed);
    }
}
