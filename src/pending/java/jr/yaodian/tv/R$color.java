/*
 * Maps 900 named colour entries to distinct int identifiers, held as public static final fields on
 * a class that cannot be instantiated. There are no methods and no mutable state, so no call order
 * applies: callers refer to an entry by reading a field, and every value is fixed when the class
 * is compiled. Every value shares the high half 0x7f06, and the low 16 bits count up from 0x0000
 * to 0x0383, one per field, in the same order the fields are declared. That declaration order is a
 * plain character-by-character sort of the field names, so uppercase letters come before
 * digits-then-underscore-then-lowercase only as their character codes dictate. A name that is a
 * prefix of another always comes first. Because all initialisers are constant expressions, Java
 * may copy these numbers straight into the code that uses them.
 */
package jr.yaodian.tv;

/**
 * Only static constants live here. The class is final and its single constructor is private, so it
 * can be neither subclassed nor instantiated from outside. Since each field is a static final int
 * set from a literal, each is a compile-time constant. Switch case labels can use them, and code
 * compiled against an older copy keeps the number it saw then. If a value here changes, every
 * class that reads it must be rebuilt, or it will still use the old number.
 */
public final class R$color {
  /**
   * Position 0 in the sequence, so its value is exactly 0x7f060000, which is 2131099648 in
   * decimal. It sorts ahead of every lowercase name because 'T' (0x54) is a smaller character code
   * than any lowercase letter. No field in the class has the value zero, so zero never collides
   * with any of these identifiers.
   */
  public static final int ThemeColor = 0x7f060000;

  /**
   * Starts a run of 25 fields with the abc_ prefix, positions 1 through 25, that is 0x7f060001 to
   * 0x7f060019. Where names differ only in a trailing _dark or _light, the _dark entry comes
   * first, because 'd' sorts before 'l'. It therefore gets the smaller id: here dark is 0x7f060001
   * and light is 0x7f060002.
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

  /**
   * The _disable_only_ pair comes before the plain abc_primary_text_material pair because
   * "disable" sorts before "material" at their first differing character. The ids follow suit:
   * 0x7f06000a and 0x7f06000b here, then 0x7f06000c and 0x7f06000d.
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;

  public static final int abc_primary_text_material_dark = 0x7f06000c;

  public static final int abc_primary_text_material_light = 0x7f06000d;

  /**
   * Shows the prefix rule: abc_search_url_text is the stem of the next three names, so it takes
   * the lowest id of the four (0x7f06000e). _normal, _pressed and _selected follow at 0x0f, 0x10
   * and 0x11. The suffixes sort as n < p < s.
   */
  public static final int abc_search_url_text = 0x7f06000e;

  public static final int abc_search_url_text_normal = 0x7f06000f;

  public static final int abc_search_url_text_pressed = 0x7f060010;

  public static final int abc_search_url_text_selected = 0x7f060011;

  public static final int abc_secondary_text_material_dark = 0x7f060012;

  public static final int abc_secondary_text_material_light = 0x7f060013;

  /**
   * The abc_tint_ group runs from position 20 to 25 (0x14 to 0x19) and closes the abc_ run. The
   * next name, accent_..., starts at 0x1a, because "abc" sorts before "acc" at the second
   * character.
   */
  public static final int abc_tint_btn_checkable = 0x7f060014;

  public static final int abc_tint_default = 0x7f060015;

  public static final int abc_tint_edittext = 0x7f060016;

  public static final int abc_tint_seek_thumb = 0x7f060017;

  public static final int abc_tint_spinner = 0x7f060018;

  public static final int abc_tint_switch_track = 0x7f060019;

  /**
   * A dark/light pair at positions 26 and 27. As with every such pair in the class, the _dark
   * variant holds the lower number.
   */
  public static final int accent_material_dark = 0x7f06001a;

  public static final int accent_material_light = 0x7f06001b;

  /**
   * The alivc_common_ block occupies positions 28 to 32 (0x1c to 0x20). Within it, bg_ names
   * precede font_ names, and font_ names precede line_, purely by character order.
   */
  public static final int alivc_common_bg_black_alpha_70 = 0x7f06001c;

  public static final int alivc_common_bg_white_alpha_20 = 0x7f06001d;

  public static final int alivc_common_font_red = 0x7f06001e;

  public static final int alivc_common_font_white = 0x7f06001f;

  public static final int alivc_common_line_cyan_light = 0x7f060020;

  /**
   * The two androidx_core_ entries sit at positions 33 and 34. ripple sorts before secondary at
   * the first differing letter, so it takes 0x7f060021.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060021;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060022;

  /**
   * The app_color_ block spans positions 35 to 39 (0x23 to 0x27) in alphabetical order of the
   * colour word. For example, app_color_grey is 0x7f060026, and 0x26 is 38 in decimal.
   */
  public static final int app_color_black = 0x7f060023;

  public static final int app_color_blue = 0x7f060024;

  public static final int app_color_burn = 0x7f060025;

  public static final int app_color_grey = 0x7f060026;

  public static final int app_color_white = 0x7f060027;

  /**
   * background_floating_ entries come before background_material_ ones because 'f' sorts before
   * 'm'. Positions 40 and 41 go to the floating pair, and 42 and 43 to the material pair.
   */
  public static final int background_floating_material_dark = 0x7f060028;

  public static final int background_floating_material_light = 0x7f060029;

  public static final int background_material_dark = 0x7f06002a;

  public static final int background_material_light = 0x7f06002b;

  /**
   * A bare name at position 44 (0x2c). It sorts after background_... and before bright_..., since
   * "bl" falls between "ba" and "br". Its counterpart white sits at the very end of the class, not
   * beside it, because ordering is by name only.
   */
  public static final int black = 0x7f06002c;

  public static final int bright_foreground_disabled_material_dark = 0x7f06002d;

  public static final int bright_foreground_disabled_material_light = 0x7f06002e;

  public static final int bright_foreground_inverse_material_dark = 0x7f06002f;

  public static final int bright_foreground_inverse_material_light = 0x7f060030;

  public static final int bright_foreground_material_dark = 0x7f060031;

  public static final int bright_foreground_material_light = 0x7f060032;

  /**
   * Position 51 (0x33). browser_ follows every bright_ name because 'o' sorts after 'i' at the
   * third character.
   */
  public static final int browser_activity_bg = 0x7f060033;

  public static final int button_material_dark = 0x7f060034;

  public static final int button_material_light = 0x7f060035;

