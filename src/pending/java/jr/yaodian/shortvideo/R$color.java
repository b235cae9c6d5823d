/*
 * Holds a fixed table of named int constants in one final class, and no code runs beyond class
 * initialization. Every field is public static final and set from an int literal, so each is a
 * compile-time constant. Javac copies that number into any class that reads it, so a changed value
 * reaches already-compiled callers only after they are rebuilt. Values rise strictly from the
 * first declaration (ThemeColor, 2131099648) to the last (white, 2131100547), so no two fields
 * share a value. The sequence has several jumps, so callers should name the field they want and
 * not compute one value from another by an offset.
 */
package jr.yaodian.shortvideo;

/**
 * Final with only a private constructor, so it cannot be subclassed, and outside reflection it is
 * never instantiated. Fields are read statically, as R$color.ThemeColor. Because each field is a
 * constant expression with a distinct value, any of them can serve as a case label in a switch
 * over an int without a duplicate-label error.
 */
public final class R$color {
  /**
   * The first and smallest value in the table. Its upper-case initial places it ahead of the
   * lower-case names below under case-sensitive ordering, and that matches its position at the
   * top.
   */
  public static final int ThemeColor = 2131099648;

  /**
   * From here through accent_material_light the values step by exactly one per declaration:
   * 2131099649, 2131099650, 2131099651, up to 2131099675 after 27 fields. In this run,
   * neighbouring names differ by one, but that does not hold across the whole class.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

  public static final int abc_background_cache_hint_selector_material_light = 2131099650;

  public static final int abc_btn_colored_borderless_text_material = 2131099651;

  public static final int abc_btn_colored_text_material = 2131099652;

  public static final int abc_color_highlight_material = 2131099653;

  public static final int abc_decor_view_status_guard = 2131099654;

  public static final int abc_decor_view_status_guard_light = 2131099655;

  public static final int abc_hint_foreground_material_dark = 2131099656;

  public static final int abc_hint_foreground_material_light = 2131099657;

  public static final int abc_primary_text_disable_only_material_dark = 2131099658;

  public static final int abc_primary_text_disable_only_material_light = 2131099659;

  public static final int abc_primary_text_material_dark = 2131099660;

  public static final int abc_primary_text_material_light = 2131099661;

  public static final int abc_search_url_text = 2131099662;

  public static final int abc_search_url_text_normal = 2131099663;

  public static final int abc_search_url_text_pressed = 2131099664;

  public static final int abc_search_url_text_selected = 2131099665;

  public static final int abc_secondary_text_material_dark = 2131099666;

  public static final int abc_secondary_text_material_light = 2131099667;

  public static final int abc_tint_btn_checkable = 2131099668;

  public static final int abc_tint_default = 2131099669;

  public static final int abc_tint_edittext = 2131099670;

  public static final int abc_tint_seek_thumb = 2131099671;

  public static final int abc_tint_spinner = 2131099672;

  public static final int abc_tint_switch_track = 2131099673;

  public static final int accent_material_dark = 2131099674;

  public static final int accent_material_light = 2131099675;

  /**
   * The values keep rising by one through this group: 2131099676 here up to 2131099680 for
   * alivc_common_line_cyan_light.
   */
  public static final int alivc_common_bg_black_alpha_70 = 2131099676;

  public static final int alivc_common_bg_white_alpha_20 = 2131099677;

  public static final int alivc_common_font_red = 2131099678;

  public static final int alivc_common_font_white = 2131099679;

  public static final int alivc_common_line_cyan_light = 2131099680;

  public static final int androidx_core_ripple_material_light = 2131099681;

  public static final int androidx_core_secondary_text_default_material_light = 2131099682;

  public static final int app_color_black = 2131099683;

  public static final int app_color_blue = 2131099684;

  public static final int app_color_burn = 2131099685;

  public static final int app_color_grey = 2131099686;

  public static final int app_color_white = 2131099687;

  public static final int background_floating_material_dark = 2131099688;

  public static final int background_floating_material_light = 2131099689;

  public static final int background_material_dark = 2131099690;

  public static final int background_material_light = 2131099691;

