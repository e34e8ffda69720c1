// Part of the seller server replacement: one shop's store settings, named as the app's
// StoreInfoBean reads them, so that the store info answer is this object itself.
package sellerserver;

public class Store {
    public String storename = "";
    public String storephone = "";
    public String storeaddress = "";
    public String storedescribe = "";
    /** The stored image names, joined with ",". */
    public String storeimages = "";
    public String bussCompanyProvinceName = "";
    public String bussCompanyCityName = "";
    public String bussCompanyAreaName = "";
    public String bussCompanyAddress = "";
    public String proId = "";
    public String cityId = "";
    public String areaId = "";
    public String lat = "";
    public String lng = "";
}
