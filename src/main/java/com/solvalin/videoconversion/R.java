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

    public static final class layout {
        public static int activity_agreement = 2131492892;
        public static int activity_audio_cover = 2131492893;
        public static int activity_audio_cut = 2131492894;
        public static int activity_audio_format = 2131492895;
        public static int activity_audio_list2 = 2131492896;
        public static int activity_audio_list_multiple = 2131492897;
        public static int activity_audio_merge = 2131492898;
        public static int activity_audio_play = 2131492899;
        public static int activity_audio_volume = 2131492900;
        public static int activity_audio_zip = 2131492901;
        public static int activity_audioshow = 2131492902;
        public static int activity_crop_new = 2131492903;
        public static int activity_feed_back = 2131492905;
        public static int activity_file_list = 2131492906;
        public static int activity_home = 2131492907;
        public static int activity_imag_cut_size = 2131492908;
        public static int activity_image_ratate = 2131492909;
        public static int activity_image_zip = 2131492910;
        public static int activity_img_02 = 2131492911;
        public static int activity_img_list = 2131492912;
        public static int activity_imgshow = 2131492913;
        public static int activity_login = 2131492914;
        public static int activity_m3u8_on_line = 2131492915;
        public static int activity_main = 2131492916;
        public static int activity_mix_audio = 2131492919;
        public static int activity_pay_vip = 2131492920;
        public static int activity_person_list = 2131492921;
        public static int activity_phone_file_list = 2131492922;
        public static int activity_problem = 2131492923;
        public static int activity_splash = 2131492924;
        public static int activity_third_party = 2131492925;
        public static int activity_video_add_audio = 2131492926;
        public static int activity_video_add_audio02 = 2131492927;
        public static int activity_video_add_text = 2131492928;
        public static int activity_video_clear_audio = 2131492929;
        public static int activity_video_clear_logo = 2131492930;
        public static int activity_video_cut_time = 2131492931;
        public static int activity_video_cut_time_hw = 2131492932;
        public static int activity_video_extractaudio = 2131492933;
        public static int activity_video_format = 2131492934;
        public static int activity_video_gif = 2131492935;
        public static int activity_video_list = 2131492936;
        public static int activity_video_mirroring = 2131492937;
        public static int activity_video_pip = 2131492938;
        public static int activity_video_play = 2131492939;
        public static int activity_video_proportion = 2131492940;
        public static int activity_video_ratate = 2131492941;
        public static int activity_video_split = 2131492942;
        public static int activity_video_step = 2131492943;
        public static int activity_video_step_hw = 2131492944;
        public static int activity_video_volume = 2131492945;
        public static int activity_video_zip = 2131492946;
        public static int activity_videoshow = 2131492947;
        public static int adapter_add_filter_header = 2131492948;
        public static int adapter_cover_item2 = 2131492949;
        public static int adapter_cropitem_style = 2131492950;
        public static int adapter_curve_speed_item = 2131492951;
        public static int b_emty = 2131492953;
        public static int bit_dialog = 2131492954;
        public static int curve_speed_layout = 2131492957;
        public static int dialog_add_text = 2131492974;
        public static int dialog_audio_share = 2131492975;
        public static int dialog_bottom = 2131492976;
        public static int dialog_comment = 2131492977;
        public static int dialog_confirm = 2131492978;
        public static int dialog_discuss = 2131492979;
        public static int dialog_edithome = 2131492980;
        public static int dialog_hint = 2131492981;
        public static int dialog_load = 2131492982;
        public static int dialog_panel_volume = 2131492983;
        public static int dialog_rename = 2131492984;
        public static int dialog_secrecy = 2131492985;
        public static int dialog_share = 2131492986;
        public static int dialog_time = 2131492987;
        public static int dialog_video_check = 2131492988;
        public static int dialog_voice = 2131492989;
        public static int empty = 2131492990;
        public static int file_cover_dialog = 2131492991;
        public static int format_item_lay = 2131492992;
        public static int fragment_audio = 2131492993;
        public static int fragment_folder_list = 2131492994;
        public static int fragment_image = 2131492995;
        public static int fragment_image_show = 2131492996;
        public static int fragment_material_edit_layout = 2131492997;
        public static int fragment_media_list = 2131492998;
        public static int fragment_video = 2131493001;
        public static int fragment_work = 2131493002;
        public static int frame_dialog = 2131493003;
        public static int home_bottom = 2131493004;
        public static int img_activity = 2131493007;
        public static int item_audio = 2131493008;
        public static int item_audio_merge = 2131493009;
        public static int item_audio_work = 2131493010;
        public static int item_clips = 2131493011;
        public static int item_edit_view = 2131493012;
        public static int item_file = 2131493013;
        public static int item_file_02 = 2131493014;
        public static int item_file_work = 2131493015;
        public static int item_folder = 2131493016;
        public static int item_img_list = 2131493017;
        public static int item_img_list_multi = 2131493018;
        public static int item_m3u8_file = 2131493019;
        public static int item_video = 2131493020;
        public static int item_video_02 = 2131493021;
        public static int item_video_format = 2131493022;
        public static int item_video_multi = 2131493023;
        public static int item_video_work = 2131493024;
        public static int item_vip = 2131493025;
        public static int my_layout = 2131493086;
        public static int proportion_item = 2131493096;
        public static int resoution_dialog = 2131493097;
        public static int sampling_rate_dialog = 2131493098;
        public static int sort_dialog = 2131493102;
        public static int sort_dialog_02 = 2131493103;
        public static int tab_main_lay = 2131493105;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131623936;
        public static int menu_select_file = 2131623937;

        private menu() {
        }
    }

    public static final class raw {
        public static int audio_ex_play = 2131820544;

        private raw() {
        }
    }

    public static final class mipmap {
        public static int add_audio = 2131689472;
        public static int app_icon = 2131689473;
        public static int app_icon_free = 2131689474;
        public static int background_gray_line = 2131689475;
        public static int background_orange = 2131689476;
        public static int background_orange_line = 2131689477;
        public static int banner_01 = 2131689478;
        public static int banner_02 = 2131689479;
        public static int banner_03 = 2131689480;
        public static int bg_audio_bule = 2131689481;
        public static int bg_comment = 2131689482;
        public static int bg_comment_02 = 2131689483;
        public static int bg_comment_03 = 2131689484;
        public static int bg_dialog = 2131689485;
        public static int bg_dialog_discuss = 2131689486;
        public static int bg_login = 2131689487;
        public static int bg_preson = 2131689488;
        public static int bg_sper = 2131689489;
        public static int bg_vip = 2131689490;
        public static int bg_vip_go = 2131689491;
        public static int check_no = 2131689492;
        public static int check_yes = 2131689493;
        public static int crop_16_9 = 2131689494;
        public static int crop_16_9selete = 2131689495;
        public static int crop_1_1 = 2131689496;
        public static int crop_1_1selete = 2131689497;
        public static int crop_21_9 = 2131689498;
        public static int crop_21_9selete = 2131689499;
        public static int crop_2_35_1 = 2131689500;
        public static int crop_2_35_1selete = 2131689501;
        public static int crop_3_4 = 2131689502;
        public static int crop_3_4selete = 2131689503;
        public static int crop_4_3 = 2131689504;
        public static int crop_4_3selete = 2131689505;
        public static int crop_9_16 = 2131689506;
        public static int crop_9_16selete = 2131689507;
        public static int crop_9_21 = 2131689508;
        public static int crop_9_21selete = 2131689509;
        public static int crop_free = 2131689510;
        public static int crop_free_selete = 2131689511;
        public static int crop_full = 2131689512;
        public static int crop_full_selete = 2131689513;
        public static int daoxu = 2131689514;
        public static int edit_menu_add_pip = 2131689515;
        public static int edit_menu_delete = 2131689516;
        public static int edit_menu_volume = 2131689517;
        public static int empty_view = 2131689518;
        public static int home_bg = 2131689519;
        public static int home_edit = 2131689520;
        public static int ic_add_file = 2131689521;
        public static int ic_audio_cut = 2131689522;
        public static int ic_audio_format = 2131689523;
        public static int ic_audio_hebingp = 2131689524;
        public static int ic_audio_vol = 2131689525;
        public static int ic_audio_xinxi = 2131689526;
        public static int ic_audio_zip = 2131689527;
        public static int ic_auido_hunyin = 2131689528;
        public static int ic_cancel = 2131689529;
        public static int ic_close = 2131689530;
        public static int ic_close_02 = 2131689531;
        public static int ic_confirm = 2131689532;
        public static int ic_del = 2131689533;
        public static int ic_excel = 2131689534;
        public static int ic_fenx = 2131689535;
        public static int ic_file = 2131689536;
        public static int ic_file_blue = 2131689537;
        public static int ic_file_selet = 2131689538;
        public static int ic_folder = 2131689539;
        public static int ic_ht = 2131689540;
        public static int ic_iamge_cut = 2131689541;
        public static int ic_iamge_zip = 2131689542;
        public static int ic_image_formart = 2131689543;
        public static int ic_image_xuan = 2131689544;
        public static int ic_img = 2131689545;
        public static int ic_item = 2131689546;
        public static int ic_item_02 = 2131689547;
        public static int ic_item_bg = 2131689548;
        public static int ic_jia_02 = 2131689549;
        public static int ic_jian_02 = 2131689550;
        public static int ic_kj_blue = 2131689551;
        public static int ic_kt_blue = 2131689552;
        public static int ic_launcher = 2131689553;
        public static int ic_launcher_round = 2131689554;
        public static int ic_left = 2131689555;
        public static int ic_login = 2131689556;
        public static int ic_man_tab_01 = 2131689557;
        public static int ic_man_tab_02 = 2131689558;
        public static int ic_man_tab_03 = 2131689559;
        public static int ic_man_tab_04 = 2131689560;
        public static int ic_man_tab_05 = 2131689561;
        public static int ic_man_tab_06 = 2131689562;
        public static int ic_next = 2131689563;
        public static int ic_paly_del = 2131689564;
        public static int ic_paly_fx = 2131689565;
        public static int ic_paly_rname = 2131689566;
        public static int ic_pdf = 2131689567;
        public static int ic_play = 2131689568;
        public static int ic_play_blue = 2131689569;
        public static int ic_play_green = 2131689570;
        public static int ic_preson = 2131689571;
        public static int ic_qq = 2131689572;
        public static int ic_raname = 2131689573;
        public static int ic_return_white = 2131689574;
        public static int ic_right = 2131689575;
        public static int ic_seach = 2131689576;
        public static int ic_setting = 2131689577;
        public static int ic_shanchu = 2131689578;
        public static int ic_sxjx = 2131689579;
        public static int ic_top_cancel = 2131689580;
        public static int ic_video_audio = 2131689581;
        public static int ic_video_cut_time = 2131689582;
        public static int ic_video_format = 2131689583;
        public static int ic_video_gif = 2131689584;
        public static int ic_video_m3u8 = 2131689585;
        public static int ic_video_ratate = 2131689586;
        public static int ic_video_step = 2131689587;
        public static int ic_video_vol = 2131689588;
        public static int ic_video_xy = 2131689589;
        public static int ic_video_zip = 2131689590;
        public static int ic_vip_bg = 2131689591;
        public static int ic_vip_title = 2131689592;
        public static int ic_vip_zt = 2131689593;
        public static int ic_vol = 2131689594;
        public static int ic_work_file = 2131689595;
        public static int ic_wx = 2131689596;
        public static int ic_zt = 2131689597;
        public static int ic_zt_blue = 2131689598;
        public static int ic_zyjx = 2131689599;
        public static int ico_t1 = 2131689600;
        public static int ico_t10 = 2131689601;
        public static int ico_t11 = 2131689602;
        public static int ico_t12 = 2131689603;
        public static int ico_t13 = 2131689604;
        public static int ico_t14 = 2131689605;
        public static int ico_t15 = 2131689606;
        public static int ico_t16 = 2131689607;
        public static int ico_t17 = 2131689608;
        public static int ico_t18 = 2131689609;
        public static int ico_t2 = 2131689610;
        public static int ico_t3 = 2131689611;
        public static int ico_t4 = 2131689612;
        public static int ico_t5 = 2131689613;
        public static int ico_t6 = 2131689614;
        public static int ico_t7 = 2131689615;
        public static int ico_t8 = 2131689616;
        public static int ico_t9 = 2131689617;
        public static int icon_add_mini = 2131689618;
        public static int icon_bian = 2131689619;
        public static int icon_cancel_wu = 2131689620;
        public static int icon_close = 2131689621;
        public static int icon_close_text = 2131689622;
        public static int icon_copy_text = 2131689623;
        public static int icon_cursor = 2131689624;
        public static int icon_delete_point = 2131689625;
        public static int icon_filter_name_edit = 2131689626;
        public static int icon_redact_text = 2131689627;
        public static int icon_rotate_text = 2131689628;
        public static int icon_small_download = 2131689629;
        public static int icon_small_reset = 2131689630;
        public static int icon_speed_custom = 2131689631;
        public static int icon_thumb = 2131689632;
        public static int icon_thumb_02 = 2131689633;
        public static int icon_top_queding = 2131689634;
        public static int icon_top_rotate = 2131689635;
        public static int item_bg = 2131689636;
        public static int left_music = 2131689637;
        public static int lock_close = 2131689640;
        public static int lock_open = 2131689641;
        public static int main_bg = 2131689642;
        public static int main_bg_vip = 2131689643;
        public static int main_file = 2131689644;
        public static int main_img = 2131689645;
        public static int main_list_sort = 2131689646;
        public static int main_music = 2131689647;
        public static int main_topbg = 2131689648;
        public static int main_video = 2131689649;
        public static int mian_bg_top = 2131689650;
        public static int mian_icon = 2131689651;
        public static int muan_bg_bottm = 2131689652;
        public static int music_img = 2131689653;
        public static int my_yonghu = 2131689654;
        public static int ng_login = 2131689655;
        public static int person_src = 2131689656;
        public static int qq_share = 2131689657;
        public static int qq_zone = 2131689658;
        public static int right_music = 2131689659;
        public static int search_l = 2131689660;
        public static int spalsh_bg = 2131689661;
        public static int spalsh_icon = 2131689662;
        public static int sticker_ic_close_white = 2131689663;
        public static int sticker_ic_flip_white = 2131689664;
        public static int sticker_ic_scale_white = 2131689665;
        public static int time_add = 2131689666;
        public static int time_reduce = 2131689667;
        public static int video_crop_bottom_left = 2131689668;
        public static int video_crop_bottom_right = 2131689669;
        public static int video_crop_move_left_right = 2131689670;
        public static int video_crop_move_top_bottom = 2131689671;
        public static int video_crop_top_left = 2131689672;
        public static int video_crop_top_right = 2131689673;
        public static int video_thumbnail = 2131689674;
        public static int vip_alipay = 2131689675;
        public static int vip_bg = 2131689676;
        public static int vip_hot = 2131689677;
        public static int vip_icon = 2131689678;
        public static int vip_selected = 2131689679;
        public static int vip_tab_01 = 2131689680;
        public static int vip_tab_02 = 2131689681;
        public static int vip_tab_03 = 2131689682;
        public static int vip_tab_04 = 2131689683;
        public static int vip_tab_05 = 2131689684;
        public static int vip_tab_06 = 2131689685;
        public static int vip_tab_07 = 2131689686;
        public static int vip_tab_08 = 2131689687;
        public static int vip_tab_09 = 2131689688;
        public static int vip_tab_10 = 2131689689;
        public static int vip_tab_11 = 2131689690;
        public static int vip_tab_12 = 2131689691;
        public static int vip_unselect = 2131689692;
        public static int vip_wechat = 2131689693;
        public static int wx_pyq = 2131689694;
        public static int wx_share = 2131689695;

        private mipmap() {
        }
    }
}