  public static final int black = 2131099692;

  public static final int bright_foreground_disabled_material_dark = 2131099693;

  public static final int bright_foreground_disabled_material_light = 2131099694;

  public static final int bright_foreground_inverse_material_dark = 2131099695;

  public static final int bright_foreground_inverse_material_light = 2131099696;

  public static final int bright_foreground_material_dark = 2131099697;

  public static final int bright_foreground_material_light = 2131099698;

  /**
   * The value jumps here. bright_foreground_material_light above is 2131099698 and this field is
   * 2131099700, and no field in this class holds 2131099699, so adding one to the previous
   * constant does not give this one.
   */
  public static final int button_material_dark = 2131099700;

  public static final int button_material_light = 2131099701;

  public static final int cardview_dark_background = 2131099702;

  public static final int cardview_light_background = 2131099703;

  public static final int cardview_shadow_end_color = 2131099704;

  public static final int cardview_shadow_start_color = 2131099705;

  public static final int checkbox_themeable_attribute_color = 2131099706;

  /**
   * The color_ run starts here at 2131099707 and rises by one per field down to color_FOFFFFFF at
   * 2131099859. The text after the prefix is only part of the identifier, and nothing in this
   * class turns it into a number.
   */
  public static final int color_000000 = 2131099707;

  public static final int color_00000000 = 2131099708;

  public static final int color_000D0E15 = 2131099709;

  public static final int color_00DD6B = 2131099710;

  public static final int color_00FF7768 = 2131099711;

  public static final int color_010101 = 2131099712;

  public static final int color_027AFF = 2131099713;

  public static final int color_05000000 = 2131099714;

  public static final int color_0B0D11 = 2131099715;

  public static final int color_0DFFFFFF = 2131099716;

  public static final int color_0E0F1A = 2131099717;

  public static final int color_0F1012 = 2131099718;

  public static final int color_12000000 = 2131099719;

  public static final int color_13151F = 2131099720;

  public static final int color_14000000 = 2131099721;

  public static final int color_161823 = 2131099722;

  public static final int color_17013A = 2131099723;

  public static final int color_181A1F = 2131099724;

  public static final int color_191C26 = 2131099725;

  public static final int color_191C27 = 2131099726;

  public static final int color_1AD8D8D8 = 2131099727;

  public static final int color_1AEF362A = 2131099728;

  public static final int color_1AFFFFFF = 2131099729;

  public static final int color_1D1D1D = 2131099730;

  public static final int color_1F000000 = 2131099731;

  public static final int color_1F403B3A = 2131099732;

  public static final int color_1FD8D8D8 = 2131099733;

  public static final int color_1FFFFFFF = 2131099734;

  public static final int color_2160FF = 2131099735;

  public static final int color_236FFF = 2131099736;

  public static final int color_252525 = 2131099737;

  public static final int color_26000000 = 2131099738;

  public static final int color_262626 = 2131099739;

  public static final int color_26433636 = 2131099740;

  public static final int color_26FFFFFF = 2131099741;

  public static final int color_2A2A2A = 2131099742;

  public static final int color_323233 = 2131099743;

  public static final int color_33000000 = 2131099744;

  public static final int color_330D0E15 = 2131099745;

  public static final int color_333333 = 2131099746;

  public static final int color_33EF3327 = 2131099747;

  public static final int color_33FF0000 = 2131099748;

  public static final int color_33FF4B4D = 2131099749;

  public static final int color_33FFFFFF = 2131099750;

  public static final int color_3B1129 = 2131099751;

  public static final int color_3D000000 = 2131099752;

  public static final int color_404040 = 2131099753;

  public static final int color_416EFF = 2131099754;

  public static final int color_42000000 = 2131099755;

  public static final int color_44474C = 2131099756;

  public static final int color_4D000000 = 2131099757;

  public static final int color_4DEF362A = 2131099758;

  public static final int color_4DFFFFFF = 2131099759;

  public static final int color_52000000 = 2131099760;

  public static final int color_54565C = 2131099761;

  public static final int color_54565D = 2131099762;

  public static final int color_606266 = 2131099763;

