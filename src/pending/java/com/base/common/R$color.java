/*
 * Holds compile-time integer IDs that name color resources, one public constant per color, for use
 * wherever Android code expects a color resource ID. Every value follows the Android packed
 * resource ID layout 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index. Here every
 * field has package byte 0x7f and type byte 0x06. Because each field is a static final int with a
 * constant initializer, Java copies the value into every class that reads it at compile time, so
 * changing a number here changes nothing in callers that were already compiled.
 */
package com.base.common;

/**
 * Exists only as a holder of constants: it is final so it cannot be subclassed, and its only
 * constructor is private, so no instance is ever made and every field is read statically. Fields
 * appear in ASCII order of their names, with uppercase before lowercase, and their values rise
 * down the list. Callers should not rely on that order, on neighboring values being consecutive,
 * or on any arithmetic between them.
 */
public final class R$color {
    /**
     * First and lowest ID in the list. Decoded by the packed layout, 0x7f060000 gives package byte
     * 0x7f, type byte 0x06 and entry index 0x0000, which is 0. It sorts ahead of every lowercase
     * name because uppercase letters come before lowercase ones in ASCII.
     */
    public static final int ThemeColor = 0x7f060000;
    /**
     * The int is a resource ID, not a packed ARGB color. To get the real color it must be resolved
     * through the Android resource APIs, for example Resources.getColor or ContextCompat.getColor.
     * If the raw field is passed to a method that takes a color int, the ID bits themselves are
     * drawn as the color.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    /**
     * Entry indices jump here from 0x001b to 0x0021, so IDs in this class are not a dense range.
     * Code that loops from the first ID to the last, or adds an offset to one ID to reach another,
     * would produce numbers that match no field.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060021;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060022;
    public static final int background_floating_material_dark = 0x7f060028;
    public static final int background_floating_material_light = 0x7f060029;
    public static final int background_material_dark = 0x7f06002a;
    public static final int background_material_light = 0x7f06002b;
    public static final int black = 0x7f06002c;
    public static final int bright_foreground_disabled_material_dark = 0x7f06002d;
    public static final int bright_foreground_disabled_material_light = 0x7f06002e;
    public static final int bright_foreground_inverse_material_dark = 0x7f06002f;
    public static final int bright_foreground_inverse_material_light = 0x7f060030;
    public static final int bright_foreground_material_dark = 0x7f060031;
    public static final int bright_foreground_material_light = 0x7f060032;
    public static final int button_material_dark = 0x7f060034;
    public static final int button_material_light = 0x7f060035;
    public static final int cardview_dark_background = 0x7f060036;
    public static final int cardview_light_background = 0x7f060037;
    public static final int cardview_shadow_end_color = 0x7f060038;
    public static final int cardview_shadow_start_color = 0x7f060039;
    public static final int checkbox_themeable_attribute_color = 0x7f06003a;
    /**
     * From here on, the names are used exactly as written and only identify the ID. A name's
     * spelling has no effect on the color the ID resolves to, which comes from the resource table
     * at run time. Renaming a field breaks source that refers to it but leaves the numeric value
     * unchanged.
     */
    public static final int color_000000 = 0x7f06003b;
    public static final int color_00000000 = 0x7f06003c;
    public static final int color_000D0E15 = 0x7f06003d;
    public static final int color_00DD6B = 0x7f06003e;
    public static final int color_00FF7768 = 0x7f06003f;
    public static final int color_010101 = 0x7f060040;
    public static final int color_027AFF = 0x7f060041;
    public static final int color_05000000 = 0x7f060042;
    public static final int color_0B0D11 = 0x7f060043;
    public static final int color_0DFFFFFF = 0x7f060044;
    public static final int color_0E0F1A = 0x7f060045;
    public static final int color_0F1012 = 0x7f060046;
    public static final int color_12000000 = 0x7f060047;
    public static final int color_13151F = 0x7f060048;
    public static final int color_14000000 = 0x7f060049;
    public static final int color_161823 = 0x7f06004a;
    public static final int color_17013A = 0x7f06004b;
    public static final int color_181A1F = 0x7f06004c;
    public static final int color_191C26 = 0x7f06004d;
    public static final int color_191C27 = 0x7f06004e;
    public static final int color_1AD8D8D8 = 0x7f06004f;
    public static final int color_1AEF362A = 0x7f060050;
    public static final int color_1AFFFFFF = 0x7f060051;
    public static final int color_1D1D1D = 0x7f060052;
    public static final int color_1F000000 = 0x7f060053;
    public static final int color_1F403B3A = 0x7f060054;
    public static final int color_1FD8D8D8 = 0x7f060055;
    public static final int color_1FFFFFFF = 0x7f060056;
    public static final int color_2160FF = 0x7f060057;
    public static final int color_236FFF = 0x7f060058;
    public static final int color_252525 = 0x7f060059;
    public static final int color_26000000 = 0x7f06005a;
    public static final int color_262626 = 0x7f06005b;
    public static final int color_26433636 = 0x7f06005c;
    public static final int color_26FFFFFF = 0x7f06005d;
    public static final int color_2A2A2A = 0x7f06005e;
    public static final int color_323233 = 0x7f06005f;
    public static final int color_33000000 = 0x7f060060;
    public static final int color_330D0E15 = 0x7f060061;
    public static final int color_333333 = 0x7f060062;
    public static final int color_33EF3327 = 0x7f060063;
    public static final int color_33FF0000 = 0x7f060064;
    public static final int color_33FF4B4D = 0x7f060065;
    public static final int color_33FFFFFF = 0x7f060066;
    public static final int color_3B1129 = 0x7f060067;
    public static final int color_3D000000 = 0x7f060068;
    public static final int color_404040 = 0x7f060069;
    public static final int color_416EFF = 0x7f06006a;
    public static final int color_42000000 = 0x7f06006b;
    public static final int color_44474C = 0x7f06006c;
    public static final int color_4D000000 = 0x7f06006d;
    public static final int color_4DEF362A = 0x7f06006e;
    public static final int color_4DFFFFFF = 0x7f06006f;
    public static final int color_52000000 = 0x7f060070;
    public static final int color_54565C = 0x7f060071;
    public static final int color_54565D = 0x7f060072;
    public static final int color_606266 = 0x7f060073;
    public static final int color_66000000 = 0x7f060074;
    public static final int color_666666 = 0x7f060075;
    public static final int color_66EF362A = 0x7f060076;
    public static final int color_66EF4B81 = 0x7f060077;
    public static final int color_66FF0000 = 0x7f060078;
    public static final int color_66FFFFFF = 0x7f060079;
    public static final int color_676767 = 0x7f06007a;
    public static final int color_707070 = 0x7f06007b;
    public static final int color_767270 = 0x7f06007c;
    public static final int color_80000000 = 0x7f06007d;
    public static final int color_800D0E15 = 0x7f06007e;
    public static final int color_80EF362A = 0x7f06007f;
    public static final int color_80FFFFFF = 0x7f060080;
    public static final int color_888888 = 0x7f060081;
    public static final int color_8B8C91 = 0x7f060082;
    public static final int color_8E9199 = 0x7f060083;
    public static final int color_8E919A = 0x7f060084;
    public static final int color_93979f = 0x7f060085;
    public static final int color_93B0D3 = 0x7f060086;
    public static final int color_969799 = 0x7f060087;
    public static final int color_989898 = 0x7f060088;
    public static final int color_99000000 = 0x7f060089;
    public static final int color_999999 = 0x7f06008a;
    public static final int color_99E6E6EB = 0x7f06008b;
    public static final int color_99FFFFFF = 0x7f06008c;
    public static final int color_A6A8AD = 0x7f06008d;
    public static final int color_B1B4BD = 0x7f06008e;
    public static final int color_B1B4BE = 0x7f06008f;
    public static final int color_B3333333 = 0x7f060090;
    public static final int color_B3FFFFFF = 0x7f060091;
    public static final int color_C2FFFFFF = 0x7f060092;
    public static final int color_C4C4C4 = 0x7f060093;
    public static final int color_C8CACC = 0x7f060094;
    public static final int color_CC000000 = 0x7f060095;
    public static final int color_CC121317 = 0x7f060096;
    public static final int color_CCCCCC = 0x7f060097;
    public static final int color_CCFFFFFF = 0x7f060098;
    public static final int color_CFCFCF = 0x7f060099;
    public static final int color_D1FFFFFF = 0x7f06009a;
    public static final int color_D8D8D8 = 0x7f06009b;
    public static final int color_D9D9D9 = 0x7f06009c;
    public static final int color_D9FFFFFF = 0x7f06009d;
    public static final int color_DCDCDC = 0x7f06009e;
    public static final int color_DD1124 = 0x7f06009f;
    public static final int color_DDDDDD = 0x7f0600a0;
    public static final int color_DEE1E3 = 0x7f0600a1;
    public static final int color_DEFF0000 = 0x7f0600a2;
    public static final int color_DEFFFFFF = 0x7f0600a3;
    public static final int color_E3E3E3 = 0x7f0600a4;
    public static final int color_E6E6EB = 0x7f0600a5;
    public static final int color_E6FFFFFF = 0x7f0600a6;
    public static final int color_E81919 = 0x7f0600a7;
    public static final int color_EBEDF0 = 0x7f0600a8;
    public static final int color_EEEEEE = 0x7f0600a9;
    public static final int color_EF3327 = 0x7f0600aa;
    public static final int color_EF362A = 0x7f0600ab;
    public static final int color_F0D8D8D8 = 0x7f0600ac;
    public static final int color_F0F0F0 = 0x7f0600ad;
    public static final int color_F0F0F5 = 0x7f0600ae;
    public static final int color_F2121317 = 0x7f0600af;
    public static final int color_F2F2F2 = 0x7f0600b0;
    public static final int color_F2F3F5 = 0x7f0600b1;
    public static final int color_F2F3F7 = 0x7f0600b2;
    public static final int color_F2FFFFFF = 0x7f0600b3;
    public static final int color_F5F7FB = 0x7f0600b4;
    public static final int color_F6F7FB = 0x7f0600b5;
    public static final int color_F7F8FA = 0x7f0600b6;
    public static final int color_F7FBFF = 0x7f0600b7;
    public static final int color_F8F8F8 = 0x7f0600b8;
    public static final int color_F9F9F9 = 0x7f0600b9;
    public static final int color_FAFAFA = 0x7f0600ba;
    public static final int color_FC2929 = 0x7f0600bb;
    public static final int color_FCFCFF = 0x7f0600bc;
    public static final int color_FD3333 = 0x7f0600bd;
    public static final int color_FD407A = 0x7f0600be;
    public static final int color_FE7A00 = 0x7f0600bf;
    public static final int color_FEEDEC = 0x7f0600c0;
    public static final int color_FF0000 = 0x7f0600c1;
    public static final int color_FF1111 = 0x7f0600c2;
    public static final int color_FF20A8 = 0x7f0600c3;
    public static final int color_FF210A = 0x7f0600c4;
    public static final int color_FF2426 = 0x7f0600c5;
    public static final int color_FF2719 = 0x7f0600c6;
    public static final int color_FF4B4D = 0x7f0600c7;
    public static final int color_FF5F5F = 0x7f0600c8;
    public static final int color_FF6064 = 0x7f0600c9;
    public static final int color_FF8A0D = 0x7f0600ca;
    public static final int color_FFBC16 = 0x7f0600cb;
    public static final int color_FFC24C = 0x7f0600cc;
    public static final int color_FFCC59 = 0x7f0600cd;
    public static final int color_FFCD01 = 0x7f0600ce;
    public static final int color_FFCD30 = 0x7f0600cf;
    public static final int color_FFDF18 = 0x7f0600d0;
    public static final int color_FFF5E0 = 0x7f0600d1;
    public static final int color_FFFFFF = 0x7f0600d2;
    /**
     * Entry index 0x00d3. The name is used as it stands, and the next field starts at 0x00d5. Its
     * ID is unique within this class, like every other field's, because the entry indices never
     * repeat.
     */
    public static final int color_FOFFFFFF = 0x7f0600d3;
    /**
     * Entry index 0x00d5 is 213 in decimal. Under the shared 0x7f and 0x06 prefix, only the low 16
     * bits tell this ID apart from the ones around it.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600d5;
    public static final int design_box_stroke_color = 0x7f0600d6;
    public static final int design_dark_default_color_background = 0x7f0600d7;
    public static final int design_dark_default_color_error = 0x7f0600d8;
    public static final int design_dark_default_color_on_background = 0x7f0600d9;
    public static final int design_dark_default_color_on_error = 0x7f0600da;
    public static final int design_dark_default_color_on_primary = 0x7f0600db;
    public static final int design_dark_default_color_on_secondary = 0x7f0600dc;
    public static final int design_dark_default_color_on_surface = 0x7f0600dd;
    public static final int design_dark_default_color_primary = 0x7f0600de;
    public static final int design_dark_default_color_primary_dark = 0x7f0600df;
    public static final int design_dark_default_color_primary_variant = 0x7f0600e0;
    public static final int design_dark_default_color_secondary = 0x7f0600e1;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600e2;
    public static final int design_dark_default_color_surface = 0x7f0600e3;
    public static final int design_default_color_background = 0x7f0600e4;
    public static final int design_default_color_error = 0x7f0600e5;
    public static final int design_default_color_on_background = 0x7f0600e6;
    public static final int design_default_color_on_error = 0x7f0600e7;
    public static final int design_default_color_on_primary = 0x7f0600e8;
    public static final int design_default_color_on_secondary = 0x7f0600e9;
    public static final int design_default_color_on_surface = 0x7f0600ea;
    public static final int design_default_color_primary = 0x7f0600eb;
    public static final int design_default_color_primary_dark = 0x7f0600ec;
    public static final int design_default_color_primary_variant = 0x7f0600ed;
    public static final int design_default_color_secondary = 0x7f0600ee;
    public static final int design_default_color_secondary_variant = 0x7f0600ef;
    public static final int design_default_color_surface = 0x7f0600f0;
    public static final int design_error = 0x7f0600f1;
    public static final int design_fab_shadow_end_color = 0x7f0600f2;
    public static final int design_fab_shadow_mid_color = 0x7f0600f3;
    public static final int design_fab_shadow_start_color = 0x7f0600f4;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600f5;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600f6;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600f7;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600f8;
    public static final int design_icon_tint = 0x7f0600f9;
    public static final int design_snackbar_background_color = 0x7f0600fa;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600fb;
    public static final int dim_foreground_disabled_material_light = 0x7f0600fc;
    public static final int dim_foreground_material_dark = 0x7f0600fd;
    public static final int dim_foreground_material_light = 0x7f0600fe;
    public static final int error_color_material_dark = 0x7f060102;
    public static final int error_color_material_light = 0x7f060103;
    public static final int foreground_material_dark = 0x7f060104;
    public static final int foreground_material_light = 0x7f060105;
    public static final int highlighted_text_material_dark = 0x7f060106;
    public static final int highlighted_text_material_light = 0x7f060107;
    /**
     * Entry indices jump from 0x0107 to 0x0246 here, the largest gap in the list. Anything keyed
     * by these IDs, such as a sparse lookup, has to use the ID as a key and not as an array index,
     * or it would need hundreds of unused slots.
     */
    public static final int material_blue_grey_800 = 0x7f060246;
    public static final int material_blue_grey_900 = 0x7f060247;
    public static final int material_blue_grey_950 = 0x7f060248;
    public static final int material_cursor_color = 0x7f060249;
    public static final int material_deep_teal_200 = 0x7f06024a;
    public static final int material_deep_teal_500 = 0x7f06024b;
    /**
     * Within this run the order is by character, not by number, so material_grey_50 comes after
     * material_grey_300. Its value 0x7f060290 is also above that of material_grey_300
     * (0x7f06028f), because values follow the ASCII name order.
     */
    public static final int material_grey_100 = 0x7f06028e;
    public static final int material_grey_300 = 0x7f06028f;
    public static final int material_grey_50 = 0x7f060290;
    public static final int material_grey_600 = 0x7f060291;
    public static final int material_grey_800 = 0x7f060292;
    public static final int material_grey_850 = 0x7f060293;
    public static final int material_grey_900 = 0x7f060294;
    public static final int material_on_background_disabled = 0x7f060299;
    public static final int material_on_background_emphasis_high_type = 0x7f06029a;
    public static final int material_on_background_emphasis_medium = 0x7f06029b;
    public static final int material_on_primary_disabled = 0x7f06029c;
    public static final int material_on_primary_emphasis_high_type = 0x7f06029d;
    public static final int material_on_primary_emphasis_medium = 0x7f06029e;
    public static final int material_on_surface_disabled = 0x7f06029f;
    public static final int material_on_surface_emphasis_high_type = 0x7f0602a0;
    public static final int material_on_surface_emphasis_medium = 0x7f0602a1;
    public static final int material_on_surface_stroke = 0x7f0602a2;
    public static final int material_slider_active_tick_marks_color = 0x7f0602a3;
    public static final int material_slider_active_track_color = 0x7f0602a4;
    public static final int material_slider_halo_color = 0x7f0602a5;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0602a6;
    public static final int material_slider_inactive_track_color = 0x7f0602a7;
    public static final int material_slider_thumb_color = 0x7f0602a8;
    public static final int material_timepicker_button_background = 0x7f0602a9;
    public static final int material_timepicker_button_stroke = 0x7f0602aa;
    public static final int material_timepicker_clock_text_color = 0x7f0602ab;
    public static final int material_timepicker_clockface = 0x7f0602ac;
    public static final int material_timepicker_modebutton_tint = 0x7f0602ad;
    public static final int mtrl_btn_bg_color_selector = 0x7f0602ae;
    public static final int mtrl_btn_ripple_color = 0x7f0602af;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0602b0;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0602b1;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0602b2;
    public static final int mtrl_btn_text_color_disabled = 0x7f0602b3;
    public static final int mtrl_btn_text_color_selector = 0x7f0602b4;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0602b5;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0602b6;
    public static final int mtrl_calendar_selected_range = 0x7f0602b7;
    public static final int mtrl_card_view_foreground = 0x7f0602b8;
    public static final int mtrl_card_view_ripple = 0x7f0602b9;
    public static final int mtrl_chip_background_color = 0x7f0602ba;
    public static final int mtrl_chip_close_icon_tint = 0x7f0602bb;
    public static final int mtrl_chip_surface_color = 0x7f0602bc;
    public static final int mtrl_chip_text_color = 0x7f0602bd;
    public static final int mtrl_choice_chip_background_color = 0x7f0602be;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0602bf;
    public static final int mtrl_choice_chip_text_color = 0x7f0602c0;
    public static final int mtrl_error = 0x7f0602c1;
    public static final int mtrl_fab_bg_color_selector = 0x7f0602c2;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0602c3;
    public static final int mtrl_fab_ripple_color = 0x7f0602c4;
    public static final int mtrl_filled_background_color = 0x7f0602c5;
    public static final int mtrl_filled_icon_tint = 0x7f0602c6;
    public static final int mtrl_filled_stroke_color = 0x7f0602c7;
    public static final int mtrl_indicator_text_color = 0x7f0602c8;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0602c9;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0602ca;
    public static final int mtrl_navigation_bar_item_tint = 0x7f0602cb;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f0602cc;
    public static final int mtrl_navigation_item_background_color = 0x7f0602cd;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0602ce;
    public static final int mtrl_navigation_item_text_color = 0x7f0602cf;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0602d0;
    public static final int mtrl_on_surface_ripple_color = 0x7f0602d1;
    public static final int mtrl_outlined_icon_tint = 0x7f0602d2;
    public static final int mtrl_outlined_stroke_color = 0x7f0602d3;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0602d4;
    public static final int mtrl_scrim_color = 0x7f0602d5;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0602d6;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0602d7;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0602d8;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0602d9;
    public static final int mtrl_tabs_ripple_color = 0x7f0602da;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0602db;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0602dc;
    public static final int mtrl_textinput_disabled_color = 0x7f0602dd;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0602de;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0602df;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0602e0;
    public static final int notification_action_color_filter = 0x7f0602e1;
    public static final int notification_icon_bg_color = 0x7f0602e2;
    /**
     * Entry index 0x02e4. It follows mtrl_textinput_hovered_box_stroke_color (0x02e0) and the two
     * notification fields, with 0x02e3 absent from this class.
     */
    public static final int permissionx_default_dialog_bg = 0x7f0602e4;
    public static final int permissionx_split_line = 0x7f0602e5;
    public static final int permissionx_text_color = 0x7f0602e6;
    public static final int permissionx_tint_color = 0x7f0602e7;
    /**
     * Entry indices jump from 0x02e7 to 0x030f here. As elsewhere, the values only have to be
     * distinct and stable between builds that share them, not consecutive.
     */
    public static final int primary_dark_material_dark = 0x7f06030f;
    public static final int primary_dark_material_light = 0x7f060310;
    public static final int primary_material_dark = 0x7f060311;
    public static final int primary_material_light = 0x7f060312;
    public static final int primary_text_default_material_dark = 0x7f060313;
    public static final int primary_text_default_material_light = 0x7f060314;
    public static final int primary_text_disabled_material_dark = 0x7f060315;
    public static final int primary_text_disabled_material_light = 0x7f060316;
    public static final int purple_200 = 0x7f060317;
    public static final int purple_700 = 0x7f060318;
    public static final int radiobutton_themeable_attribute_color = 0x7f060319;
    /**
     * Entry indices jump from 0x0319 to 0x0348 here. The two ripple IDs that follow differ only in
     * their last hex digit (0x0348 and 0x0349), so neighboring names in the list do not have to be
     * far apart in value.
     */
    public static final int ripple_material_dark = 0x7f060348;
    public static final int ripple_material_light = 0x7f060349;
    public static final int secondary_text_default_material_dark = 0x7f06034a;
    public static final int secondary_text_default_material_light = 0x7f06034b;
    public static final int secondary_text_disabled_material_dark = 0x7f06034c;
    public static final int secondary_text_disabled_material_light = 0x7f06034d;
    /**
     * Entry indices jump from 0x034d to 0x035b here. The six switch_thumb fields that follow take
     * the consecutive indices 0x035b through 0x0360.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f06035b;
    public static final int switch_thumb_disabled_material_light = 0x7f06035c;
    public static final int switch_thumb_material_dark = 0x7f06035d;
    public static final int switch_thumb_material_light = 0x7f06035e;
    public static final int switch_thumb_normal_material_dark = 0x7f06035f;
    public static final int switch_thumb_normal_material_light = 0x7f060360;
    public static final int teal_200 = 0x7f060361;
    public static final int teal_700 = 0x7f060362;
    /**
     * Entry index 0x0364; index 0x0363 falls between teal_700 and this field and has no constant
     * here.
     */
    public static final int test_mtrl_calendar_day = 0x7f060364;
    public static final int test_mtrl_calendar_day_selected = 0x7f060365;
    public static final int tooltip_background_dark = 0x7f060366;
    public static final int tooltip_background_light = 0x7f060367;
    /**
     * Highest ID in the class, with entry index 0x0383, which is 899 in decimal. Combined with the
     * lowest entry index of 0 in ThemeColor, every ID here falls between 0x7f060000 and
     * 0x7f060383. All of them fit in a positive int, since the top byte 0x7f leaves the sign bit
     * clear.
     */
    public static final int white = 0x7f060383;

    /**
     * The private no-argument constructor is the only constructor, so no other class can create an
     * instance. Together with the class being final, this leaves the static fields as the only
     * thing callers can use.
     */
    private R$color() {}
}
