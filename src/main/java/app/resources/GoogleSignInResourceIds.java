/*
 * Fixed color resource ids for the Google sign-in button's text and tint colors, in dark and light
 * variants with default, disabled, focused and pressed states. They are plain int constants marked
 * @ColorRes, so lint checks that they are passed where a color resource id is expected.
 */
package app.resources;

import androidx.annotation.ColorRes;

public final class GoogleSignInResourceIds {
    @ColorRes
    public static final int common_google_signin_btn_text_dark = 2131034171;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_disabled = 2131034173;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_focused = 2131034174;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_default = 2131034172;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_pressed = 2131034175;
    @ColorRes
    public static final int common_google_signin_btn_text_light = 2131034176;
    @ColorRes
    public static final int common_google_signin_btn_text_light_disabled = 2131034178;
    @ColorRes
    public static final int common_google_signin_btn_text_light_focused = 2131034179;
    @ColorRes
    public static final int common_google_signin_btn_text_light_default = 2131034177;
    @ColorRes
    public static final int common_google_signin_btn_text_light_pressed = 2131034180;
    @ColorRes
    public static final int common_google_signin_btn_tint = 2131034181;
}