  public static final int color_66000000 = 2131099764;

  public static final int color_666666 = 2131099765;

  public static final int color_66EF362A = 2131099766;

  public static final int color_66EF4B81 = 2131099767;

  public static final int color_66FF0000 = 2131099768;

  public static final int color_66FFFFFF = 2131099769;

  public static final int color_676767 = 2131099770;

  public static final int color_707070 = 2131099771;

  public static final int color_767270 = 2131099772;

  public static final int color_80000000 = 2131099773;

  public static final int color_800D0E15 = 2131099774;

  public static final int color_80EF362A = 2131099775;

  public static final int color_80FFFFFF = 2131099776;

  public static final int color_888888 = 2131099777;

  public static final int color_8B8C91 = 2131099778;

  public static final int color_8E9199 = 2131099779;

  public static final int color_8E919A = 2131099780;

  /**
   * This suffix mixes lower-case letters into a run of upper-case ones. Java identifiers are
   * case-sensitive, so this field can only be reached by this exact spelling.
   */
  public static final int color_93979f = 2131099781;

  public static final int color_93B0D3 = 2131099782;

  public static final int color_969799 = 2131099783;

  public static final int color_989898 = 2131099784;

  public static final int color_99000000 = 2131099785;

  public static final int color_999999 = 2131099786;

  public static final int color_99E6E6EB = 2131099787;

  public static final int color_99FFFFFF = 2131099788;

  public static final int color_A6A8AD = 2131099789;

  public static final int color_B1B4BD = 2131099790;

  public static final int color_B1B4BE = 2131099791;

  public static final int color_B3333333 = 2131099792;

  public static final int color_B3FFFFFF = 2131099793;

  public static final int color_C2FFFFFF = 2131099794;

  public static final int color_C4C4C4 = 2131099795;

  public static final int color_C8CACC = 2131099796;

  public static final int color_CC000000 = 2131099797;

  public static final int color_CC121317 = 2131099798;

  public static final int color_CCCCCC = 2131099799;

  public static final int color_CCFFFFFF = 2131099800;

  public static final int color_CFCFCF = 2131099801;

  public static final int color_D1FFFFFF = 2131099802;

  public static final int color_D8D8D8 = 2131099803;

  public static final int color_D9D9D9 = 2131099804;

  public static final int color_D9FFFFFF = 2131099805;

  public static final int color_DCDCDC = 2131099806;

  public static final int color_DD1124 = 2131099807;

  public static final int color_DDDDDD = 2131099808;

  public static final int color_DEE1E3 = 2131099809;

  public static final int color_DEFF0000 = 2131099810;

  public static final int color_DEFFFFFF = 2131099811;

  public static final int color_E3E3E3 = 2131099812;

  public static final int color_E6E6EB = 2131099813;

  public static final int color_E6FFFFFF = 2131099814;

  public static final int color_E81919 = 2131099815;

  public static final int color_EBEDF0 = 2131099816;

  public static final int color_EEEEEE = 2131099817;

  public static final int color_EF3327 = 2131099818;

  public static final int color_EF362A = 2131099819;

  public static final int color_F0D8D8D8 = 2131099820;

  public static final int color_F0F0F0 = 2131099821;

  public static final int color_F0F0F5 = 2131099822;

  public static final int color_F2121317 = 2131099823;

  public static final int color_F2F2F2 = 2131099824;

  public static final int color_F2F3F5 = 2131099825;

  public static final int color_F2F3F7 = 2131099826;

  public static final int color_F2FFFFFF = 2131099827;

  public static final int color_F5F7FB = 2131099828;

  public static final int color_F6F7FB = 2131099829;

  public static final int color_F7F8FA = 2131099830;

  public static final int color_F7FBFF = 2131099831;

  public static final int color_F8F8F8 = 2131099832;

  public static final int color_F9F9F9 = 2131099833;

  public static final int color_FAFAFA = 2131099834;

  public static final int color_FC2929 = 2131099835;

  public static final int color_FCFCFF = 2131099836;

  public static final int color_FD3333 = 2131099837;

  public static final int color_FD407A = 2131099838;