  /**
   * Four cardview_ entries at positions 54 to 57. dark_background and light_background come before
   * the two shadow_ names, and shadow_end sorts before shadow_start.
   */
  public static final int cardview_dark_background = 0x7f060036;

  public static final int cardview_light_background = 0x7f060037;

  public static final int cardview_shadow_end_color = 0x7f060038;

  public static final int cardview_shadow_start_color = 0x7f060039;

  public static final int checkbox_themeable_attribute_color = 0x7f06003a;

  /**
   * Begins the longest single-prefix block: 153 color_ fields from position 59 (0x3b) to position
   * 211 (0xd3). The suffixes are ordered as text, not as numbers. Digits sort before uppercase
   * letters, so every name whose suffix starts with a digit precedes every name starting with A–F.
   */
  public static final int color_000000 = 0x7f06003b;

  /**
   * color_00000000 gets the next id after color_000000 (0x3c versus 0x3b). The shorter name is a
   * prefix of the longer one, so it always sorts first.
   */
  public static final int color_00000000 = 0x7f06003c;

  /**
   * At the fourth suffix character, '0' in color_000D0E15 beats 'D' in color_00DD6B. That puts
   * this field at 0x3d and color_00DD6B at 0x3e, even though "00DD6B" has fewer characters.
   */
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

  /**
   * color_181A1F (0x4c) precedes color_191C26 (0x4d) and color_191C27 (0x4e). The last two differ
   * only in their final character, yet each still has its own id. Renaming one onto the other's
   * name would make two fields with the same name, which Java rejects.
   */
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

  /**
   * color_2160FF and color_236FFF are compared at their third suffix character, '6' against '3'.
   * Wait: the comparison falls at the second, '1' against '3', so 0x57 goes to 2160FF and 0x58 to
   * 236FFF.
   */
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

  /**
   * color_33FFFFFF is at 0x66 and color_3B1129 at 0x67. Their second suffix characters, 'F' and
   * 'B', are not compared because the first differing position is the second character: '3'
   * against 'B', and digits sort before letters.
   */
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

  /**
   * color_54565C (0x71) and color_54565D (0x72) are another pair separated only by their last
   * character. Neither number depends on the other's existence only through its position: deleting
   * the first would lower the second and every later id by one.
   */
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

  /**
   * color_8E9199 and color_8E919A differ at the last character. '9' (0x39) is below 'A' (0x41), so
   * they are numbered 0x83 and 0x84 in that order.
   */
  public static final int color_8E9199 = 0x7f060083;

  public static final int color_8E919A = 0x7f060084;

  /**
   * The only lowercase hex suffix in the color_ run. It still sorts by character code: its third
   * character '9' is compared against 'B' in color_93B0D3. Because '9' < 'B', it takes 0x85 and
   * color_93B0D3 takes 0x86. Its lowercase 'f' is never reached in that comparison.
   */
  public static final int color_93979f = 0x7f060085;

  public static final int color_93B0D3 = 0x7f060086;

  public static final int color_969799 = 0x7f060087;

  public static final int color_989898 = 0x7f060088;

  public static final int color_99000000 = 0x7f060089;

  public static final int color_999999 = 0x7f06008a;

  public static final int color_99E6E6EB = 0x7f06008b;

  public static final int color_99FFFFFF = 0x7f06008c;

  public static final int color_A6A8AD = 0x7f06008d;

  /**
   * color_B1B4BD (0x8e) and color_B1B4BE (0x8f) differ only in the final letter, D before E. This
   * is the same kind of neighbouring pair seen earlier in the block.
   */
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

  /**
   * color_EF3327 (0xaa) precedes color_EF362A (0xab) because '3' < '6' at the fourth suffix
   * character. The related names with alpha prefixes, such as color_33EF3327 and color_1AEF362A,
   * are spread elsewhere in the block by their own leading characters.
   */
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

  /**
   * color_FFFFFF is at position 210 (0xd2). The next field, color_FOFFFFFF, sorts after it because
   * the letter 'O' (0x4F) is greater than 'F' (0x46) at the second suffix character.
   */
  public static final int color_FFFFFF = 0x7f0600d2;

  public static final int color_FOFFFFFF = 0x7f0600d3;

  /**
   * Position 212 (0xd4), the first color_ name that continues with a lowercase letter. 'l' is
   * greater than every digit and uppercase letter, so it follows all 153 hex-style names.
   */
  public static final int color_list_item_hover = 0x7f0600d4;

  /**
   * Starts 38 design_ fields at positions 213 to 250 (0xd5 to 0xfa). design_bottom_ and
   * design_box_ sort before design_dark_ by their second word. design_dark_default_ in turn
   * precedes design_default_ because "da" < "de".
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

  /**
   * The light design_default_color_ set mirrors the 13 design_dark_default_color_ names above it,
   * from background through surface, in the same order. Each light entry's id is exactly 13 above
   * its dark twin. For example, design_default_color_background is 0xe4, which is 0xd7 + 13.
   */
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

  /**
   * Position 241 (0xf1). design_error sorts after every design_default_ name because 'r' > 'f' at
   * the third letter of the second word.
   */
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

  /**
   * Shows the low part growing past one byte: emui_color_gray_1 is 0x7f0600ff (255), and the next
   * field jumps to 0x7f060100 (256). The numbering is a plain 16-bit count and does not wrap
   * within a byte. Note also the text order: gray_1, gray_10, gray_7, since "10" sorts before "7".
   */
  public static final int emui_color_gray_1 = 0x7f0600ff;

  public static final int emui_color_gray_10 = 0x7f060100;

  public static final int emui_color_gray_7 = 0x7f060101;

  public static final int error_color_material_dark = 0x7f060102;

  public static final int error_color_material_light = 0x7f060103;

  public static final int foreground_material_dark = 0x7f060104;

  public static final int foreground_material_light = 0x7f060105;

  public static final int highlighted_text_material_dark = 0x7f060106;

  public static final int highlighted_text_material_light = 0x7f060107;

  /**
   * Begins the m3_ block: 318 fields from position 264 (0x108) to 581 (0x245). The sub-groups
   * (buttons, chips, palettes, system colours, text fields and so on) fall wherever their names
   * put them, not by any grouping kept in the code.
   */
  public static final int m3_appbar_overlay_color = 0x7f060108;

  public static final int m3_assist_chip_icon_tint_color = 0x7f060109;

  public static final int m3_assist_chip_stroke_color = 0x7f06010a;

  public static final int m3_button_background_color_selector = 0x7f06010b;

  public static final int m3_button_foreground_color_selector = 0x7f06010c;

  public static final int m3_button_outline_color_selector = 0x7f06010d;

