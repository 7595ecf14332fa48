package org.zenteno.mengmaoaixiaochu;

public final class R {
	public static final class attr {
		public static final int adId = 0x7f010001;
		public static final int adSize = 0x7f010000;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f040000;
		public static final int activity_vertical_margin = 0x7f040001;
	}
	public static final class drawable {
		public static final int btn_pay = 0x7f020000;
		public static final int btn_return = 0x7f020001;
		public static final int btn_returnpay = 0x7f020002;
		public static final int chenggong = 0x7f020003;
		public static final int close = 0x7f020004;
		public static final int fanhui = 0x7f020005;
		public static final int fanhuidown = 0x7f020006;
		public static final int float_box = 0x7f020007;
		public static final int guanbi = 0x7f020008;
		public static final int guanbidown = 0x7f020009;
		public static final int ic_launcher = 0x7f02000a;
		public static final int icon = 0x7f02000b;
		public static final int ok = 0x7f02000c;
		public static final int pay = 0x7f02000d;
		public static final int queren = 0x7f02000e;
		public static final int querendown = 0x7f02000f;
		public static final int shibai = 0x7f020010;
	}
	public static final class id {
		public static final int bg = 0x7f070003;
		public static final int big_bg = 0x7f070002;
		public static final int btn_pay = 0x7f070005;
		public static final int btn_return = 0x7f070006;
		public static final int button1 = 0x7f070001;
		public static final int textView1 = 0x7f070000;
		public static final int tips_pay = 0x7f070004;
	}
	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int float_activity = 0x7f030001;
	}
	public static final class string {
		public static final int action_settings = 0x7f050001;
		public static final int app_name = 0x7f050000;
		public static final int hello_world = 0x7f050002;
		public static final int simple_declaring = 0x7f050003;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
		public static final int Theme_FloatActivity = 0x7f060002;
		public static final int MyDialog = 0x7f060003;
	}
	public static final class styleable {
		public static final int[] com_baidu_mobads_AdView = { 0x7f010000, 0x7f010001 };
		public static final int com_baidu_mobads_AdView_adId = 1;
		public static final int com_baidu_mobads_AdView_adSize = 0;
	}
}