  public static final int color_FE7A00 = 2131099839;

  public static final int color_FEEDEC = 2131099840;

  public static final int color_FF0000 = 2131099841;

  public static final int color_FF1111 = 2131099842;

  public static final int color_FF20A8 = 2131099843;

  public static final int color_FF210A = 2131099844;

  public static final int color_FF2426 = 2131099845;

  public static final int color_FF2719 = 2131099846;

  public static final int color_FF4B4D = 2131099847;

  public static final int color_FF5F5F = 2131099848;

  public static final int color_FF6064 = 2131099849;

  public static final int color_FF8A0D = 2131099850;

  public static final int color_FFBC16 = 2131099851;

  public static final int color_FFC24C = 2131099852;

  public static final int color_FFCC59 = 2131099853;

  public static final int color_FFCD01 = 2131099854;

  public static final int color_FFCD30 = 2131099855;

  public static final int color_FFDF18 = 2131099856;

  public static final int color_FFF5E0 = 2131099857;

  public static final int color_FFFFFF = 2131099858;

  public static final int color_FOFFFFFF = 2131099859;

  /**
   * The run continues unbroken from the color_ fields: color_FOFFFFFF is 2131099859 and this field
   * is 2131099860.
   */
  public static final int color_list_item_hover = 2131099860;

  public static final int design_bottom_navigation_shadow_color = 2131099861;

  public static final int design_box_stroke_color = 2131099862;

  public static final int design_dark_default_color_background = 2131099863;

  public static final int design_dark_default_color_error = 2131099864;

  public static final int design_dark_default_color_on_background = 2131099865;

  public static final int design_dark_default_color_on_error = 2131099866;

  public static final int design_dark_default_color_on_primary = 2131099867;

  public static final int design_dark_default_color_on_secondary = 2131099868;

  public static final int design_dark_default_color_on_surface = 2131099869;

  public static final int design_dark_default_color_primary = 2131099870;

  public static final int design_dark_default_color_primary_dark = 2131099871;

  public static final int design_dark_default_color_primary_variant = 2131099872;

  public static final int design_dark_default_color_secondary = 2131099873;

  public static final int design_dark_default_color_secondary_variant = 2131099874;

  public static final int design_dark_default_color_surface = 2131099875;

  public static final int design_default_color_background = 2131099876;

  public static final int design_default_color_error = 2131099877;

  public static final int design_default_color_on_background = 2131099878;

  public static final int design_default_color_on_error = 2131099879;

  public static final int design_default_color_on_primary = 2131099880;

  public static final int design_default_color_on_secondary = 2131099881;

  public static final int design_default_color_on_surface = 2131099882;

  public static final int design_default_color_primary = 2131099883;

  public static final int design_default_color_primary_dark = 2131099884;

  public static final int design_default_color_primary_variant = 2131099885;

  public static final int design_default_color_secondary = 2131099886;

  public static final int design_default_color_secondary_variant = 2131099887;

  public static final int design_default_color_surface = 2131099888;

  public static final int design_error = 2131099889;

  public static final int design_fab_shadow_end_color = 2131099890;

  public static final int design_fab_shadow_mid_color = 2131099891;

  public static final int design_fab_shadow_start_color = 2131099892;

  public static final int design_fab_stroke_end_inner_color = 2131099893;

  public static final int design_fab_stroke_end_outer_color = 2131099894;

  public static final int design_fab_stroke_top_inner_color = 2131099895;

  public static final int design_fab_stroke_top_outer_color = 2131099896;

  public static final int design_icon_tint = 2131099897;

  public static final int design_snackbar_background_color = 2131099898;

  public static final int dim_foreground_disabled_material_dark = 2131099899;

  public static final int dim_foreground_disabled_material_light = 2131099900;

  public static final int dim_foreground_material_dark = 2131099901;

  public static final int dim_foreground_material_light = 2131099902;

  /**
   * The three emui_color_gray fields take 2131099903 to 2131099905 in the order 1, 10, 7. That
   * follows character-by-character order of the names, not numeric order of their suffixes.
   */
  public static final int emui_color_gray_1 = 2131099903;

