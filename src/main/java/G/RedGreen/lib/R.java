package G.RedGreen.lib;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int backgroundTransparent=0x7f010002;
        public static final int selectedColor=0x7f010003;
        public static final int textColor=0x7f010001;
    }
    public static final class drawable {
        public static final int appchina=0x7f020000;
        public static final int back=0x7f020001;
        public static final int button=0x7f020002;
        public static final int finish=0x7f020003;
        public static final int gfan=0x7f020004;
        public static final int goapk=0x7f020005;
        public static final int google=0x7f020006;
        public static final int google1=0x7f020007;
        public static final int hiapk=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int levelbutton=0x7f02000a;
        public static final int levelbuttonblack=0x7f02000b;
        public static final int logo=0x7f02000c;
        public static final int message=0x7f02000d;
        public static final int minbutton=0x7f02000e;
    }
    public static final class id {
        public static final int button1=0x7f070003;
        public static final int button2=0x7f07000a;
        public static final int button3=0x7f07000e;
        public static final int imageView1=0x7f07000d;
        public static final int linearLayout1=0x7f070000;
        public static final int linearLayout10=0x7f070006;
        public static final int linearLayout2=0x7f070004;
        public static final int linearLayout3=0x7f07000b;
        public static final int linearLayout8=0x7f070007;
        public static final int relativeLayout1=0x7f070009;
        public static final int relativeLayout2=0x7f07000f;
        public static final int tableLayout1=0x7f070010;
        public static final int textView1=0x7f070001;
        public static final int textView2=0x7f070005;
        public static final int textView3=0x7f070008;
        public static final int textView6=0x7f07000c;
        public static final int wapsad=0x7f070002;
    }
    public static final class layout {
        public static final int ad=0x7f030000;
        public static final int button=0x7f030001;
        public static final int finish=0x7f030002;
        public static final int main=0x7f030003;
        public static final int selectlevel=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int res2=0x7f040003;
        public static final int resloag=0x7f040002;
    }
    public static final class styleable {
        public static final int[] com_adpooh_adscast_banner_AdkBannerView={
                        0x7f010000,0x7f010001,0x7f010002,0x7f010003};
        public static final int com_adpooh_adscast_banner_AdkBannerView_backgroundColor=0;
        public static final int com_adpooh_adscast_banner_AdkBannerView_backgroundTransparent=2;
        public static final int com_adpooh_adscast_banner_AdkBannerView_selectedColor=3;
        public static final int com_adpooh_adscast_banner_AdkBannerView_textColor=1;
    }
}
