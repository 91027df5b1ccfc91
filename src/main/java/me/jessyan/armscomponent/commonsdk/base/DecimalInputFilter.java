package me.jessyan.armscomponent.commonsdk.base;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 输入框小数点位数过滤器
 */
public class DecimalInputFilter extends DigitsKeyListener {
    /**
     * The maximum number of digits allowed after the decimal point.
     */
    private int decimalDigits = 2;


    public DecimalInputFilter() {
        // Unsigned decimal input: no sign, but a decimal point is allowed.
        super(false, true);
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // When the digit filter has already changed the input, the rest of the checks run on its
        // output.
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        if (len == 0) {
            return source;
        }

        // A leading dot becomes "0.", so typing "." into an empty field gives "0.".
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        // After a lone "0", only a dot is accepted, so "05" cannot be typed.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inputted in the past . So check
                // if the length of the decimal enters the
                // specified range
                return (dlen - (i + 1) + len > decimalDigits) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        // When the inserted text itself has a dot, the digits after it plus the digits already
        // after the cursor must fit within decimalDigits.
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inputted
                // so the length of the decimal digits must
                // not be more than given length
                if ((dlen - dend) + (end - (i + 1)) > decimalDigits) {
                    return "";
                } else {
                    break;
                }
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
