/*
 * Checks the form input rules directly, with no screen: RegexValidator's plate and name patterns,
 * DecimalInputFilter's edits on an amount field and DecimalUtils.subtract2. The Robolectric runner
 * is needed because the filter works on Android's SpannedString.
 */
package com.galrimex.autocode.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannedString;

import me.jessyan.armscomponent.commonsdk.base.DecimalInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules that the forms rest on: plate numbers, names, money amounts. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void plateNumberIsOneProvinceSignThenSixCapitalsOrDigits() {
        assertTrue(RegexValidator.isPlateNumber("粤B12345"));
        assertTrue(RegexValidator.isPlateNumber("WJ12345"));
        // A lowercase letter after the province sign is refused, and so is a plate with only five
        // characters after it.
        assertFalse(RegexValidator.isPlateNumber("粤b12345"));
        assertFalse(RegexValidator.isPlateNumber("粤B1234"));
    }

    @Test
    public void chineseNameTakesAMiddleDotOnlyBetweenTwoParts() {
        assertTrue(RegexValidator.isChineseName("张三"));
        assertTrue(RegexValidator.isChineseName("阿依·古丽"));
        // A middle dot with nothing before it is refused.
        assertFalse(RegexValidator.isChineseName("·古丽"));
        assertFalse(RegexValidator.isChineseName("Zhang"));
    }

    @Test
    public void amountFilterKeepsTwoDecimalsAndNoLeadingZero() {
        DecimalInputFilter filter = new DecimalInputFilter();
        // Follows the InputFilter contract, filter(source, start, end, dest, dstart, dend): an
        // empty result blocks the typed text and null keeps it. A "." typed into an empty field
        // becomes "0.", a "5" after a lone "0" is blocked and a third decimal is blocked.
        assertEquals("0.", filter.filter(".", 0, 1, new SpannedString(""), 0, 0).toString());
        assertEquals("", filter.filter("5", 0, 1, new SpannedString("0"), 1, 1).toString());
        assertEquals("", filter.filter("7", 0, 1, new SpannedString("3.25"), 4, 4).toString());
        CharSequence kept = filter.filter("7", 0, 1, new SpannedString("3.2"), 3, 3);
        assertTrue(kept == null || "7".equals(kept.toString()));
    }

    @Test
    public void subtractionKeepsTheShortDecimalForm() {
        // The delta is 0.0, so the result must be exact: plain double subtraction gives
        // 0.19999999999999998 here.
        assertEquals(0.2, DecimalUtils.subtract2(0.3, 0.1), 0.0);
    }
}
