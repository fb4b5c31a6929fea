package com.solvalin.videoconversion;

public final class R {

    private R() {}

    public static final class anim {
        public static int activity_in=0x7f01000c;
        public static int dialog_enter=0x7f01002a;
        public static int dialog_exit=0x7f01002b;
        public static int dialog_in=0x7f01002c;
        public static int dialog_out=0x7f01002d;
        public static int push_bottom_in=0x7f010051;
        public static int push_buttom_out=0x7f010052;
        public static int push_left_in=0x7f010053;
        public static int push_left_out=0x7f010054;


        private anim() {}
    }

    public static final class array {

        public static int material_colors_local=0x7f030003;

        public static int reply_entries=0x7f030004;
        public static int reply_values=0x7f030005;




        private array() {}
    }

    public static final class attr {
        public static int alignOnlyOneLine=0x7f040031;
        public static int auth_play=0x7f040041;
        public static int borderAlpha=0x7f04007c;
        public static int borderColor=0x7f04007d;
        public static int bringToFrontCurrentSticker=0x7f040095;
        public static int end_last_frame=0x7f0401a7;
        public static int epvMaxShowNum=0x7f0401ab;
        public static int epvRecycleMode=0x7f0401ac;
        public static int epvTextColor=0x7f0401ad;
        public static int epvTextMaxScale=0x7f0401ae;
        public static int epvTextMinAlpha=0x7f0401af;
        public static int epvTextPadding=0x7f0401b0;
        public static int epvTextSize=0x7f0401b1;
        public static int gif_src=0x7f040214;
        public static int inner_circle_bg=0x7f040240;
        public static int leftThumbDrawable=0x7f0402b5;
        public static int leftThumbIndex=0x7f0402b6;
        public static int lineColor=0x7f0402bb;
        public static int lineHeight=0x7f0402bc;
        public static int line_bg=0x7f0402be;
        public static int line_width=0x7f0402bf;
        public static int main_bg=0x7f0402d5;
        public static int maskColor=0x7f0402da;
        public static int outer_circle_bg=0x7f04035d;
        public static int play_count=0x7f04037e;
        public static int progress=0x7f04038a;
        //进度锚点
        public static int progress_anchor=0x7f04038d;
        public static int progress_max=0x7f04038e;
        public static int progress_min=0x7f04038f;
        public static int rightThumbDrawable=0x7f04039f;
        public static int rightThumbIndex=0x7f0403a0;
        public static int seek_text_color=0x7f0403ad;
        public static int showBorder=0x7f0403c2;
        public static int showIcons=0x7f0403c6;
        public static int show_text=0x7f0403cd;
        //自定义属性 视频播放速度
        public static int speed_degreeColor=0x7f0403de;
        public static int speed_degreeCount=0x7f0403df;
        public static int speed_degreeWidth=0x7f0403e0;
        public static int speed_length=0x7f0403e1;
        public static int speed_show_text=0x7f0403e2;
        public static int speed_textColor=0x7f0403e3;
        public static int speed_textSize=0x7f0403e4;
        public static int speed_thumb=0x7f0403e5;
        public static int speed_thumbRadius=0x7f0403e6;
        public static int step=0x7f040401;
        public static int text_is_int=0x7f04046b;
        public static int text_multiple_relative_progress=0x7f04046c;
        public static int text_size=0x7f04046d;
        public static int thumbWidth=0x7f04047e;
        public static int thumb_radius=0x7f04047f;
        public static int tickCount=0x7f040483;
        public static int value_bg=0x7f0404c4;

        private attr() {}
    }

    public static final class color {
        public static int app_background=0x7f06001d;
        public static int app_backgroundDialog=0x7f06001e;

        //背景
        public static int app_backgroundPrimary=0x7f06001f;
        public static int app_backgroundSecondary=0x7f060020;
        public static int app_backgroundWindow=0x7f060021;
        public static int app_black=0x7f060022;
        public static int app_colorBlue=0x7f060023;

        //分隔色
        public static int app_colorDivider=0x7f060024;

