package com.quadavio.modssofin;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099713;
        public static final int purple_200 = 2131100319;
        public static final int purple_500 = 2131100320;
        public static final int purple_700 = 2131100321;
        public static final int teal_200 = 2131100334;
        public static final int teal_700 = 2131100335;
        public static final int verification_bg_colorsofian = 2131100338;
        public static final int white = 2131100339;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_btnone = 2131230985;
        public static final int background_btntwo = 2131230986;
        public static final int button_style = 2131230995;
        public static final int ic_launcher_background = 2131231026;
        public static final int ic_launcher_foreground = 2131231027;
        public static final int ic_play = 2131231035;
        public static final int ico = 2131231037;
        public static final int open = 2131231109;
        public static final int psofia = 2131231110;
        public static final int rounded_edittext = 2131231111;
        public static final int rounded_image = 2131231112;
        public static final int sofian = 2131231113;
        public static final int verification_bg = 2131231117;

        private drawable() {
        }
    }

    public static final class font {
        public static final int creepster = 2131296256;
        public static final int foundate = 2131296257;
        public static final int my_font = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int app_name = 2131361923;
        public static final int banner_container = 2131361953;
        public static final int btn1 = 2131361974;
        public static final int btn2 = 2131361975;
        public static final int btn3 = 2131361976;
        public static final int btn_go = 2131361977;
        public static final int btn_guide_1 = 2131361978;
        public static final int btn_guide_2 = 2131361979;
        public static final int btn_guide_3 = 2131361980;
        public static final int btn_privacy_policy = 2131361981;
        public static final int btn_share_app = 2131361982;
        public static final int btn_submit = 2131361983;
        public static final int editText = 2131362061;
        public static final int get_verification_code_button = 2131362100;
        public static final int home_content_first = 2131362113;
        public static final int home_content_sec = 2131362114;
        public static final int home_content_th = 2131362115;
        public static final int icon_image = 2131362120;
        public static final int imageView = 2131362126;
        public static final int imageView2 = 2131362127;
        public static final int imageView3 = 2131362128;
        public static final int next_content_first = 2131362234;
        public static final int next_content_sec = 2131362235;
        public static final int next_content_th = 2131362236;
        public static final int pb = 2131362263;
        public static final int previous_content_first = 2131362272;
        public static final int previous_content_sec = 2131362273;
        public static final int previous_content_th = 2131362274;
        public static final int privacy_title = 2131362277;
        public static final int radio_female = 2131362281;
        public static final int radio_male = 2131362282;
        public static final int textView = 2131362400;
        public static final int txtView5 = 2131362429;
        public static final int userage = 2131362436;
        public static final int username = 2131362437;
        public static final int verification_background = 2131362438;
        public static final int verification_install_button = 2131362439;

        private id() {
        }
    }

    public static final class layout {
        public static final int actity_cont_sofiantwo = 2131558428;
        public static final int activity_bosof = 2131558429;
        public static final int activity_cnt_sofiantre = 2131558430;
        public static final int activity_frssofian = 2131558431;
        public static final int activity_psofian = 2131558432;
        public static final int activity_spofian = 2131558433;
        public static final int activity_strtsofian = 2131558434;
        public static final int activity_tsofian = 2131558435;
        public static final int activity_user_fro = 2131558436;
        public static final int activity_verification = 2131558437;
        public static final int activity_wsofian = 2131558438;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951698;
        public static final int interstitial_Ad = 2131951769;
        public static final int reward_Ad = 2131951871;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_StendardGuide = 2132017797;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
