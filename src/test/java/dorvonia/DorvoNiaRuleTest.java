/*
 * Feeds lists of CostConvertInfo rows to DorvoNiaRule.whiteBlackNameListRule and compares the
 * returned label map with expected strings whose keys join the five ids with underscores. One test
 * captures what the dorvonia.Test main method prints and compares it as a set, so entry order does
 * not matter.
 */
package dorvonia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;

public class DorvoNiaRuleTest {

    /**
     * Fixes slot, activity, orientation and advert ids, so each key reads appId_s_a_o_ad.
     */
    private static CostConvertInfo info(String appId, String type, String tag, long cost,
            long convert, long launchCnt, float adCostConvert) {
        return new CostConvertInfo(appId, "s", "a", "o", "ad", type, tag, cost, convert, launchCnt,
                adCostConvert);
    }

    /**
     * Copying into a TreeMap sorts the keys, so the string comparison does not depend on the
     * returned map's order.
     */
    private static String labels(CostConvertInfo... infos) {
        return new TreeMap<String, String>(DorvoNiaRule.whiteBlackNameListRule(Arrays.asList(infos)))
                .toString();
    }

    @Test
    public void examplePrintsThreeLabels() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        // Restoring System.out in finally keeps later tests from writing into the buffer if main
        // throws.
        try {
            dorvonia.Test.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Trimming drops the trailing newline, and the substring strips the braces before
        // splitting on the map's ", " separator.
        String map = printed.toString().trim();
        assertEquals(new TreeSet<String>(Arrays.asList("28168_1497_6976_42337_28525=w_1",
                "40548_6244_5538_42579_28629=w_1", "23898_8888_6826_42337_28525=fuse_1")),
                new TreeSet<String>(Arrays.asList(map.substring(1, map.length() - 1).split(", "))));
    }

    @Test
    public void hourAllLabelsAtOneAndAHalfTimesTheTarget() {
        // The cut falls at 1.5 times a target of 10: with no conversions cost 16 is labelled and
        // 15 is not, and with two conversions 30 / 2 = 15 is labelled and 28 / 2 = 14 is not.
        assertEquals("{1_s_a_o_ad=b3_1, 3_s_a_o_ad=b3_1, 5_s_a_o_ad=b3_1}", labels(
                info("1", "hour", "all", 16, 0, 6, 10f),
                info("2", "hour", "all", 15, 0, 6, 10f),
                info("3", "hour", "all", 30, 2, 6, 10f),
                info("4", "hour", "all", 28, 2, 6, 10f),
                // 3 / 2 keeps its fraction: 1.5 times the target.
                info("5", "hour", "all", 3, 2, 6, 1f)));
    }

    @Test
    public void dayAllLabelsByBand() {
        // Zero-conversion costs 20 and 36 and a one-conversion cost of 20 get no label.
        assertEquals("{1_s_a_o_ad=b1_5, 2_s_a_o_ad=b2_3, 5_s_a_o_ad=b1_5, 6_s_a_o_ad=b2_3,"
                + " 7_s_a_o_ad=w_1}", labels(
                info("1", "day", "all", 30, 0, 11, 10f),
                info("2", "day", "all", 22, 0, 11, 10f),
                info("3", "day", "all", 20, 0, 11, 10f),
                info("4", "day", "all", 36, 0, 11, 10f),
                info("5", "day", "all", 40, 1, 11, 10f),
                info("6", "day", "all", 32, 1, 11, 10f),
                info("7", "day", "all", 14, 1, 11, 10f),
                info("8", "day", "all", 20, 1, 11, 10f)));
    }

    @Test
    public void tagTwoFusesAboveThreeAndAHalfTimesTheTargetAndACostOver100() {
        // Hourly cost 36 fuses but 35 does not, and daily 105 / 1 fuses but 70 / 2 = 35 does not.
        assertEquals("{1_s_a_o_ad=fuse_1, 3_s_a_o_ad=fuse_1}", labels(
                info("1", "hour", "2", 36, 0, 11, 10f),
                info("2", "hour", "2", 35, 0, 11, 10f),
                info("3", "day", "2", 105, 1, 11, 10f),
                info("4", "day", "2", 70, 2, 11, 10f)));
    }

    @Test
    public void launchCountAtThresholdGivesNoLabel() {
        // Daily cost 30 gives b1_5 at 11 launches but nothing at 10.
        assertEquals("{}", labels(
                info("1", "hour", "all", 100, 0, 5, 10f),
                info("2", "day", "all", 30, 0, 10, 10f),
                info("3", "day", "2", 100, 0, 10, 10f)));
    }

    @Test
    public void laterRecordOverwritesLabelUnlessItMatchesNoRule() {
        // All three rows share one key; the hourly b3_1 replaces the daily w_1, and the
        // zero-launch row leaves it in place.
        assertEquals("{1_s_a_o_ad=b3_1}", labels(
                info("1", "day", "all", 14, 1, 11, 10f),
                info("1", "hour", "all", 16, 0, 6, 10f),
                info("1", "hour", "all", 16, 0, 0, 10f)));
    }
}
