/*
 * Maps each drawable name used by the app to a fixed int identifier, all of them held as static
 * fields of one class that cannot be instantiated. The fields get their values in a single static
 * initializer when the class is first initialized, so other classes read them as ordinary field
 * loads, not as inlined compile-time constants. Nothing else is stored or computed here. Callers
 * pass these ints wherever a drawable identifier is expected and compare them only for equality.
 */
package com.solvalin.videoconversion;

/**
 * Marked final and given only a private constructor, so the class works purely as a namespace for
 * the static int fields below and cannot be subclassed or created.
 */
public final class R$drawable {
    /**
     * The fields are static but not final, so javac cannot fold their values into calling code. A
     * reader sees 0 until the static block below has run, and after that it sees the assigned
     * value.
     */
    public static int audio_format_bg;
    public static int background_card_add_select;
    public static int background_card_add_un_select;
    public static int background_card_selector;
    public static int background_gray_line;
    public static int background_orange_line;
    public static int background_red_top;
    public static int background_splash;
    public static int background_tab_view;
    public static int background_write_fillet_top;
    public static int background_write_top;
    public static int baseline_add_24;
    public static int baseline_add_circle_outline_24;
    public static int baseline_add_circle_outline_36;
    public static int baseline_arrow_back_24;
    public static int baseline_arrow_forward_24;
    public static int baseline_arrow_forward_ios_24;
    public static int baseline_check_box_24;
    public static int baseline_check_box_25;
    public static int baseline_close_24;
    public static int baseline_delete_outline_24;
    public static int baseline_expand_less_24;
    public static int baseline_expand_more_24;
    public static int baseline_remove_circle_outline_24;
    public static int bg_audio;
    public static int bg_check;
    public static int bg_check_no;
    public static int bg_circel_top_witle;
    public static int bg_circle;
    public static int bg_circle_02;
    public static int bg_circle_03;
    public static int bg_circle_04;
    public static int bg_circle_05;
    public static int bg_circle_06;
    public static int bg_circle_07;
    public static int bg_circle_08;
    public static int bg_circle_09;
    public static int bg_circle_10;
    public static int bg_circle_11;
    public static int bg_circle_12;
    public static int bg_circle_19;
    public static int bg_circle_20;
    public static int bg_commer;
    public static int bg_edittext;
    public static int bg_qq;
    public static int bg_video_play;
    public static int bg_vip_selected;
    public static int bg_vip_selected_no;
    public static int bg_vip_set;
    public static int bottom_bg;
    public static int btn_bg;
    public static int btn_item_bg;
    public static int btn_no_bg;
    public static int btn_video_format;
    public static int check_bg;
    public static int circlethumb;
    public static int cun_bg_2;
    public static int deletle_cb;
    public static int dia_bg;
    public static int dialog_bg;
    public static int edittext_bg;
    public static int filter_add_header_bg;
    public static int filter_add_header_bg_selector;
    public static int filter_normal_bg;
    public static int filter_select_bg;
    public static int flag_list_item_bg;
    public static int home_bottom;
    public static int home_bottom_02;
    public static int ic_baseline_help_outline_24;
    public static int ic_baseline_replay_24;
    public static int ic_icon_circle_pre_crop;
    public static int ic_launcher_background;
    public static int icon_apply_all_text_selector;
    public static int icon_thumb_02;
    public static int img_right;
    public static int item_bg;
    public static int line_shape;
    public static int list_bg;
    public static int media_edit_play_btn_selector;
    public static int mian_tab_01;
    public static int mian_tab_02;
    public static int mian_tab_03;
    public static int mian_tab_04;
    public static int mian_tab_05;
    public static int my_radio_button;
    public static int radio_btn_selector;
    public static int radiobutton_background;
    public static int rotate_drawable;
    public static int round_line_bg;
    public static int seek_bar_pre_crop_bg_gradient;
    public static int selector_check;
    public static int selector_text_color;
    public static int shape_seekbar_video_player_white;
    public static int shape_thumb_seekbar_video_player_black;
    public static int splash_bg;
    public static int tab_bg;
    public static int tab_bg_02;
    public static int text_item_crop_adapter_tv_selector;
    public static int text_select;
    public static int vip_top;

    /**
     * The private, empty constructor blocks instantiation from outside the class. All access goes
     * through the static fields.
     */
    private R$drawable() {
    }

