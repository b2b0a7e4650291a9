package best.status.video.com.malayalam;

/**
 * The ad unit ids that the screens request. A blank id makes that network's load fail.
 */
public class AdUnitIds {

    public static String facebookNativeId = "video_status_native";
    public static String facebookBannerId = "video_status_banner";
    public static String facebookInterstitialId = "video_status_interstitial";
    public static String admobBannerId = "video_status_admob_banner";
    public static String admobInterstitialId = "video_status_admob_interstitial";
}