  /**
   * m3_button_ripple_color (0x10e) comes before m3_button_ripple_color_selector (0x10f) by the
   * prefix rule. The same holds for each name here that is a stem of a longer one.
   */
  public static final int m3_button_ripple_color = 0x7f06010e;

  public static final int m3_button_ripple_color_selector = 0x7f06010f;

  public static final int m3_calendar_item_disabled_text = 0x7f060110;

  public static final int m3_calendar_item_stroke_color = 0x7f060111;

  public static final int m3_card_foreground_color = 0x7f060112;

  public static final int m3_card_ripple_color = 0x7f060113;

  public static final int m3_card_stroke_color = 0x7f060114;

  public static final int m3_chip_assist_text_color = 0x7f060115;

  public static final int m3_chip_background_color = 0x7f060116;

  public static final int m3_chip_ripple_color = 0x7f060117;

  public static final int m3_chip_stroke_color = 0x7f060118;

  public static final int m3_chip_text_color = 0x7f060119;

  /**
   * m3_dark_ names come before m3_default_ names ("da" < "de"), and m3_dynamic_ names come after
   * both ("dy"). So the three text-colour families occupy 0x11a–0x11e, 0x11f–0x120 and
   * 0x121–0x12a.
   */
  public static final int m3_dark_default_color_primary_text = 0x7f06011a;

  public static final int m3_dark_default_color_secondary_text = 0x7f06011b;

  public static final int m3_dark_highlighted_text = 0x7f06011c;

  public static final int m3_dark_hint_foreground = 0x7f06011d;

  public static final int m3_dark_primary_text_disable_only = 0x7f06011e;

  public static final int m3_default_color_primary_text = 0x7f06011f;

  public static final int m3_default_color_secondary_text = 0x7f060120;

  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f060121;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f060122;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f060123;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f060124;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060125;

  public static final int m3_dynamic_default_color_primary_text = 0x7f060126;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f060127;

  public static final int m3_dynamic_highlighted_text = 0x7f060128;

  public static final int m3_dynamic_hint_foreground = 0x7f060129;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f06012a;

  public static final int m3_elevated_chip_background_color = 0x7f06012b;

  public static final int m3_highlighted_text = 0x7f06012c;

  public static final int m3_hint_foreground = 0x7f06012d;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06012e;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06012f;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f060130;

  public static final int m3_navigation_item_background_color = 0x7f060131;

  public static final int m3_navigation_item_icon_tint = 0x7f060132;

  public static final int m3_navigation_item_ripple_color = 0x7f060133;

  public static final int m3_navigation_item_text_color = 0x7f060134;

  public static final int m3_popupmenu_overlay_color = 0x7f060135;

  public static final int m3_primary_text_disable_only = 0x7f060136;

  public static final int m3_radiobutton_ripple_tint = 0x7f060137;

  /**
   * Position 312 (0x138). m3_ref_palette_black sorts before every m3_ref_palette_dynamic_ and
   * m3_ref_palette_error name because 'b' is the smallest first letter among them.
   */
  public static final int m3_ref_palette_black = 0x7f060138;

  /**
   * Starts 65 dynamic palette fields (0x139 to 0x179): five families of 13 tones each, namely
   * neutral, neutral_variant, primary, secondary and tertiary. Each family starts 13 ids after the
   * previous one; for example, neutral_variant0 is 0x146, which is 0x139 + 13. Within a family,
   * the tones follow text order 0, 10, 100, 20, …, 90, 95, 99.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060139;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06013a;

  /**
   * neutral100 sits right after neutral10 and before neutral20 because the suffix is compared as
   * characters: "10" is a prefix of "100", and '1' < '2'. So the ids run 0x13a, 0x13b, 0x13c.
   */
  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f06013b;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f06013c;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06013d;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06013e;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06013f;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060140;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060141;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060142;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060143;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060144;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060145;

  /**
   * A family name that extends another, neutral_variant after neutral, starts only once all 13
   * plain neutral tones are numbered. The reason is that '_' (0x5F) is greater than every digit,
   * so neutral99 still comes before neutral_variant0.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060146;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060147;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060148;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060149;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06014a;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06014b;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06014c;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06014d;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06014e;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06014f;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060150;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060151;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060152;

  public static final int m3_ref_palette_dynamic_primary0 = 0x7f060153;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f060154;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f060155;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f060156;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f060157;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f060158;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f060159;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f06015a;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f06015b;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f06015c;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f06015d;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f06015e;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f06015f;

  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060160;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060161;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060162;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060163;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060164;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060165;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060166;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060167;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060168;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060169;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f06016a;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f06016b;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06016c;

  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06016d;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06016e;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06016f;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060170;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060171;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060172;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060173;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060174;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060175;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060176;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060177;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060178;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060179;

  /**
   * Starts the fixed (non-dynamic) palette: 78 fields from 0x17a to 0x1c7, which is six families
   * of 13. The extra error family, absent from the dynamic set, sorts first here because 'e' <
   * 'n'. That is why these families are numbered in a different order from the dynamic ones above.
   */
  public static final int m3_ref_palette_error0 = 0x7f06017a;

  public static final int m3_ref_palette_error10 = 0x7f06017b;

  public static final int m3_ref_palette_error100 = 0x7f06017c;

  public static final int m3_ref_palette_error20 = 0x7f06017d;

  public static final int m3_ref_palette_error30 = 0x7f06017e;

  public static final int m3_ref_palette_error40 = 0x7f06017f;

  public static final int m3_ref_palette_error50 = 0x7f060180;

  public static final int m3_ref_palette_error60 = 0x7f060181;

  public static final int m3_ref_palette_error70 = 0x7f060182;

  public static final int m3_ref_palette_error80 = 0x7f060183;

  public static final int m3_ref_palette_error90 = 0x7f060184;

  public static final int m3_ref_palette_error95 = 0x7f060185;

  public static final int m3_ref_palette_error99 = 0x7f060186;

  public static final int m3_ref_palette_neutral0 = 0x7f060187;

  public static final int m3_ref_palette_neutral10 = 0x7f060188;

  public static final int m3_ref_palette_neutral100 = 0x7f060189;

  public static final int m3_ref_palette_neutral20 = 0x7f06018a;

  public static final int m3_ref_palette_neutral30 = 0x7f06018b;

  public static final int m3_ref_palette_neutral40 = 0x7f06018c;

  public static final int m3_ref_palette_neutral50 = 0x7f06018d;

  public static final int m3_ref_palette_neutral60 = 0x7f06018e;

  public static final int m3_ref_palette_neutral70 = 0x7f06018f;

