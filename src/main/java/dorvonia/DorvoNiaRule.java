/*
 * Labels ad placements by comparing their cost per conversion against a target value, and returns
 * a map from a composite id key to a label. Each record goes to one of three rule groups, chosen
 * by its type and tag strings and gated on a launch count. Records that miss every threshold get
 * no entry. Records sharing a key write to the same map slot, so a later label replaces an earlier
 * one.
 */
package dorvonia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DorvoNiaRule {

    public static Map<String, String> whiteBlackNameListRule(List<CostConvertInfo> infoList) {

        Map<String, String> nameListMap = new HashMap<String, String>();
        for (int i = 0; i < infoList.size(); i++) {
            CostConvertInfo costConvertInfo = infoList.get(i);
            String type = costConvertInfo.type;
            String tag = costConvertInfo.tag;
            // Two records share a key only if all five ids match.
            String key = costConvertInfo.appId + "_" + costConvertInfo.slotId + "_" + costConvertInfo.activityId + "_" + costConvertInfo.orientationId + "_" + costConvertInfo.advertId;
            long launchCnt = costConvertInfo.launchCnt;
            Float costConvertAd = costConvertInfo.adCostConvert;

            // Hourly "all" records need more than 5 launches, while daily "all" and tag "2"
            // records need more than 10. A negative convert count skips every branch and gets no
            // label.
            if ("hour".equals(type) && "all".equals(tag) && launchCnt > 5) {
                // 1小时数据消耗/转化比
                Long costKey1h = costConvertInfo.cost;
                Long convertKey1h = costConvertInfo.convert;
                if (convertKey1h == 0) {
                    //0转化
                    if (costKey1h > 1.5 * costConvertAd) {
                        nameListMap.put(key, "b3_1");
                    }
                } else if (convertKey1h > 0) {
                    // Float division keeps the fraction: a cost of 255 over 2 conversions gives
                    // 127.5.
                    Float costConvertKey1h = (float) costKey1h / convertKey1h;
                    // The ratio is taken over the target directly: a cost of 90 over 2 conversions
                    // against a target of 30 gives 45 / 30 = 1.5, which reaches "b3_1".
                    Float diffR1h = costConvertKey1h / costConvertAd;
                    if (diffR1h >= 1.5) {
                        nameListMap.put(key, "b3_1");
                    }
                }
            } else if ("day".equals(type) && "all".equals(tag) && launchCnt > 10) {
                // 1天数据消耗/转化比
                Long costKey1d = costConvertInfo.cost;
                Long convertKey1d = costConvertInfo.convert;
                if (convertKey1d == 0) {
                    //0转化
                    if (costKey1d > 2.5 * costConvertAd && costKey1d <= 3.5 * costConvertAd) {
                        nameListMap.put(key, "b1_5");
                    } else if (costKey1d > 2.0f * costConvertAd && costKey1d <= 2.5 * costConvertAd) {
                        nameListMap.put(key, "b2_3");
                    }
                } else if (convertKey1d > 0) {
                    Float costConvertKey1d = (float) costKey1d / convertKey1d;
                    // Unlike the hourly rule, this measures the excess over the target, so 2.0
                    // here means three times the target. A cost of 200 over 2 conversions against
                    // 26 gives (100 - 26) / 26 ≈ 2.85, which is labelled "b1_5". An excess above
                    // 3.5, or from 0.5 up to just under 2, gets no label.
                    Float diffR1d = (costConvertKey1d - costConvertAd) / costConvertAd;
                    if (diffR1d > 2.5 && diffR1d <= 3.5) {
                        nameListMap.put(key, "b1_5");
                    } else if (diffR1d >= 2 && diffR1d <= 2.5) {
                        nameListMap.put(key, "b2_3");
                    } else if (diffR1d < 0.5) {
                        nameListMap.put(key, "w_1");
                    }
                }
            } else if ("2".equals(tag) && launchCnt > 10) {
                Long costKey1hZ = costConvertInfo.cost;
                Long convertKey1hZ = costConvertInfo.convert;
                if (convertKey1hZ == 0) {
                    //0转化
                    if (costKey1hZ > 3.5 * costConvertAd) {
                        nameListMap.put(key, "fuse_1");
                    }
                } else if (convertKey1hZ > 0) {
                    Float costConvertKey1hZ = (float) costKey1hZ / convertKey1hZ;
                    Float diffR1hZ = costConvertKey1hZ / costConvertAd;
                    // A ratio of at least 3.5 times the target also needs a total cost above 100.
                    if (diffR1hZ >= 3.5 && costKey1hZ > 100) {
                        nameListMap.put(key, "fuse_1");
                    }
                }
            }

        }
        return nameListMap;
    }
}