        public static int app_colorError=0x7f060025;
        public static int app_colorPurple=0x7f060026;
        public static int app_colorPurpleFive=0x7f060027;
        public static int app_colorPurpleFour=0x7f060028;
        public static int app_colorPurpleSecond=0x7f060029;
        public static int app_colorPurpleThird=0x7f06002a;
        public static int app_colorRed=0x7f06002b;
        public static int app_search=0x7f06002c;
        public static int app_textAccent=0x7f06002d;
        public static int app_textCoin=0x7f06002e;
        public static int app_textError=0x7f06002f;
        public static int app_textHint=0x7f060030;
        public static int app_textJin=0x7f060031;
        public static int app_textNormal=0x7f060032;
        public static int app_textPrimary=0x7f060033;
        public static int app_textSecondary=0x7f060034;
        public static int app_textTheme=0x7f060035;
        public static int app_time_no=0x7f060036;
        public static int app_time_yes=0x7f060037;
        public static int app_tintPrimary=0x7f060038;
        public static int app_translucentDark=0x7f060039;
        public static int app_translucentLight=0x7f06003a;
        public static int app_transparentDark=0x7f06003b;
        public static int app_transparentLight=0x7f06003c;
        public static int app_white=0x7f06003d;

        public static int clr_normal=0x7f060050;

        public static int colorAccent=0x7f060051;
        public static int colorPrimary=0x7f060052;
        public static int colorPrimaryDark=0x7f060053;
        public static int colorRed=0x7f060054;
        public static int colorRedText=0x7f060055;
        public static int colorText33=0x7f060056;
        public static int colorText66=0x7f060057;
        public static int colorText99=0x7f060058;

        public static int color_00B984=0x7f060059;
        public static int color_04C15F=0x7f06005a;
        public static int color_0CC68E=0x7f06005b;
        public static int color_17202B=0x7f06005c;
        public static int color_17202D=0x7f06005d;
        public static int color_1C2334=0x7f06005e;
        public static int color_1ED29E=0x7f06005f;
        public static int color_20=0x7f060060;
        public static int color_263047=0x7f060061;
        public static int color_282D37=0x7f060062;
        public static int color_2A2F37=0x7f060063;
        public static int color_2D48B7=0x7f060064;
        public static int color_56685D=0x7f060065;
        public static int color_567DF4=0x7f060066;
        public static int color_567DF4_pressed=0x7f060067;
        public static int color_5F77FE=0x7f060068;
        public static int color_69839E=0x7f060069;
        public static int color_707070=0x7f06006a;
        public static int color_9499AC=0x7f06006b;
        public static int color_9D33FF=0x7f06006c;
        public static int color_AEA9A5=0x7f06006d;
        public static int color_AFAFAF=0x7f06006e;
        public static int color_BDF5E6=0x7f06006f;
        public static int color_C5C6CF=0x7f060070;
        public static int color_D2FFF3=0x7f060071;
        public static int color_Deyellow=0x7f060072;
        public static int color_FF6393=0x7f060073;
        public static int color_FFA42D=0x7f060074;
        public static int color_FFB662D9=0x7f060075;
        public static int color_FFBB41=0x7f060076;
        public static int color_bg=0x7f060077;
        public static int color_ff252e3e=0x7f060078;
        public static int color_fff_10=0x7f060079;
        public static int color_fff_86=0x7f06007a;
        public static int color_text_focus=0x7f06007b;
        public static int color_text_second_level=0x7f06007c;
        public static int color_text_selected=0x7f06007d;
        public static int color_text_unselected=0x7f06007e;
        public static int common_line_color=0x7f06007f;
        public static int crop_shadow_color=0x7f060080;
        public static int crop_shadow_wp_color=0x7f060081;
        public static int crop_wp_markers=0x7f060082;
        public static int emui_mask_thin=0x7f0600c8;
        public static int hint_color=0x7f0600cf;

        public static int pick_line_color=0x7f060364;
        public static int purple_200=0x7f06036f;
        public static int purple_500=0x7f060370;
        public static int purple_700=0x7f060371;
        public static int tab_color=0x7f06037e;
        public static int teal_200=0x7f06037f;
        public static int teal_700=0x7f060380;
        public static int title_tv=0x7f060381;
        public static int translucent_black_45=0x7f060384;

        //完全透明白 使用
        public static int translucent_white_00=0x7f060385;
        public static int transparent_0=0x7f060386;
        public static int transparent_30=0x7f060387;
        public static int transparent_55=0x7f060388;
        public static int transparent_60=0x7f060389;

        private color() {}
    }
}