  public static final int m3_ref_palette_neutral80 = 0x7f060190;

  public static final int m3_ref_palette_neutral90 = 0x7f060191;

  public static final int m3_ref_palette_neutral95 = 0x7f060192;

  public static final int m3_ref_palette_neutral99 = 0x7f060193;

  public static final int m3_ref_palette_neutral_variant0 = 0x7f060194;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f060195;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f060196;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f060197;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f060198;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f060199;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f06019a;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f06019b;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f06019c;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f06019d;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f06019e;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f06019f;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f0601a0;

  /**
   * m3_ref_palette_primary0 is 0x1a1, exactly 3 × 13 = 39 above error0 (0x17a). It is preceded by
   * the error, neutral and neutral_variant families.
   */
  public static final int m3_ref_palette_primary0 = 0x7f0601a1;

  public static final int m3_ref_palette_primary10 = 0x7f0601a2;

  public static final int m3_ref_palette_primary100 = 0x7f0601a3;

  public static final int m3_ref_palette_primary20 = 0x7f0601a4;

  public static final int m3_ref_palette_primary30 = 0x7f0601a5;

  public static final int m3_ref_palette_primary40 = 0x7f0601a6;

  public static final int m3_ref_palette_primary50 = 0x7f0601a7;

  public static final int m3_ref_palette_primary60 = 0x7f0601a8;

  public static final int m3_ref_palette_primary70 = 0x7f0601a9;

  public static final int m3_ref_palette_primary80 = 0x7f0601aa;

  public static final int m3_ref_palette_primary90 = 0x7f0601ab;

  public static final int m3_ref_palette_primary95 = 0x7f0601ac;

  public static final int m3_ref_palette_primary99 = 0x7f0601ad;

  public static final int m3_ref_palette_secondary0 = 0x7f0601ae;

  public static final int m3_ref_palette_secondary10 = 0x7f0601af;

  public static final int m3_ref_palette_secondary100 = 0x7f0601b0;

  public static final int m3_ref_palette_secondary20 = 0x7f0601b1;

  public static final int m3_ref_palette_secondary30 = 0x7f0601b2;

  public static final int m3_ref_palette_secondary40 = 0x7f0601b3;

  public static final int m3_ref_palette_secondary50 = 0x7f0601b4;

  public static final int m3_ref_palette_secondary60 = 0x7f0601b5;

  public static final int m3_ref_palette_secondary70 = 0x7f0601b6;

  public static final int m3_ref_palette_secondary80 = 0x7f0601b7;

  public static final int m3_ref_palette_secondary90 = 0x7f0601b8;

  public static final int m3_ref_palette_secondary95 = 0x7f0601b9;

  public static final int m3_ref_palette_secondary99 = 0x7f0601ba;

  public static final int m3_ref_palette_tertiary0 = 0x7f0601bb;

  public static final int m3_ref_palette_tertiary10 = 0x7f0601bc;

  public static final int m3_ref_palette_tertiary100 = 0x7f0601bd;

  public static final int m3_ref_palette_tertiary20 = 0x7f0601be;

  public static final int m3_ref_palette_tertiary30 = 0x7f0601bf;

  public static final int m3_ref_palette_tertiary40 = 0x7f0601c0;

  public static final int m3_ref_palette_tertiary50 = 0x7f0601c1;

  public static final int m3_ref_palette_tertiary60 = 0x7f0601c2;

  public static final int m3_ref_palette_tertiary70 = 0x7f0601c3;

  public static final int m3_ref_palette_tertiary80 = 0x7f0601c4;

  public static final int m3_ref_palette_tertiary90 = 0x7f0601c5;

  public static final int m3_ref_palette_tertiary95 = 0x7f0601c6;

  public static final int m3_ref_palette_tertiary99 = 0x7f0601c7;

  /**
   * Position 456 (0x1c8), immediately after the last palette tone (tertiary99 at 0x1c7). white
   * sorts after every family word, so it ends the m3_ref_palette_ range.
   */
  public static final int m3_ref_palette_white = 0x7f0601c8;

  public static final int m3_selection_control_button_tint = 0x7f0601c9;

  public static final int m3_selection_control_ripple_color_selector = 0x7f0601ca;

  public static final int m3_slider_active_track_color = 0x7f0601cb;

  public static final int m3_slider_halo_color = 0x7f0601cc;

  public static final int m3_slider_inactive_track_color = 0x7f0601cd;

  public static final int m3_slider_thumb_color = 0x7f0601ce;

  public static final int m3_switch_thumb_tint = 0x7f0601cf;

  public static final int m3_switch_track_tint = 0x7f0601d0;

  /**
   * Starts four m3_sys_color_ sets spanning 96 fields, 0x1d1 to 0x230. They are dark (26),
   * dynamic_dark (22), dynamic_light (22) and light (26), in that text order. The fixed sets each
   * include error, error_container, on_error and on_error_container; the dynamic sets include none
   * of these four.
   */
  public static final int m3_sys_color_dark_background = 0x7f0601d1;

  public static final int m3_sys_color_dark_error = 0x7f0601d2;

  public static final int m3_sys_color_dark_error_container = 0x7f0601d3;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0601d4;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f0601d5;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f0601d6;

  public static final int m3_sys_color_dark_on_background = 0x7f0601d7;

  public static final int m3_sys_color_dark_on_error = 0x7f0601d8;

  public static final int m3_sys_color_dark_on_error_container = 0x7f0601d9;

  public static final int m3_sys_color_dark_on_primary = 0x7f0601da;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f0601db;

  public static final int m3_sys_color_dark_on_secondary = 0x7f0601dc;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f0601dd;

  public static final int m3_sys_color_dark_on_surface = 0x7f0601de;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f0601df;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f0601e0;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0601e1;

  public static final int m3_sys_color_dark_outline = 0x7f0601e2;

  public static final int m3_sys_color_dark_primary = 0x7f0601e3;

  public static final int m3_sys_color_dark_primary_container = 0x7f0601e4;

  public static final int m3_sys_color_dark_secondary = 0x7f0601e5;

  public static final int m3_sys_color_dark_secondary_container = 0x7f0601e6;

  public static final int m3_sys_color_dark_surface = 0x7f0601e7;

  public static final int m3_sys_color_dark_surface_variant = 0x7f0601e8;

  public static final int m3_sys_color_dark_tertiary = 0x7f0601e9;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f0601ea;

