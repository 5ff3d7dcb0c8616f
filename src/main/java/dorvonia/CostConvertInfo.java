/*
 * Holds one row of cost, conversion and launch figures for an ad, identified by app, slot,
 * activity, orientation and advert ids plus a type and a tag. DorvoNiaRule.whiteBlackNameListRule
 * reads lists of these rows. The tests treat adCostConvert as the target cost per conversion.
 */
package dorvonia;

public class CostConvertInfo {

    public String appId;
    public String slotId;
    public String activityId;
    public String orientationId;
    public String advertId;
    public String type;
    public String tag;
    public Long cost;
    public Long convert;
    public Long launchCnt;
    public Float adCostConvert;

    /**
     * Assigns each argument as given, with no checks, so any boxed field may hold null.
     */
    public CostConvertInfo(String appId, String slotId, String activityId, String orientationId,
            String advertId, String type, String tag, Long cost, Long convert, Long launchCnt,
            Float adCostConvert) {
        this.appId = appId;
        this.slotId = slotId;
        this.activityId = activityId;
        this.orientationId = orientationId;
        this.advertId = advertId;
        this.type = type;
        this.tag = tag;
        this.cost = cost;
        this.convert = convert;
        this.launchCnt = launchCnt;
        this.adCostConvert = adCostConvert;
    }
}
