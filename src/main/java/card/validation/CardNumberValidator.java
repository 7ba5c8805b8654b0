/*
 * Computes and checks a trailing check digit over a string of decimal digits, and holds fixed
 * width tables: four-entry patterns indexed by digit, plus a twenty-entry table that adds their
 * mirror images. isValid splits off the last character and compares it with checksumDigit of the
 * rest. checksumDigit throws InvalidFormatException on any non-digit and lets it pass through
 * rethrow undeclared.
 */
package card.validation;

import reading.InvalidFormatException;
import reading.ReadErrors;
import runtime.BaseComponent;

public abstract class CardNumberValidator extends BaseComponent {
    public static final int[] unitsOfThree = {1, 1, 1};
    public static final int[] unitsOfFive = {1, 1, 1, 1, 1};
    public static final int[] unitsOfSix = {1, 1, 1, 1, 1, 1};

    public static final int[][] patterns = {
            {3, 2, 1, 1}, // 0
            {2, 2, 2, 1}, // 1
            {2, 1, 2, 2}, // 2
            {1, 4, 1, 1}, // 3
            {1, 1, 3, 2}, // 4
            {1, 2, 3, 1}, // 5
            {1, 1, 1, 4}, // 6
            {1, 3, 1, 2}, // 7
            {1, 2, 1, 3}, // 8
            {3, 1, 1, 2}  // 9
    };

    // Entries 0-9 are the patterns as given, entries 10-19 the same patterns reversed.
    public static final int[][] reversedPatterns = new int[20][];
    static {
        // The first ten rows are copied by reference, so reversedPatterns[0..9] are the very
        // arrays in patterns[0..9].
        System.arraycopy(patterns, 0, reversedPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] pattern = patterns[i - 10];
            int[] reversed = new int[pattern.length];
            for (int j = 0; j < pattern.length; j++) {
                // Mirrors the row, e.g. row 0 {3, 2, 1, 1} becomes row 10 {1, 1, 2, 3}.
                reversed[j] = pattern[pattern.length - j - 1];
            }
            reversedPatterns[i] = reversed;
        }
    }
    public static boolean isValid(CharSequence charSequence) {
        int length = charSequence.length();
        if (length == 0) return false;

        // A non-digit last character gives -1, which no check digit equals, so the result is
        // false. Example: "123457" checks "12345", whose digit is 7, so it is valid.
        int lastDigit = Character.digit(charSequence.charAt(length - 1), 10);
        CharSequence cardNumber = charSequence.subSequence(0, length - 1);
        return checksumDigit(cardNumber) == lastDigit;
    }

    // Check digit over all digits: those at odd positions from the right weigh three, the others one.
    public static int checksumDigit(CharSequence data) {
        try {
            int length = data.length();
            int totalSum = 0;
            int oddSum = 0;

            // Walks from the right, e.g. "12345": positions 4, 2, 0 give 5+3+1 = 9, tripled to 27;
            // the second loop adds positions 3 and 1, 4+2, for 33.
            for (int i = length - 1; i >= 0; i -= 2) {
                int num = data.charAt(i) - 48;
                if (num >= 0 && num <= 9) {
                    oddSum += num;
                } else {
                    // A fresh exception with a stack trace is made only when
                    // ReadErrors.stackTraces is set; otherwise one shared instance is thrown.
                    throw ReadErrors.stackTraces ? new InvalidFormatException() : InvalidFormatException.INSTANCE;
                }
            }

            totalSum = oddSum * 3;

            for (int i = length - 2; i >= 0; i -= 2) {
                int num = data.charAt(i) - 48;
                if (num >= 0 && num <= 9) {
                    totalSum += num;
                } else {
                    throw ReadErrors.stackTraces ? new InvalidFormatException() : InvalidFormatException.INSTANCE;
                }
            }

            // Distance to the next multiple of ten: a total of 33 gives 967 % 10 = 7, and an empty
            // input gives 0.
            return (1000 - totalSum) % 10;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
