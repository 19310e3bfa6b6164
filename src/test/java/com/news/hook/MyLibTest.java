/*
 * Pins the current answers of the validation checks, pairing inputs that pass with near misses
 * that fail. It also captures System.out to compare what StringSplit.main prints. The original
 * stream is restored in finally, so a failing assertion does not leave later tests printing into
 * the buffer.
 */
package com.news.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.news.hook.utility.mylib.StringSplit;
import com.news.hook.utility.mylib.validation;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The checks in validation, and StringSplit. */
public class MyLibTest {

    @Test
    public void validationChecksAnswerAsTheirCommentsSay() {
        assertTrue(validation.isValidEmail("Ravi.K@Example.com"));
        assertFalse(validation.isValidEmail("ravi@example"));
        assertFalse(validation.isValidEmail("ravi@example.c"));

        assertTrue(validation.isValidMobNo("9876543210"));
        assertFalse(validation.isValidMobNo("6876543210"));
        assertFalse(validation.isValidMobNo("987654321"));

        // A blank string passes while the empty string and null fail, so only presence is
        // required, not visible characters.
        assertTrue(validation.isValidPassword("   "));
        assertFalse(validation.isValidPassword(""));
        assertFalse(validation.isValidPassword(null));

        assertTrue(validation.isValidAddress("12 Main Road"));
        assertFalse(validation.isValidAddress("12/3, Main-Road"));
        assertFalse(validation.isValidAddress(""));

        assertTrue(validation.isValidPincode("110001"));
        assertFalse(validation.isValidPincode("012345"));
        assertFalse(validation.isValidPincode("11001"));

        assertTrue(validation.isValidCity("St. Louis"));
        assertFalse(validation.isValidCity("St. Lo.uis"));
        assertFalse(validation.isValidCity("Delhi1"));

        assertTrue(validation.isValidName("Ravi Kumar"));
        // Spaces alone count as a valid name; a digit makes it fail.
        assertTrue(validation.isValidName("   "));
        assertFalse(validation.isValidName("Ravi2"));
    }

    @Test
    public void stringSplitPrintsCountsLengthsAndTheThirdField() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            StringSplit.main(new String[0]);
            assertEquals(3, StringSplit.getNoOfRegexItem("a|aa", "[a]+"));
        } finally {
            System.setOut(out);
        }
        // Line separators are normalised to \n, so the expected text matches on any platform.
        assertEquals("length: 15\n3\nlength1: 15\nlength2: 12\nccc\nlength: 4\n",
                printed.toString().replace(System.lineSeparator(), "\n"));
        // With only two |-separated fields, the split reads past the end of its array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> StringSplit.splitValueInText("aaa|bbb"));
    }
}