  public static final int emui_color_gray_10 = 2131099904;

  public static final int emui_color_gray_7 = 2131099905;

  public static final int error_color_material_dark = 2131099906;

  public static final int error_color_material_light = 2131099907;

  public static final int foreground_material_dark = 2131099908;

  public static final int foreground_material_light = 2131099909;

  public static final int highlighted_text_material_dark = 2131099910;

  public static final int highlighted_text_material_light = 2131099911;

  /**
   * This is the largest jump in the table. highlighted_text_material_light above is 2131099911 and
   * this field is 2131100230, a step of 319, so no offset arithmetic bridges the two groups.
   */
  public static final int material_blue_grey_800 = 2131100230;

  public static final int material_blue_grey_900 = 2131100231;

  public static final int material_blue_grey_950 = 2131100232;

  public static final int material_cursor_color = 2131100233;

  public static final int material_deep_teal_200 = 2131100234;

  public static final int material_deep_teal_500 = 2131100235;

  /**
   * Another jump: material_deep_teal_500 is 2131100235 and this field is 2131100302, a step of 67.
   * From here the grey fields run by one to 2131100308.
   */
  public static final int material_grey_100 = 2131100302;

  public static final int material_grey_300 = 2131100303;

  public static final int material_grey_50 = 2131100304;

  public static final int material_grey_600 = 2131100305;

  public static final int material_grey_800 = 2131100306;

  public static final int material_grey_850 = 2131100307;

  public static final int material_grey_900 = 2131100308;

  /**
   * The value steps from 2131100308 to 2131100313 here, a gap of five. After that the fields rise
   * by one without a break down to notification_icon_bg_color at 2131100386.
   */
  public static final int material_on_background_disabled = 2131100313;

  public static final int material_on_background_emphasis_high_type = 2131100314;

  public static final int material_on_background_emphasis_medium = 2131100315;

  public static final int material_on_primary_disabled = 2131100316;

  public static final int material_on_primary_emphasis_high_type = 2131100317;

  public static final int material_on_primary_emphasis_medium = 2131100318;

  public static final int material_on_surface_disabled = 2131100319;

  public static final int material_on_surface_emphasis_high_type = 2131100320;

  public static final int material_on_surface_emphasis_medium = 2131100321;

  public static final int material_on_surface_stroke = 2131100322;

  public static final int material_slider_active_tick_marks_color = 2131100323;

  public static final int material_slider_active_track_color = 2131100324;

  public static final int material_slider_halo_color = 2131100325;

  public static final int material_slider_inactive_tick_marks_color = 2131100326;

  public static final int material_slider_inactive_track_color = 2131100327;

  public static final int material_slider_thumb_color = 2131100328;

  public static final int material_timepicker_button_background = 2131100329;

  public static final int material_timepicker_button_stroke = 2131100330;

  public static final int material_timepicker_clock_text_color = 2131100331;

  public static final int material_timepicker_clockface = 2131100332;

  public static final int material_timepicker_modebutton_tint = 2131100333;