    static {
        // Assignments follow no particular order, unlike the declarations above. Order does not
        // matter, because the JVM completes the whole block before any other class can read a
        // field. No value depends on another, so reordering these lines changes nothing.
        circlethumb = 2131230904;
        bg_circle = 2131230869;
        // The numeric suffix in a name does not predict its value. bg_circle is 2131230869,
        // bg_circle_02 is 2131230870 and bg_circle_10 is 2131230878. bg_circle_12 is 2131230880,
        // but bg_circle_19 is 2131230881 rather than eleven higher. Code should look a drawable up
        // by its field, never by adding an offset to a related one.
        bg_circle_10 = 2131230878;
        list_bg = 2131231007;
        item_bg = 2131230959;
        deletle_cb = 2131230906;
        bg_vip_set = 2131230889;
        bg_vip_selected = 2131230887;
        bg_vip_selected_no = 2131230888;
        bg_circle_02 = 2131230870;
        ic_icon_circle_pre_crop = 2131230940;
        bg_edittext = 2131230884;
        background_gray_line = 2131230845;
        baseline_check_box_24 = 2131230858;
        line_shape = 2131231006;
        seek_bar_pre_crop_bg_gradient = 2131231098;
        shape_seekbar_video_player_white = 2131231101;
        shape_thumb_seekbar_video_player_black = 2131231102;
        tab_bg = 2131231104;
        bg_audio = 2131230865;
        bg_check = 2131230866;
        // The five mian_tab fields take the consecutive values 2131231032 to 2131231036. That run
        // exists only in this table, so code that loops over tabs by adding an index to
        // mian_tab_01 depends on it staying unbroken.
        mian_tab_01 = 2131231032;
        mian_tab_02 = 2131231033;
        mian_tab_03 = 2131231034;
        mian_tab_04 = 2131231035;
        mian_tab_05 = 2131231036;
        my_radio_button = 2131231074;
        dia_bg = 2131230912;
        selector_text_color = 2131231100;
        radio_btn_selector = 2131231094;
        dialog_bg = 2131230913;
        selector_check = 2131231099;
        ic_launcher_background = 2131230942;
        bg_circle_09 = 2131230877;
        bg_circle_20 = 2131230882;
        background_red_top = 2131230847;
        background_orange_line = 2131230846;
        background_tab_view = 2131230849;
        baseline_arrow_forward_ios_24 = 2131230857;
        baseline_arrow_back_24 = 2131230855;
        // vip_top, at 2131231267, is much larger than every other value in this class. The values
        // are spread out and not packed into a range, so they are not suitable as array indexes.
        vip_top = 2131231267;
        bg_commer = 2131230883;
        audio_format_bg = 2131230839;
        background_card_add_select = 2131230842;
        background_card_add_un_select = 2131230843;
        background_card_selector = 2131230844;
        background_splash = 2131230848;
        background_write_fillet_top = 2131230850;
        background_write_top = 2131230851;
        baseline_add_24 = 2131230852;
        baseline_add_circle_outline_24 = 2131230853;
        baseline_add_circle_outline_36 = 2131230854;
        baseline_arrow_forward_24 = 2131230856;
        baseline_check_box_25 = 2131230859;
        baseline_close_24 = 2131230860;
        baseline_delete_outline_24 = 2131230861;
        baseline_expand_less_24 = 2131230862;
        baseline_expand_more_24 = 2131230863;
        baseline_remove_circle_outline_24 = 2131230864;
        bg_check_no = 2131230867;
        bg_circel_top_witle = 2131230868;
        bg_circle_03 = 2131230871;
        bg_circle_04 = 2131230872;
        bg_circle_05 = 2131230873;
        bg_circle_06 = 2131230874;
        bg_circle_07 = 2131230875;
        bg_circle_08 = 2131230876;
        bg_circle_11 = 2131230879;
        bg_circle_12 = 2131230880;
        bg_circle_19 = 2131230881;
        bg_qq = 2131230885;
        bg_video_play = 2131230886;
        bottom_bg = 2131230890;
        // The values jump here: btn_bg is 2131230891 and btn_item_bg is 2131230896, with nothing
        // in this class holding the values in between. An int between two neighbours therefore
        // need not name any field here.
        btn_bg = 2131230891;
        btn_item_bg = 2131230896;
        btn_no_bg = 2131230897;
        btn_video_format = 2131230902;
        check_bg = 2131230903;
        cun_bg_2 = 2131230905;
        edittext_bg = 2131230914;
        filter_add_header_bg = 2131230915;
        filter_add_header_bg_selector = 2131230916;
        filter_normal_bg = 2131230917;
        filter_select_bg = 2131230918;
        flag_list_item_bg = 2131230919;
        home_bottom = 2131230922;
        home_bottom_02 = 2131230923;
        ic_baseline_help_outline_24 = 2131230926;
        ic_baseline_replay_24 = 2131230927;
        icon_apply_all_text_selector = 2131230955;
        icon_thumb_02 = 2131230956;
        img_right = 2131230957;
        media_edit_play_btn_selector = 2131231031;
        radiobutton_background = 2131231095;
        rotate_drawable = 2131231096;
        round_line_bg = 2131231097;
        splash_bg = 2131231103;
        tab_bg_02 = 2131231105;
        text_item_crop_adapter_tv_selector = 2131231107;
        // text_select, at 2131231108, closes the block. Every one of the 100 declared fields
        // receives exactly one assignment above. A field added to the declarations without a line
        // here would stay 0 at runtime.
        text_select = 2131231108;
    }
}