  /**
   * Because the dynamic_dark set has no error names, its entries do not line up one-for-one with
   * the dark set above. m3_sys_color_dynamic_dark_on_background is 0x1ef, but
   * m3_sys_color_dark_on_background is 0x1d7. An offset between the sets would be wrong for any
   * name after background.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f0601eb;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601ec;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601ed;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601ee;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0601ef;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0601f0;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601f1;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601f2;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601f3;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0601f4;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601f5;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601f6;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601f7;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f0601f8;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f0601f9;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0601fa;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0601fb;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601fc;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f0601fd;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0601fe;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0601ff;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060200;

  /**
   * The dynamic_light set (0x201–0x216) does mirror dynamic_dark name for name. Each light id is
   * exactly 22 above its dark twin. For example, dynamic_light_primary is 0x20f, which is
   * dynamic_dark_primary 0x1f9 + 22.
   */
  public static final int m3_sys_color_dynamic_light_background = 0x7f060201;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060202;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060203;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060204;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f060205;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060206;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060207;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060208;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060209;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06020a;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06020b;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f06020c;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06020d;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f06020e;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f06020f;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060210;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f060211;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060212;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f060213;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060214;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060215;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060216;

  /**
   * The fixed light set (0x217–0x230) mirrors the fixed dark set name for name, 26 positions
   * apart. For example, light_primary is 0x229, which is dark_primary 0x1e3 + 0x46, that is +70 =
   * 26 + 22 + 22. That gap covers the rest of dark plus both dynamic sets.
   */
  public static final int m3_sys_color_light_background = 0x7f060217;

  public static final int m3_sys_color_light_error = 0x7f060218;

  public static final int m3_sys_color_light_error_container = 0x7f060219;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f06021a;

  public static final int m3_sys_color_light_inverse_primary = 0x7f06021b;

  public static final int m3_sys_color_light_inverse_surface = 0x7f06021c;

  public static final int m3_sys_color_light_on_background = 0x7f06021d;

  public static final int m3_sys_color_light_on_error = 0x7f06021e;

  public static final int m3_sys_color_light_on_error_container = 0x7f06021f;

  public static final int m3_sys_color_light_on_primary = 0x7f060220;

  public static final int m3_sys_color_light_on_primary_container = 0x7f060221;

  public static final int m3_sys_color_light_on_secondary = 0x7f060222;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f060223;

  public static final int m3_sys_color_light_on_surface = 0x7f060224;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f060225;

  public static final int m3_sys_color_light_on_tertiary = 0x7f060226;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f060227;

  public static final int m3_sys_color_light_outline = 0x7f060228;

  public static final int m3_sys_color_light_primary = 0x7f060229;

  public static final int m3_sys_color_light_primary_container = 0x7f06022a;

  public static final int m3_sys_color_light_secondary = 0x7f06022b;

  public static final int m3_sys_color_light_secondary_container = 0x7f06022c;

  public static final int m3_sys_color_light_surface = 0x7f06022d;

  public static final int m3_sys_color_light_surface_variant = 0x7f06022e;

  public static final int m3_sys_color_light_tertiary = 0x7f06022f;

  public static final int m3_sys_color_light_tertiary_container = 0x7f060230;

  /**
   * m3_tabs_ through m3_tonal_ close the m3_ block at position 581 (0x245). tabs sorts before
   * text, textfield and timepicker, and tonal comes last because 'o' > 'i' and 'e'.
   */
  public static final int m3_tabs_icon_color = 0x7f060231;

  public static final int m3_tabs_ripple_color = 0x7f060232;

  public static final int m3_text_button_background_color_selector = 0x7f060233;

  public static final int m3_text_button_foreground_color_selector = 0x7f060234;

  public static final int m3_text_button_ripple_color_selector = 0x7f060235;

  public static final int m3_textfield_filled_background_color = 0x7f060236;

  public static final int m3_textfield_indicator_text_color = 0x7f060237;

  public static final int m3_textfield_input_text_color = 0x7f060238;

  public static final int m3_textfield_label_color = 0x7f060239;

  public static final int m3_textfield_stroke_color = 0x7f06023a;

  public static final int m3_timepicker_button_background_color = 0x7f06023b;

  public static final int m3_timepicker_button_ripple_color = 0x7f06023c;

  public static final int m3_timepicker_button_text_color = 0x7f06023d;

  public static final int m3_timepicker_clock_text_color = 0x7f06023e;

  public static final int m3_timepicker_display_background_color = 0x7f06023f;

  public static final int m3_timepicker_display_ripple_color = 0x7f060240;

  public static final int m3_timepicker_display_stroke_color = 0x7f060241;

  public static final int m3_timepicker_display_text_color = 0x7f060242;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060243;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060244;

  public static final int m3_tonal_button_ripple_color_selector = 0x7f060245;

  /**
   * Starts 104 material_ fields at positions 582 to 685 (0x246 to 0x2ad). material_blue_grey_ and
   * material_cursor_ come ahead of material_dynamic_ by their first letter after the prefix.
   */
  public static final int material_blue_grey_800 = 0x7f060246;

  public static final int material_blue_grey_900 = 0x7f060247;

  public static final int material_blue_grey_950 = 0x7f060248;

  public static final int material_cursor_color = 0x7f060249;

  public static final int material_deep_teal_200 = 0x7f06024a;

  public static final int material_deep_teal_500 = 0x7f06024b;

  public static final int material_divider_color = 0x7f06024c;

  /**
   * material_dynamic_ repeats the 5 × 13 tone layout of m3_ref_palette_dynamic_: 65 fields, 0x24d
   * to 0x28d, with the same text ordering of tones. Each entry here is 0x114 (276) above the
   * same-named m3_ref_palette_dynamic_ field, such as neutral0: 0x24d − 0x139.
   */
  public static final int material_dynamic_neutral0 = 0x7f06024d;

  public static final int material_dynamic_neutral10 = 0x7f06024e;

  public static final int material_dynamic_neutral100 = 0x7f06024f;

  public static final int material_dynamic_neutral20 = 0x7f060250;

  public static final int material_dynamic_neutral30 = 0x7f060251;

  public static final int material_dynamic_neutral40 = 0x7f060252;

  public static final int material_dynamic_neutral50 = 0x7f060253;

  public static final int material_dynamic_neutral60 = 0x7f060254;

  public static final int material_dynamic_neutral70 = 0x7f060255;

  public static final int material_dynamic_neutral80 = 0x7f060256;

  public static final int material_dynamic_neutral90 = 0x7f060257;

  public static final int material_dynamic_neutral95 = 0x7f060258;

  public static final int material_dynamic_neutral99 = 0x7f060259;