  /**
   * Within this block the values stay consecutive: mtrl_btn_bg_color_selector is 2131100334, and
   * each following field adds one.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100334;

  public static final int mtrl_btn_ripple_color = 2131100335;

  public static final int mtrl_btn_stroke_color_selector = 2131100336;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100337;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100338;

  public static final int mtrl_btn_text_color_disabled = 2131100339;

  public static final int mtrl_btn_text_color_selector = 2131100340;

  public static final int mtrl_btn_transparent_bg_color = 2131100341;

  public static final int mtrl_calendar_item_stroke_color = 2131100342;

  public static final int mtrl_calendar_selected_range = 2131100343;

  public static final int mtrl_card_view_foreground = 2131100344;

  public static final int mtrl_card_view_ripple = 2131100345;

  public static final int mtrl_chip_background_color = 2131100346;

  public static final int mtrl_chip_close_icon_tint = 2131100347;

  public static final int mtrl_chip_surface_color = 2131100348;

  public static final int mtrl_chip_text_color = 2131100349;

  public static final int mtrl_choice_chip_background_color = 2131100350;

  public static final int mtrl_choice_chip_ripple_color = 2131100351;

  public static final int mtrl_choice_chip_text_color = 2131100352;

  public static final int mtrl_error = 2131100353;

  public static final int mtrl_fab_bg_color_selector = 2131100354;

  public static final int mtrl_fab_icon_text_color_selector = 2131100355;

  public static final int mtrl_fab_ripple_color = 2131100356;

  public static final int mtrl_filled_background_color = 2131100357;

  public static final int mtrl_filled_icon_tint = 2131100358;

  public static final int mtrl_filled_stroke_color = 2131100359;

  public static final int mtrl_indicator_text_color = 2131100360;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131100361;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100362;

  public static final int mtrl_navigation_bar_item_tint = 2131100363;

  public static final int mtrl_navigation_bar_ripple_color = 2131100364;

  public static final int mtrl_navigation_item_background_color = 2131100365;

  public static final int mtrl_navigation_item_icon_tint = 2131100366;

  public static final int mtrl_navigation_item_text_color = 2131100367;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100368;

  public static final int mtrl_on_surface_ripple_color = 2131100369;

  public static final int mtrl_outlined_icon_tint = 2131100370;

  public static final int mtrl_outlined_stroke_color = 2131100371;

  public static final int mtrl_popupmenu_overlay_color = 2131100372;

  public static final int mtrl_scrim_color = 2131100373;

  public static final int mtrl_tabs_colored_ripple_color = 2131100374;

  public static final int mtrl_tabs_icon_color_selector = 2131100375;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100376;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100377;

  public static final int mtrl_tabs_ripple_color = 2131100378;

  public static final int mtrl_text_btn_text_color_selector = 2131100379;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100380;

  public static final int mtrl_textinput_disabled_color = 2131100381;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100382;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100383;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100384;

  public static final int notification_action_color_filter = 2131100385;

  public static final int notification_icon_bg_color = 2131100386;

  /**
   * Jumps by two: notification_icon_bg_color above is 2131100386 and this field is 2131100388,
   * with no field holding 2131100387.
   */
  public static final int permissionx_default_dialog_bg = 2131100388;

  public static final int permissionx_split_line = 2131100389;

  public static final int permissionx_text_color = 2131100390;

  public static final int permissionx_tint_color = 2131100391;

  public static final int picture_color_20 = 2131100392;

  public static final int picture_color_20c064 = 2131100393;

  public static final int picture_color_394a3e = 2131100394;

  public static final int picture_color_4d = 2131100395;

  public static final int picture_color_4e4d4e = 2131100396;

  /**
   * The mixed-case suffix is kept exactly as declared. Any reference must match it letter for
   * letter, since a change of case names a different identifier.
   */
  public static final int picture_color_529BeA = 2131100397;

  public static final int picture_color_53575e = 2131100398;

  public static final int picture_color_66 = 2131100399;

  public static final int picture_color_70 = 2131100400;

  public static final int picture_color_80 = 2131100401;

  public static final int picture_color_9b = 2131100402;

  public static final int picture_color_a83 = 2131100403;

  public static final int picture_color_aab2bd = 2131100404;

  public static final int picture_color_ba3 = 2131100405;

  public static final int picture_color_bfe85d = 2131100406;

  public static final int picture_color_black = 2131100407;

  public static final int picture_color_blue = 2131100408;

  public static final int picture_color_db = 2131100409;

  public static final int picture_color_e = 2131100410;

  public static final int picture_color_e0ff6100 = 2131100411;

  public static final int picture_color_eb = 2131100412;

  public static final int picture_color_ec = 2131100413;

  public static final int picture_color_f0 = 2131100414;

  public static final int picture_color_f2 = 2131100415;

  public static final int picture_color_fa = 2131100416;

  public static final int picture_color_fa632d = 2131100417;

  public static final int picture_color_ff572e = 2131100418;

  public static final int picture_color_ffd042 = 2131100419;

  public static final int picture_color_ffe85d = 2131100420;

  public static final int picture_color_grey = 2131100421;

  public static final int picture_color_grey_3e = 2131100422;

