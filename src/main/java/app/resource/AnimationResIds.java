/*
 * Maps animation and animator resource names to fixed int ids, one public static final int per
 * name, for code that looks up an animation by id. Most fields get their value inline. Eight are
 * blank finals filled by the static initializer, so they are not compile-time constants and are
 * read from the class at run time rather than copied into callers. Values run from 2130837504 to
 * 2130837536 with no gap and no repeat.
 */
package app.resource;

public final class AnimationResIds {
    /**
     * Ids rise by one per declaration, so each value equals 2130837504 plus its position; for
     * example, mtrl_fab_hide_motion_spec is the thirtieth field and gets 2130837504 + 29 =
     * 2130837533. A new entry must take an unused value, since nothing here checks for duplicates.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837513;
    public static final int m3_btn_state_list_anim = 2130837514;
    public static final int m3_card_elevated_state_list_anim = 2130837515;
    public static final int m3_card_state_list_anim = 2130837516;
    public static final int m3_chip_state_list_anim = 2130837517;
    public static final int m3_elevated_chip_state_list_anim = 2130837518;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130837519;
    public static final int m3_extended_fab_change_size_expand_motion_spec = 2130837520;
    public static final int m3_extended_fab_hide_motion_spec = 2130837521;
    public static final int m3_extended_fab_show_motion_spec = 2130837522;
    public static final int m3_extended_fab_state_list_animator = 2130837523;
    public static final int mtrl_btn_state_list_anim = 2130837524;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837525;
    public static final int mtrl_card_state_list_anim = 2130837526;
    public static final int mtrl_chip_state_list_anim = 2130837527;
    /**
     * Declared without a value; Java requires the static block to assign it exactly once, so
     * deleting its assignment there stops compilation.
     */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec;
    public static final int mtrl_extended_fab_hide_motion_spec;
    public static final int mtrl_extended_fab_show_motion_spec;
    public static final int mtrl_extended_fab_state_list_animator = 2130837532;
    public static final int mtrl_fab_hide_motion_spec;
    public static final int mtrl_fab_show_motion_spec;
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;
    static {
        mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;
        mtrl_extended_fab_change_size_expand_motion_spec = 2130837529;
        mtrl_extended_fab_hide_motion_spec = 2130837530;
        mtrl_extended_fab_show_motion_spec = 2130837531;
        mtrl_fab_hide_motion_spec = 2130837533;
        mtrl_fab_show_motion_spec = 2130837534;
        mtrl_fab_transformation_sheet_collapse_spec = 2130837535;
        mtrl_fab_transformation_sheet_expand_spec = 2130837536;
    }
    public AnimationResIds() { }
}
