@file:JvmName("CropOptionsBuilder")

package app.home

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions

/**
 * Launch options for the image cropper (com.canhub.cropper.CropImageContract): no source image
 * (the cropper asks for one), with the crop options filled in by [configure]
 * (CropOptionsInitializer, CropOptionsConfigurer, CropOptionsConfigurer2).
 */
fun buildCropOptions(configure: (CropImageOptions) -> Unit): CropImageContractOptions =
    CropImageContractOptions(null, CropImageOptions().apply(configure))