  public static final int material_dynamic_neutral_variant0 = 0x7f06025a;

  public static final int material_dynamic_neutral_variant10 = 0x7f06025b;

  public static final int material_dynamic_neutral_variant100 = 0x7f06025c;

  public static final int material_dynamic_neutral_variant20 = 0x7f06025d;

  public static final int material_dynamic_neutral_variant30 = 0x7f06025e;

  public static final int material_dynamic_neutral_variant40 = 0x7f06025f;

  public static final int material_dynamic_neutral_variant50 = 0x7f060260;

  public static final int material_dynamic_neutral_variant60 = 0x7f060261;

  public static final int material_dynamic_neutral_variant70 = 0x7f060262;

  public static final int material_dynamic_neutral_variant80 = 0x7f060263;

  public static final int material_dynamic_neutral_variant90 = 0x7f060264;

  public static final int material_dynamic_neutral_variant95 = 0x7f060265;

  public static final int material_dynamic_neutral_variant99 = 0x7f060266;

  public static final int material_dynamic_primary0 = 0x7f060267;

  public static final int material_dynamic_primary10 = 0x7f060268;

  public static final int material_dynamic_primary100 = 0x7f060269;

  public static final int material_dynamic_primary20 = 0x7f06026a;

  public static final int material_dynamic_primary30 = 0x7f06026b;

  public static final int material_dynamic_primary40 = 0x7f06026c;

  public static final int material_dynamic_primary50 = 0x7f06026d;

  public static final int material_dynamic_primary60 = 0x7f06026e;

  public static final int material_dynamic_primary70 = 0x7f06026f;

  public static final int material_dynamic_primary80 = 0x7f060270;

  public static final int material_dynamic_primary90 = 0x7f060271;

  public static final int material_dynamic_primary95 = 0x7f060272;

  public static final int material_dynamic_primary99 = 0x7f060273;

  public static final int material_dynamic_secondary0 = 0x7f060274;

  public static final int material_dynamic_secondary10 = 0x7f060275;

  public static final int material_dynamic_secondary100 = 0x7f060276;

  public static final int material_dynamic_secondary20 = 0x7f060277;

  public static final int material_dynamic_secondary30 = 0x7f060278;

  public static final int material_dynamic_secondary40 = 0x7f060279;

  public static final int material_dynamic_secondary50 = 0x7f06027a;

  public static final int material_dynamic_secondary60 = 0x7f06027b;

  public static final int material_dynamic_secondary70 = 0x7f06027c;

  public static final int material_dynamic_secondary80 = 0x7f06027d;

  public static final int material_dynamic_secondary90 = 0x7f06027e;

  public static final int material_dynamic_secondary95 = 0x7f06027f;

  public static final int material_dynamic_secondary99 = 0x7f060280;

  public static final int material_dynamic_tertiary0 = 0x7f060281;

  public static final int material_dynamic_tertiary10 = 0x7f060282;

  public static final int material_dynamic_tertiary100 = 0x7f060283;

  public static final int material_dynamic_tertiary20 = 0x7f060284;

  public static final int material_dynamic_tertiary30 = 0x7f060285;

  public static final int material_dynamic_tertiary40 = 0x7f060286;

  public static final int material_dynamic_tertiary50 = 0x7f060287;

  public static final int material_dynamic_tertiary60 = 0x7f060288;

  public static final int material_dynamic_tertiary70 = 0x7f060289;

  public static final int material_dynamic_tertiary80 = 0x7f06028a;

  public static final int material_dynamic_tertiary90 = 0x7f06028b;

  public static final int material_dynamic_tertiary95 = 0x7f06028c;

  public static final int material_dynamic_tertiary99 = 0x7f06028d;

  /**
   * The material_grey_ tones come out as 100, 300, 50, 600, 800, 850, 900. That is text order, not
   * numeric, so grey_50 (0x290) follows grey_300 (0x28f).
   */
  public static final int material_grey_100 = 0x7f06028e;

  public static final int material_grey_300 = 0x7f06028f;

  public static final int material_grey_50 = 0x7f060290;

  public static final int material_grey_600 = 0x7f060291;

  public static final int material_grey_800 = 0x7f060292;

  public static final int material_grey_850 = 0x7f060293;

  public static final int material_grey_900 = 0x7f060294;

  /**
   * Four material_harmonized_color_ entries at 0x295–0x298. Plain error and error_container
   * precede the on_ forms because 'e' < 'o'.
   */
  public static final int material_harmonized_color_error = 0x7f060295;

  public static final int material_harmonized_color_error_container = 0x7f060296;

  public static final int material_harmonized_color_on_error = 0x7f060297;

  public static final int material_harmonized_color_on_error_container = 0x7f060298;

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

  /**
   * material_slider_ entries order as active_tick_marks, active_track, halo, inactive_tick_marks,
   * inactive_track and thumb. Within the active and inactive words, "tick" sorts before "track"
   * because 'i' < 'r'.
   */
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

  /**
   * Starts 51 mtrl_ fields at positions 686 to 736 (0x2ae to 0x2e0). mtrl_btn_ names lead because
   * "btn" is the earliest second word in this group.
   */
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

  /**
   * Position 723 (0x2c1). A single-word suffix, so it sits between the chip and choice names and
   * the fab names purely by letter order.
   */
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

  /**
   * The mtrl_textinput_ names close the mtrl_ run at 0x2dc–0x2e0. default precedes disabled
   * because 'e' < 'i' at the second letter.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0602dc;

  public static final int mtrl_textinput_disabled_color = 0x7f0602dd;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0602de;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0602df;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0602e0;

  /**
   * Three notification_ entries at positions 737 to 739 (0x2e1–0x2e3). They are ordered action,
   * icon, material.
   */
  public static final int notification_action_color_filter = 0x7f0602e1;

  public static final int notification_icon_bg_color = 0x7f0602e2;

  public static final int notification_material_background_media_default_color = 0x7f0602e3;

  /**
   * Four permissionx_ entries at positions 740 to 743 (0x2e4–0x2e7). default_dialog_bg sorts first
   * and tint_color last.
   */
  public static final int permissionx_default_dialog_bg = 0x7f0602e4;

  public static final int permissionx_split_line = 0x7f0602e5;

  public static final int permissionx_text_color = 0x7f0602e6;

  public static final int permissionx_tint_color = 0x7f0602e7;

  /**
   * Starts 39 picture_ fields at positions 744 to 782 (0x2e8 to 0x30e). picture_color_20 comes
   * before picture_color_20c064 by the prefix rule (0x2e8 then 0x2e9), and both precede
   * picture_color_394a3e because '2' < '3'.
   */
  public static final int picture_color_20 = 0x7f0602e8;

