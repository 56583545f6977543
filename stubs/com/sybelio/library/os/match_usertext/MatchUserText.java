// Stand-in for the SDK's answer matcher (com.sybelio.library.os.match_usertext), which is not served: it matches
// the text a reader said against the expected words. Texts are compared without case, spaces or punctuation; an
// option matches when the said text holds it, or when they share at least 80% of the longer one in order.
package com.sybelio.library.os.match_usertext;

import java.util.Locale;

public class MatchUserText {

    /** The index of the option the reader said, or -1; nothing matches without a pronunciation score. */
    public static int matchUserText(String[] options, String userText, int pronunciation) {
        if (options == null || pronunciation <= 0) {
            return -1;
        }
        int best = -1;
        double bestScore = 0;
        for (int i = 0; i < options.length; i++) {
            double score = similarity(options[i], userText);
            if (score > bestScore) {
                bestScore = score;
                best = i;
            }
        }
        return bestScore >= 0.8 ? best : -1;
    }

    public static boolean isOptionMatched(String option, String userText) {
        return similarity(option, userText) >= 0.8;
    }

    private static String normalize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        text.toLowerCase(Locale.ROOT).codePoints().filter(Character::isLetterOrDigit).forEach(out::appendCodePoint);
        return out.toString();
    }

    private static double similarity(String option, String userText) {
        String a = normalize(option);
        String b = normalize(userText);
        if (a.isEmpty() || b.isEmpty()) {
            return 0;
        }
        if (b.contains(a)) {
            return 1;
        }
        int[][] lcs = new int[a.length() + 1][b.length() + 1];
        for (int i = 1; i <= a.length(); i++) {
            for (int j = 1; j <= b.length(); j++) {
                lcs[i][j] = a.charAt(i - 1) == b.charAt(j - 1) ? lcs[i - 1][j - 1] + 1
                        : Math.max(lcs[i - 1][j], lcs[i][j - 1]);
            }
        }
        return (double) lcs[a.length()][b.length()] / Math.max(a.length(), b.length());
    }
}