  public static final int picture_color_half_grey = 2131100423;

  public static final int picture_color_half_white = 2131100424;

  public static final int picture_color_light_grey = 2131100425;

  public static final int picture_color_transparent = 2131100426;

  public static final int picture_color_transparent_e0db = 2131100427;

  public static final int picture_color_transparent_white = 2131100428;

  public static final int picture_color_white = 2131100429;

  public static final int picture_list_text_color = 2131100430;

  public static final int primary_dark_material_dark = 2131100431;

  public static final int primary_dark_material_light = 2131100432;

  public static final int primary_material_dark = 2131100433;

  public static final int primary_material_light = 2131100434;

  public static final int primary_text_default_material_dark = 2131100435;

  public static final int primary_text_default_material_light = 2131100436;

  public static final int primary_text_disabled_material_dark = 2131100437;

  public static final int primary_text_disabled_material_light = 2131100438;

  public static final int purple_200 = 2131100439;

  public static final int purple_700 = 2131100440;

  public static final int radiobutton_themeable_attribute_color = 2131100441;

  /**
   * The upper-case letter after rc_ places this name before rc_auxiliary_color under
   * case-sensitive ordering, and its value, 2131100442, is also the smaller of the two.
   */
  public static final int rc_EmoticonTab_bg_select_color = 2131100442;

  public static final int rc_auxiliary_color = 2131100443;

  public static final int rc_background_main_color = 2131100444;

  public static final int rc_blue = 2131100445;

  public static final int rc_destruct_base_color = 2131100446;

  public static final int rc_dialog_bottom_selection_separate_color = 2131100447;

  public static final int rc_dialog_bottom_text_color = 2131100448;

  public static final int rc_dialog_bottom_text_title_color = 2131100449;

  public static final int rc_divider_color = 2131100450;

  public static final int rc_emoji_grid_item_bg = 2131100451;

  public static final int rc_ext_menu_item_text_color = 2131100452;

  public static final int rc_extension_normal = 2131100453;

  public static final int rc_file_preview_name = 2131100454;

  public static final int rc_gif_item_pre_progress_color = 2131100455;

  public static final int rc_image_count_down = 2131100456;

  public static final int rc_item_background_color = 2131100457;

  public static final int rc_item_space_color = 2131100458;

  public static final int rc_item_top_color = 2131100459;

  public static final int rc_location_text = 2131100460;

  public static final int rc_main_theme = 2131100461;

  public static final int rc_main_theme_lucency = 2131100462;

  public static final int rc_new_message_divider_text_color = 2131100463;

  public static final int rc_notice_error_bg = 2131100464;

  public static final int rc_notification_bg = 2131100465;

  public static final int rc_picture_list_text_color = 2131100466;

  public static final int rc_picture_preview_text_color = 2131100467;

  public static final int rc_popup_dialog_list_divider_color = 2131100468;

  public static final int rc_popup_dialog_prompt_cancel_color = 2131100469;

  public static final int rc_popup_dialog_prompt_clear_color = 2131100470;

  public static final int rc_popup_dialog_prompt_ok_color = 2131100471;

  public static final int rc_popup_dialog_text_color = 2131100472;

  public static final int rc_read_receipt_status = 2131100473;

  public static final int rc_reference_content_send_color = 2131100474;

  public static final int rc_reference_file_name = 2131100475;

  public static final int rc_reference_sent_mark_bg = 2131100476;

  public static final int rc_reference_text_link_color = 2131100477;

  public static final int rc_reference_title_color = 2131100478;

  public static final int rc_rich_content = 2131100479;

  public static final int rc_rich_title = 2131100480;

  public static final int rc_secondary_color = 2131100481;

  public static final int rc_text_color_primary_inverse = 2131100482;

  public static final int rc_text_main_color = 2131100483;

  public static final int rc_unread_message_color = 2131100484;

  public static final int rc_voice_color = 2131100485;

  public static final int rc_warning_color = 2131100486;

  public static final int rc_white_color = 2131100487;

  public static final int ripple_material_dark = 2131100488;

  public static final int ripple_material_light = 2131100489;