  public static final int picture_color_20c064 = 0x7f0602e9;

  public static final int picture_color_394a3e = 0x7f0602ea;

  public static final int picture_color_4d = 0x7f0602eb;

  public static final int picture_color_4e4d4e = 0x7f0602ec;

  /**
   * The suffix mixes cases. At its first differing character it is compared with
   * picture_color_53575e: '2' against '3', so this field gets the lower id (0x2ed versus 0x2ee).
   * The letter case later in the name never comes into play.
   */
  public static final int picture_color_529BeA = 0x7f0602ed;

  public static final int picture_color_53575e = 0x7f0602ee;

  public static final int picture_color_66 = 0x7f0602ef;

  public static final int picture_color_70 = 0x7f0602f0;

  public static final int picture_color_80 = 0x7f0602f1;

  public static final int picture_color_9b = 0x7f0602f2;

  /**
   * picture_color_a83 precedes picture_color_aab2bd because '8' sorts before 'a' at the second
   * suffix character. A digit beats any lowercase letter there, whatever the string lengths.
   */
  public static final int picture_color_a83 = 0x7f0602f3;

  public static final int picture_color_aab2bd = 0x7f0602f4;

  public static final int picture_color_ba3 = 0x7f0602f5;

  public static final int picture_color_bfe85d = 0x7f0602f6;

  public static final int picture_color_black = 0x7f0602f7;

  public static final int picture_color_blue = 0x7f0602f8;

  public static final int picture_color_db = 0x7f0602f9;

  public static final int picture_color_e = 0x7f0602fa;

  /**
   * picture_color_e0ff6100 follows picture_color_e at 0x2fb, directly after it, because "e" is its
   * prefix. It comes before picture_color_eb because '0' < 'b'.
   */
  public static final int picture_color_e0ff6100 = 0x7f0602fb;

  public static final int picture_color_eb = 0x7f0602fc;

  public static final int picture_color_ec = 0x7f0602fd;

  public static final int picture_color_f0 = 0x7f0602fe;

  public static final int picture_color_f2 = 0x7f0602ff;

  public static final int picture_color_fa = 0x7f060300;

  public static final int picture_color_fa632d = 0x7f060301;

  public static final int picture_color_ff572e = 0x7f060302;

  public static final int picture_color_ffd042 = 0x7f060303;

  public static final int picture_color_ffe85d = 0x7f060304;

  public static final int picture_color_grey = 0x7f060305;

  public static final int picture_color_grey_3e = 0x7f060306;

  public static final int picture_color_half_grey = 0x7f060307;

  public static final int picture_color_half_white = 0x7f060308;

  public static final int picture_color_light_grey = 0x7f060309;

  public static final int picture_color_transparent = 0x7f06030a;

  public static final int picture_color_transparent_e0db = 0x7f06030b;

  public static final int picture_color_transparent_white = 0x7f06030c;

  public static final int picture_color_white = 0x7f06030d;

  /**
   * Position 782 (0x30e). It follows every picture_color_ name because "list" sorts after "color"
   * at the first letter ('l' > 'c').
   */
  public static final int picture_list_text_color = 0x7f06030e;

  public static final int primary_dark_material_dark = 0x7f06030f;

  public static final int primary_dark_material_light = 0x7f060310;

  public static final int primary_material_dark = 0x7f060311;

  public static final int primary_material_light = 0x7f060312;

  public static final int primary_text_default_material_dark = 0x7f060313;

  public static final int primary_text_default_material_light = 0x7f060314;

  public static final int primary_text_disabled_material_dark = 0x7f060315;

  public static final int primary_text_disabled_material_light = 0x7f060316;

  /**
   * The purple_ pair at 0x317 and 0x318, 200 before 700 by first digit. The teal_ pair further
   * down follows the same pattern.
   */
  public static final int purple_200 = 0x7f060317;

  public static final int purple_700 = 0x7f060318;

  public static final int radiobutton_themeable_attribute_color = 0x7f060319;

  /**
   * Starts 46 rc_ fields at positions 794 to 839 (0x31a to 0x347). rc_EmoticonTab_bg_select_color
   * sorts first because its uppercase 'E' is smaller than any lowercase letter after the prefix.
   */
  public static final int rc_EmoticonTab_bg_select_color = 0x7f06031a;

  public static final int rc_auxiliary_color = 0x7f06031b;

  public static final int rc_background_main_color = 0x7f06031c;

  public static final int rc_blue = 0x7f06031d;

  public static final int rc_destruct_base_color = 0x7f06031e;

  public static final int rc_dialog_bottom_selection_separate_color = 0x7f06031f;

  public static final int rc_dialog_bottom_text_color = 0x7f060320;

  public static final int rc_dialog_bottom_text_title_color = 0x7f060321;

  public static final int rc_divider_color = 0x7f060322;

  public static final int rc_emoji_grid_item_bg = 0x7f060323;

  public static final int rc_ext_menu_item_text_color = 0x7f060324;

  public static final int rc_extension_normal = 0x7f060325;

  public static final int rc_file_preview_name = 0x7f060326;

  /**
   * rc_gif_item_pre_progress_color, rc_image_count_down and the three rc_item_ names run
   * 0x327–0x32b. gif < image < item by their first letters.
   */
  public static final int rc_gif_item_pre_progress_color = 0x7f060327;

  public static final int rc_image_count_down = 0x7f060328;

  public static final int rc_item_background_color = 0x7f060329;

  public static final int rc_item_space_color = 0x7f06032a;

  public static final int rc_item_top_color = 0x7f06032b;

  public static final int rc_location_text = 0x7f06032c;

  public static final int rc_main_theme = 0x7f06032d;

  public static final int rc_main_theme_lucency = 0x7f06032e;

  public static final int rc_new_message_divider_text_color = 0x7f06032f;

  public static final int rc_notice_error_bg = 0x7f060330;

  public static final int rc_notification_bg = 0x7f060331;

  public static final int rc_picture_list_text_color = 0x7f060332;

  public static final int rc_picture_preview_text_color = 0x7f060333;

  /**
   * The rc_popup_dialog_ names order as list_divider_color, then the three prompt_ entries, then
   * text_color. The prompt_ entries are cancel, clear and ok, giving 0x335, 0x336 and 0x337.
   */
  public static final int rc_popup_dialog_list_divider_color = 0x7f060334;

  public static final int rc_popup_dialog_prompt_cancel_color = 0x7f060335;

