// Part of the seller server replacement: what a shop submitted to get its store certified.
package sellerserver;

public class Certification {
    public String companyName = "";
    public String provinceName = "";
    public String cityName = "";
    public String districtName = "";
    public String address = "";
    public String storeName = "";
    /** 1 快修, 2 美容, 3 改装, 4 综合; "-1" when none was chosen. */
    public String storeTypeId = "";
    public String realName = "";
    public String idCardNo = "";
    public String idCardFrontImg = "";
    public String idCardBackImg = "";
    public String licenceImg = "";
    public String lat = "";
    public String lng = "";
}
