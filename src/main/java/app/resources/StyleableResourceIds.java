/*
 * Attribute id arrays for two custom views, each followed by the index of every attribute inside
 * its array. An index such as SignInButton_colorScheme = 1 reads the second entry of a TypedArray
 * obtained with SignInButton, so array order and indices must stay in step.
 */
package app.resources;

import androidx.annotation.StyleableRes;

public final class StyleableResourceIds {
    public static final int[] LoadingImageView = {2130903251, 2130903630, 2130903631};
    @StyleableRes
    public static final int LoadingImageView_circleCrop = 0;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatio = 1;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = {2130903180, 2130903317, 2130904063};
    @StyleableRes
    public static final int SignInButton_buttonSize = 0;
    @StyleableRes
    public static final int SignInButton_colorScheme = 1;
    @StyleableRes
    public static final int SignInButton_scopeUris = 2;
}