  public static final int rc_popup_dialog_prompt_clear_color = 0x7f060336;

  public static final int rc_popup_dialog_prompt_ok_color = 0x7f060337;

  public static final int rc_popup_dialog_text_color = 0x7f060338;

  public static final int rc_read_receipt_status = 0x7f060339;

  public static final int rc_reference_content_send_color = 0x7f06033a;

  public static final int rc_reference_file_name = 0x7f06033b;

  public static final int rc_reference_sent_mark_bg = 0x7f06033c;

  public static final int rc_reference_text_link_color = 0x7f06033d;

  public static final int rc_reference_title_color = 0x7f06033e;

  public static final int rc_rich_content = 0x7f06033f;

  public static final int rc_rich_title = 0x7f060340;

  public static final int rc_secondary_color = 0x7f060341;

  public static final int rc_text_color_primary_inverse = 0x7f060342;

  public static final int rc_text_main_color = 0x7f060343;

  public static final int rc_unread_message_color = 0x7f060344;

  public static final int rc_voice_color = 0x7f060345;

  public static final int rc_warning_color = 0x7f060346;

  /**
   * Position 839 (0x347), the last rc_ field. white_color follows warning_color because 'h' > 'a'
   * at the second letter.
   */
  public static final int rc_white_color = 0x7f060347;

  public static final int ripple_material_dark = 0x7f060348;

  public static final int ripple_material_light = 0x7f060349;

  public static final int secondary_text_default_material_dark = 0x7f06034a;

  public static final int secondary_text_default_material_light = 0x7f06034b;

  public static final int secondary_text_disabled_material_dark = 0x7f06034c;

  public static final int secondary_text_disabled_material_light = 0x7f06034d;

  /**
   * Position 846 (0x34e). select_color precedes every selector_ name because '_' (0x5F) is less
   * than 'o' (0x6F) at the seventh character.
   */
  public static final int select_color = 0x7f06034e;

  /**
   * Starts 12 selector_ fields at positions 847 to 858 (0x34f–0x35a). They are ordered by the word
   * after selector_, from clarity_text through video_comment_like_color.
   */
  public static final int selector_clarity_text = 0x7f06034f;

  public static final int selector_music_hot_color = 0x7f060350;

  /**
   * The three selector_record_ fields order filter_color, filter_selected_color, then
   * next_text_color. "filter_color" wins over "filter_selected" because 'c' < 's'. The
   * rate_text_color entry comes after them at 0x354.
   */
  public static final int selector_record_filter_color = 0x7f060351;

  public static final int selector_record_filter_selected_color = 0x7f060352;

  public static final int selector_record_next_text_color = 0x7f060353;

  public static final int selector_record_rate_text_color = 0x7f060354;

  public static final int selector_release_activity_text_color = 0x7f060355;

  public static final int selector_release_tab_color = 0x7f060356;

  public static final int selector_report_text = 0x7f060357;

  public static final int selector_send = 0x7f060358;

  public static final int selector_start_live_text = 0x7f060359;

  public static final int selector_video_comment_like_color = 0x7f06035a;

  /**
   * Six switch_thumb_ entries at 0x35b–0x360. They are ordered disabled, plain, normal, each as a
   * _dark/_light pair. Plain switch_thumb_material_ sits between disabled and normal because 'm'
   * falls between 'd' and 'n'.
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
   * test_color at 0x363 precedes the two test_mtrl_calendar_day names (0x364, 0x365) because 'c' <
   * 'm'. Between those two, the shorter name comes first by the prefix rule.
   */
  public static final int test_color = 0x7f060363;

  public static final int test_mtrl_calendar_day = 0x7f060364;

  public static final int test_mtrl_calendar_day_selected = 0x7f060365;

  public static final int tooltip_background_dark = 0x7f060366;

  public static final int tooltip_background_light = 0x7f060367;

  /**
   * Starts 27 ucrop_ fields at positions 872 to 898 (0x368 to 0x382). ucrop_color_ba3 here is
   * 0x36a, separate from picture_color_ba3 at 0x2f5. A shared suffix does not mean a shared id.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f060368;

  public static final int ucrop_color_active_controls_color = 0x7f060369;

  public static final int ucrop_color_ba3 = 0x7f06036a;

  public static final int ucrop_color_black = 0x7f06036b;

  public static final int ucrop_color_blaze_orange = 0x7f06036c;

  public static final int ucrop_color_crop_background = 0x7f06036d;

  public static final int ucrop_color_default_crop_frame = 0x7f06036e;

  public static final int ucrop_color_default_crop_grid = 0x7f06036f;

  public static final int ucrop_color_default_dimmed = 0x7f060370;

  public static final int ucrop_color_default_logo = 0x7f060371;

  public static final int ucrop_color_ebony_clay = 0x7f060372;

  public static final int ucrop_color_ec = 0x7f060373;

  public static final int ucrop_color_heather = 0x7f060374;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f060375;

  public static final int ucrop_color_inactive_controls_color = 0x7f060376;

  public static final int ucrop_color_progress_wheel_line = 0x7f060377;

  public static final int ucrop_color_statusbar = 0x7f060378;

  public static final int ucrop_color_toolbar = 0x7f060379;

  public static final int ucrop_color_toolbar_widget = 0x7f06037a;

  public static final int ucrop_color_white = 0x7f06037b;

  public static final int ucrop_color_widget = 0x7f06037c;

  public static final int ucrop_color_widget_active = 0x7f06037d;

  public static final int ucrop_color_widget_background = 0x7f06037e;

  /**
   * The ucrop_color_widget_ group runs widget, widget_active, widget_background,
   * widget_rotate_angle, widget_rotate_mid_line, widget_text (0x37c–0x381). The bare stem comes
   * first by the prefix rule.
   */
  public static final int ucrop_color_widget_rotate_angle = 0x7f06037f;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f060380;

  public static final int ucrop_color_widget_text = 0x7f060381;

  /**
   * Position 898 (0x382). This name follows every ucrop_color_ field because "scale" sorts after
   * "color" at the first letter.
   */
  public static final int ucrop_scale_text_view_selector = 0x7f060382;

  /**
   * The last identifier, at position 899: 0x7f060383, which is 2131099648 + 899 = 2131100547. That
   * is well below Integer.MAX_VALUE (2147483647), so every value in the class is a positive int,
   * and comparing them as ints keeps the declaration order.
   */
  public static final int white = 0x7f060383;

  /**
   * Blocks construction from outside, since the class only carries static constants. With no
   * public or protected constructor and the class marked final, no subclass can exist either.
   */
  private R$color() {}
}
