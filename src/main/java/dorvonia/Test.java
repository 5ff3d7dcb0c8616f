/*
 * Builds five sample records, runs them through DorvoNiaRule.whiteBlackNameListRule and prints the
 * resulting key-to-label map.
 */
package dorvonia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Test {
    public static void main(String[] args) {

        // The literals "day", "all" and "2" are the exact strings the rule branches compare
        // against.
        CostConvertInfo costConvertInfo1 = new CostConvertInfo("43080", "7701", "341", "42336",
                "28525", "day", "all", 14097L, 2L, 5L, 123f);

        CostConvertInfo costConvertInfo2 = new CostConvertInfo("22222", "1111", "1223", "33433",
                "34444", "day", "all", 255L, 2L, 100L, 26f);

        CostConvertInfo costConvertInfo3 = new CostConvertInfo("28168", "1497", "6976", "42337",
                "28525", "day", "all", 25L, 2L, 100L, 26f);

        CostConvertInfo costConvertInfo4 = new CostConvertInfo("40548", "6244", "5538", "42579",
                "28629", "day", "all", 20L, 8L, 22L, 259f);

        CostConvertInfo costConvertInfo5 = new CostConvertInfo("23898", "8888", "6826", "42337",
                "28525", "day", "2", 28275L, 64L, 300L, 1f);


        // The list is raw, so passing it as List<CostConvertInfo> compiles with an unchecked
        // warning.
        List infoList = new ArrayList();
        infoList.add(costConvertInfo1);
        infoList.add(costConvertInfo2);
        infoList.add(costConvertInfo3);
        infoList.add(costConvertInfo4);
        infoList.add(costConvertInfo5);


        // Only records that hit a threshold appear in the output, and HashMap prints them in no
        // fixed order.
        Map<String, String> label = DorvoNiaRule.whiteBlackNameListRule(infoList);
        System.out.println(label);
    }

}
