package com.zalbeza.translate;

public final class R {

    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int circleCrop = 0x7f010005;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
    }

    public static final class color {
        public static final int ads_background_color = 0x7f050000;
        public static final int background_color = 0x7f050001;
        public static final int splash_background = 0x7f050002;
        public static final int white = 0x7f050003;
    }

    public static final class dimen {
        public static final int button_h = 0x7f060000;
        public static final int margin = 0x7f060001;
        public static final int padding_btn = 0x7f060002;
        public static final int radius = 0x7f060003;
        public static final int radius_avg = 0x7f060004;
        public static final int radius_min = 0x7f060005;
    }

    public static final class drawable {
        public static final int arrow = 0x7f020000;
        public static final int background = 0x7f020001;
        public static final int bottom_bar = 0x7f020002;
        public static final int btn_fon = 0x7f020003;
        public static final int edit_fon = 0x7f020004;
        public static final int lang_fon = 0x7f020005;
        public static final int splash = 0x7f020006;
    }

    public static final class id {
        public static final int adView = 0x7f0a000a;
        public static final int adjust_height = 0x7f0a0000;
        public static final int adjust_width = 0x7f0a0001;
        public static final int clean = 0x7f0a0008;
        public static final int example = 0x7f0a0006;
        public static final int langOne = 0x7f0a0003;
        public static final int langTwo = 0x7f0a0005;
        public static final int none = 0x7f0a0002;
        public static final int result = 0x7f0a0007;
        public static final int revert = 0x7f0a0004;
        public static final int translate = 0x7f0a0009;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f070000;
    }

    public static final class layout {
        public static final int home = 0x7f040000;
        public static final int splash = 0x7f040001;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }

    public static final class string {
        public static final int accept = 0x7f080000;
        public static final int app_name = 0x7f080001;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f080002;
        public static final int auth_google_play_services_client_google_display_name = 0x7f080003;
        public static final int banner_ad_id = 0x7f080004;
        public static final int clean = 0x7f080005;
        public static final int common_google_play_services_unknown_issue = 0x7f080006;
        public static final int create_calendar_message = 0x7f080007;
        public static final int create_calendar_title = 0x7f080008;
        public static final int decline = 0x7f080009;
        public static final int en = 0x7f08000a;
        public static final int inter_ad_id = 0x7f08000b;
        public static final int ru = 0x7f08000c;
        public static final int store_picture_message = 0x7f08000d;
        public static final int store_picture_title = 0x7f08000e;
        public static final int translateen = 0x7f08000f;
        public static final int translating = 0x7f080010;
        public static final int unable_translate = 0x7f080011;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 0x7f090000;
        public static final int ViewStyle = 0x7f090001;
        public static final int ViewStyle_Button = 0x7f090002;
        public static final int ViewStyle_Edit = 0x7f090003;
        public static final int ViewStyle_Revert = 0x7f090004;
        public static final int ViewStyle_Text = 0x7f090005;
        public static final int ViewStyle_View = 0x7f090006;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