  public static final int secondary_text_default_material_dark = 2131100490;

  public static final int secondary_text_default_material_light = 2131100491;

  public static final int secondary_text_disabled_material_dark = 2131100492;

  public static final int secondary_text_disabled_material_light = 2131100493;

  /**
   * Jumps by three: secondary_text_disabled_material_light is 2131100493 and this field is
   * 2131100496.
   */
  public static final int selector_music_hot_color = 2131100496;

  public static final int selector_record_filter_color = 2131100497;

  public static final int selector_record_filter_selected_color = 2131100498;

  public static final int selector_record_next_text_color = 2131100499;

  public static final int selector_record_rate_text_color = 2131100500;

  public static final int selector_release_activity_text_color = 2131100501;

  public static final int selector_release_tab_color = 2131100502;

  /**
   * Jumps by four: selector_release_tab_color above is 2131100502 and this field is 2131100506.
   */
  public static final int selector_video_comment_like_color = 2131100506;

  public static final int switch_thumb_disabled_material_dark = 2131100507;

  public static final int switch_thumb_disabled_material_light = 2131100508;

  public static final int switch_thumb_material_dark = 2131100509;

  public static final int switch_thumb_material_light = 2131100510;

  public static final int switch_thumb_normal_material_dark = 2131100511;

  public static final int switch_thumb_normal_material_light = 2131100512;

  public static final int teal_200 = 2131100513;

  public static final int teal_700 = 2131100514;

  /**
   * Jumps by two: teal_700 is 2131100514 and this field is 2131100516. From here the values rise
   * by one to the end of the table.
   */
  public static final int test_mtrl_calendar_day = 2131100516;

  public static final int test_mtrl_calendar_day_selected = 2131100517;

  public static final int tooltip_background_dark = 2131100518;

  public static final int tooltip_background_light = 2131100519;

  /**
   * The ucrop_ fields run consecutively from 2131100520 here to 2131100546 for
   * ucrop_scale_text_view_selector, so within this group neighbours differ by one.
   */
  public static final int ucrop_color_active_aspect_ratio = 2131100520;

  public static final int ucrop_color_active_controls_color = 2131100521;

  public static final int ucrop_color_ba3 = 2131100522;

  public static final int ucrop_color_black = 2131100523;

  public static final int ucrop_color_blaze_orange = 2131100524;

  public static final int ucrop_color_crop_background = 2131100525;

  public static final int ucrop_color_default_crop_frame = 2131100526;

  public static final int ucrop_color_default_crop_grid = 2131100527;

  public static final int ucrop_color_default_dimmed = 2131100528;

  public static final int ucrop_color_default_logo = 2131100529;

  public static final int ucrop_color_ebony_clay = 2131100530;

  public static final int ucrop_color_ec = 2131100531;

  public static final int ucrop_color_heather = 2131100532;

  public static final int ucrop_color_inactive_aspect_ratio = 2131100533;

  public static final int ucrop_color_inactive_controls_color = 2131100534;

  public static final int ucrop_color_progress_wheel_line = 2131100535;

  public static final int ucrop_color_statusbar = 2131100536;

  public static final int ucrop_color_toolbar = 2131100537;

  public static final int ucrop_color_toolbar_widget = 2131100538;

  public static final int ucrop_color_white = 2131100539;

  public static final int ucrop_color_widget = 2131100540;

  public static final int ucrop_color_widget_active = 2131100541;

  public static final int ucrop_color_widget_background = 2131100542;

  public static final int ucrop_color_widget_rotate_angle = 2131100543;

  public static final int ucrop_color_widget_rotate_mid_line = 2131100544;

  public static final int ucrop_color_widget_text = 2131100545;

  public static final int ucrop_scale_text_view_selector = 2131100546;

  /**
   * The last and largest value, 2131100547. Every field in the class lies between ThemeColor's
   * 2131099648 and this number, a span of 899, though fewer fields than that are declared because
   * of the jumps above.
   */
  public static final int white = 2131100547;

  /**
   * Private and empty, so other code cannot create instances. All members are static and are used
   * without an object.
   */
  private R$color() {}
}
